package app.model

/** One step of the price ladder: [minutes] of airtime for [amount] in minor currency units. */
data class PriceTier(
    val minutes: Int,
    val amount: Int,
) {
    val id: Int get() = minutes
    @JvmField
    val price: Int = amount
}
