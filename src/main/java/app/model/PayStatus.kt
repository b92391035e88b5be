package app.model

/** Статус счёта по nonce — ответ сервера с credited и refundMinutes. */
data class PayStatus(
    val state: String,
    val code: String,
    val credited: Int,
    val refundMinutes: Int,
)
