package chat

internal class ErrorCallback(
    private val onFailure: () -> Unit
) : C1.e0_2 {
    /**
     * The error value is ignored, so every failure triggers the same callback.
     */
    override fun C(error: C1.Z_2) {
        onFailure.invoke()
    }
}
