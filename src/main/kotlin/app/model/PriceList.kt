package app.model

/** Reply of `/api/pay/prices`; [currency] is lowercased. */
data class PriceList(
    val region: String,
    val currency: String,
    val tiers: List<PriceTier>,
)
