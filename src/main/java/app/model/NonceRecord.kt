package app.model

/** Незавершённая оплата: nonce, код, минуты и метка времени. */
data class NonceRecord(
    @JvmField
    val nonce: String,
    val code: String,
    val minutes: Int,
    val atMillis: Long,
) {
    /**
     * Compact text form listing all four fields.
     */
    override fun toString(): String = "P(nonce=$nonce, code=$code, min=$minutes, at=$atMillis)"
}
