/*
 * Wraps EconsentApi calls for one product's Abad document and its seen flag. The two reads fall
 * back instead of failing: the document call returns the caller's backup on any exception, and the
 * seen call returns null. Only the put call lets errors reach the caller.
 */
package com.galvedex.android.feature.econsent.repo

import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.feature.econsent.api.AbadDocumentAndSeenData
import com.galvedex.android.feature.econsent.api.AbadDocumentData
import com.galvedex.android.feature.econsent.api.AbadPutData
import com.galvedex.android.feature.econsent.api.AbadSeenData
import com.galvedex.android.feature.econsent.api.AbadSeenRequestBodyData
import com.galvedex.android.feature.econsent.api.EconsentApi

class AbadRepo(
    private val service: EconsentApi
) {

    suspend fun getAbadDocumentForProduct(
        productId: AbadProductId,
        backupAbad: AbadDocumentData,
        hasSeenAbad: Boolean
    ): AbadDocumentAndSeenData {
        // hasSeenAbad passes through unchanged in both branches. Only the version, text and token
        // come from the server or from the backup.
        return try {
            val abadDocument = service.getAbadDocumentForProduct(productId.value)
            AbadDocumentAndSeenData(
                abadDocument.documentVersion,
                hasSeenAbad,
                abadDocument.text,
                abadDocument.token
            )
        } catch (e: Exception) {
            AbadDocumentAndSeenData(
                backupAbad.documentVersion,
                hasSeenAbad,
                backupAbad.text,
                backupAbad.token
            )
        }
    }

    suspend fun getAbadSeenForProduct(zuid: String?, productId: AbadProductId): AbadSeenData? {
        return try {
            // A null zuid makes !! throw, and the catch turns that into null, so a missing zuid
            // and a failed request give the same result.
            service.getAbadSeenForProduct(zuid!!, productId.value)
        } catch (e: Exception) {
            null
        }
    }

    suspend fun putAbadSeenForProduct(
        zuid: String?,
        documentVersion: Int,
        productId: AbadProductId,
        hasSeenAbad: Boolean
    ): AbadPutData {
        val putAbadSeenData = AbadSeenRequestBodyData(
            documentVersion,
            productId.value,
            hasSeenAbad
        )
        // zuid is sent as given, even if it is null, and service exceptions are not caught here.
        return service.putAbadSeenForProductForZuid(zuid, putAbadSeenData)
    }
}
