/*
 * Successful LoginResult carrying an OwnerSession, printed as Ok(session=...).
 */
package app.ui.screens

data class LoginSuccess(val session: OwnerSession) : LoginResult {
    override fun toString(): String = "Ok(session=$session)"
}
