package app.model

/** Незавершённая оплата: nonce, код, минуты и метка времени. */
data class NonceRecord(
    val nonce: String,
    val code: String,
    val min: Int,
    val at: Long,
) {
    /**
     * Compact text form listing all four fields.
     */
    override fun toString(): String = "P(nonce=$nonce, code=$code, min=$min, at=$at)"
}
