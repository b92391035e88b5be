package app.model

import android.content.Context
import android.content.SharedPreferences

/** Состояние оплаты в отдельном файле настроек «pay». */
class PayPrefs(ctx: Context) {
    val prefs: SharedPreferences = ctx.getSharedPreferences("pay", Context.MODE_PRIVATE)

    /**
     * Removes every key in the pay file. apply writes asynchronously.
     */
    fun clear() {
        prefs.edit().clear().apply()
    }
}
