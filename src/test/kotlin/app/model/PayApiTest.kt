/*
 * Checks how PayApi turns loosely typed JSON replies into CheckResult and PriceList, and that a
 * non-2xx check reply or a price list without usable tiers gives null.
 */
package app.model

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** How the paid-airtime client (PayApi) shapes the server's replies, against a server on 127.0.0.1. */
class PayApiTest {
    private val server = LocalServer()

    @After
    fun stop() = server.close()

    @Test
    fun checkKeepsIntegerOptionsAndFallsBackToTheCodeSent() {
        server.route(
            "/api/pay/check",
            body = """{"exists":true,"code":"","title":" Song ","status":"ready","paidMinutesLeft":"45",
                "allowed":[15,"30","x",60.5,null,300]}""",
        )
        // The blank code falls back to the sent "AB 1", the title is trimmed, "45" becomes 45, and
        // allowed keeps 15, "30" and 300 while "x", 60.5 and null are dropped.
        val r = PayApi.checkPayment(server.url, "AB 1")!!
        assertEquals(
            CheckResult(true, "AB 1", "Song", "", "ready", 45, 0, listOf(15, 30, 300)),
            r,
        )
        assertEquals("/api/pay/check", server.seen.single().path)
        server.route("/api/pay/check", status = 502, body = "{}")
        assertNull(PayApi.checkPayment(server.url, "AB1"))
    }

    @Test
    fun pricesSkipIncompleteTiersAndNeedAtLeastOne() {
        server.route(
            "/api/pay/prices",
            body = """{"region":"ua","currency":"UAH","tiers":[{"min":15,"amount":2500},{"min":30},{"amount":9},"x",{"min":60,"amount":"8000"}]}""",
        )
        // The currency is lowercased, tiers without min or amount and the string "x" are skipped,
        // and "8000" is read as 8000.
        assertEquals(
            PriceList("ua", "uah", listOf(PriceTier(15, 2500), PriceTier(60, 8000))),
            PayApi.fetchPrices(server.url),
        )
        // No complete tier remains and there is no region, so fetchPrices gives null.
        server.route("/api/pay/prices", body = """{"currency":"uah","tiers":[{"min":15}]}""")
        assertNull(PayApi.fetchPrices(server.url))
    }
}
