/*
 * Builds e-consent request bodies and sends them through EconsentApi, either for all products at
 * once or for one product. Each method makes a single suspend call with no error handling, so
 * service exceptions reach the caller.
 */
package com.galvedex.android.feature.econsent.repo

import com.galvedex.android.feature.econsent.api.EConsentAllRequest
import com.galvedex.android.feature.econsent.api.EConsentData
import com.galvedex.android.feature.econsent.api.EConsentDataSettings
import com.galvedex.android.feature.econsent.api.EConsentToRequest
import com.galvedex.android.feature.econsent.api.EconsentApi

class EconsentRepo(
    private val service: EconsentApi
) {

    suspend fun getAllEconsentStatuses(
        zuid: String?
    ): EConsentData {
        return service.getAllEconsentStatuses(zuid)
    }

    suspend fun putEnableAllEconsentStatuses(
        zuid: String?,
        documentVersion: Int,
        name: String?
    ): EConsentDataSettings {
        // Enable-all sends null as the second field along with the name. Disable-all sends an
        // empty list there and no name, and that body difference is all that separates the two
        // calls.
        val settings = EConsentAllRequest(
            documentVersion,
            null,
            name
        )
        return service.putAllEconsentStatuses(zuid, settings)
    }

    suspend fun putEnableEconsentStatusToProduct(
        zuid: String?,
        documentVersion: Int,
        productId: String?,
        fullName: String?
    ): EConsentDataSettings {
        val settingsData =
            EConsentToRequest(
                documentVersion,
                true,
                fullName
            )
        return service.putEconsentStatusToProduct(
            zuid,
            productId,
            settingsData
        )
    }

    suspend fun putDisableAllEconsentStatuses(
        zuid: String?,
        documentVersion: Int
    ): EConsentDataSettings {
        // No name is passed here, unlike the enable-all body.
        val settings = EConsentAllRequest(documentVersion, emptyList())
        return service.putAllEconsentStatuses(zuid, settings)
    }

    suspend fun putDisableEconsentStatusToProduct(
        zuid: String?,
        documentVersion: Int,
        productId: String?
    ): EConsentDataSettings {
        // zuid and productId go to the service as given, even if they are null.
        val settingsData = EConsentToRequest(documentVersion, false)
        return service.putEconsentStatusToProduct(zuid, productId, settingsData)
    }
}
