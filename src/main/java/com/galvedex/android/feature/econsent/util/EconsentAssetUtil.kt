/*
 * Reads the JSON asset named by the product's fileName, takes its "text" field and wraps it in
 * AbadDocumentData. Any failure to open, read or parse yields null, and the exception is logged
 * only when Econsent.isTest() is true.
 */
package com.galvedex.android.feature.econsent.util

import android.content.Context
import com.galvedex.android.feature.econsent.Econsent
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.feature.econsent.api.AbadDocumentData
import com.galvedex.android.util.ZLog
import org.json.JSONObject

internal fun loadLocalAbadFile(productId: AbadProductId, context: Context): AbadDocumentData? {
    return try {
        val inputStream = context.assets!!.open(productId.fileName)

        val jsonString = inputStream.use {
            val buffer = ByteArray(it.available())
            it.read(buffer)
            String(buffer, Charsets.UTF_8)
        }

        // A missing "text" key does not throw here, so only an unreadable asset or malformed JSON
        // reaches the catch.
        AbadDocumentData(-1, JSONObject(jsonString).optString("text"), null)
    } catch (e: Exception) {
        if (Econsent.isTest()) {
            ZLog.error(e)
        }
        null
    }
}
