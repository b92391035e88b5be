/*
 * Calls the server's pay endpoints and turns their JSON replies into CheckResult, PriceList and
 * PayStatus values. It also has local helpers that format minutes and normalize codes. Each
 * request adds a t parameter holding the current time in milliseconds, and each reply body goes
 * through OwnerParser.parseObject. When that parse yields null, the fetch function returns null.
 * fetchPrices also returns null when no usable tier remains.
 */
package app.model

import java.io.IOException
import java.net.URLEncoder
import java.security.SecureRandom
import jsonutil.jsonBool
import jsonutil.jsonInt
import jsonutil.jsonString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

object PayApi {
    /**
     * Passed as timeoutMs to all three HTTP calls in this object.
     */
    const val HTTP_TIMEOUT_MS = 8_000

    // Формат кода: две латинские буквы и одна-две цифры.
    @JvmField
    val codePattern = Regex("^[A-Z]{2}\\d{1,2}$")

    val secureRandom = SecureRandom()

    /** Проверка кода на сервере: существует ли, статус, оплаченные минуты и разрешённые значения. */
    @JvmStatic
    fun checkPayment(base: String, code: String): CheckResult? {
        // The code is URL-encoded so characters such as & or spaces cannot split the query string.
        val url = "$base/api/pay/check?code=${URLEncoder.encode(code, "UTF-8")}&t=${System.currentTimeMillis()}"
        val r = HttpUtil.fetch(url, timeoutMs = HTTP_TIMEOUT_MS)
        val root = OwnerParser.parseObject(r.body) ?: return null
        // Non-integer entries are dropped; a missing or non-array allowed field gives an empty
        // list.
        val allowed = (root["allowed"] as? JsonArray)?.mapNotNull {
            (it as? JsonPrimitive)?.intOrNull
        } ?: emptyList()
        // Missing numeric fields become 0, and an empty code in the reply falls back to the code
        // that was asked for.
        return CheckResult(
            exists = jsonBool("exists", root),
            code = jsonString("code", root).ifEmpty { code },
            title = jsonString("title", root),
            author = jsonString("author", root),
            status = jsonString("status", root),
            paidMinutesLeft = jsonInt("paidMinutesLeft", root) ?: 0,
            maxAddMinutes = jsonInt("maxAddMinutes", root) ?: 0,
            allowedStates = allowed,
        )
    }

    /** Лестница цен с сервера. null, если ответ не разобран или тиров нет. */
    @JvmStatic
    fun fetchPrices(base: String): PriceList? {
        val r = HttpUtil.fetch("$base/api/pay/prices?t=${System.currentTimeMillis()}", timeoutMs = HTTP_TIMEOUT_MS)
        val root = OwnerParser.parseObject(r.body) ?: return null
        // A tier is skipped unless it is an object with both min and amount as integers.
        val tiers = (root["tiers"] as? JsonArray)?.mapNotNull {
            val t = it as? JsonObject ?: return@mapNotNull null
            PriceTier(jsonInt("min", t) ?: return@mapNotNull null, jsonInt("amount", t) ?: return@mapNotNull null)
        } ?: emptyList()
        if (tiers.isEmpty()) return null
        // Currency is lowercased, so "UAH" and "uah" compare equal later.
        return PriceList(jsonString("region", root), jsonString("currency", root).lowercase(), tiers)
    }

    /** Статус счёта по nonce — полный объект с credited и refundMinutes. */
    @JvmStatic
    @Throws(IOException::class)
    fun fetchStatus(base: String, nonce: String?): PayStatus? {
        // Unlike the other calls, this uses sendRequest with an explicit GET and maxBytes of
        // 65536, and its IOException is declared to callers.
        val r = HttpUtil.sendRequest(
            "GET",
            "$base/api/pay/status?nonce=${nonce?.let { URLEncoder.encode(it, "UTF-8") }}&t=${System.currentTimeMillis()}",
            timeoutMs = HTTP_TIMEOUT_MS, maxBytes = 65536,
        )
        val root = OwnerParser.parseObject(r.body) ?: return null
        return PayStatus(
            state = jsonString("state", root),
            code = jsonString("code", root),
            credited = jsonInt("credited", root) ?: 0,
            refundMinutes = jsonInt("refundMinutes", root) ?: 0,
        )
    }

    @JvmStatic
    fun formatDuration(minutes: Int): String {
        // Example: 125 gives h=2 and m=5, so "2 год 5 хв"; 120 gives "2 год"; 0 gives "0 хв",
        // because the minutes part is kept whenever there are no hours.
        val h = minutes / 60
        val m = minutes % 60
        return listOfNotNull(
            if (h > 0) "$h год" else null,
            if (m > 0 || h == 0) "$m хв" else null,
        ).joinToString(" ")
    }

    /** Короткое название тира: "30 хв", "1 год", "5 год". */
    @JvmStatic
    fun tierLabel(minutes: Int): String = when (minutes) {
        15 -> "15 хв"
        30 -> "30 хв"
        // Only 60 and 300 are shown in hours; any other value, including 120, falls to the minute
        // form, for example 90 gives "90 хв".
        60 -> "1 год"
        300 -> "5 год"
        else -> "$minutes хв"
    }

    /** Нормализует код: верхний регистр, только латинские буквы и цифры. */
    @JvmStatic
    fun normalizeCode(s: String): String =
        s.uppercase().filter { it in 'A'..'Z' || it in '0'..'9' }
}
