/*
 * Declares the deprecated contract for building Intents that open the home details screen. There
 * is one builder for each entry point: a home id, a deep link, a contact notification, a URL,
 * three building-id overloads and an owner dashboard.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId

@Deprecated("Do not use this anymore. The preferred way is by using a ZplusDestination.. See Zplus readme")
interface HomeDetailsScreenIntentProvider {
    fun addHomeDetailsContactLegacyIntent(
        context: Context,
        id: MappableItemID,
        notificationId: Int
    ): Intent

    fun addHomeDetailsPageFromDeeplinkLegacyIntent(context: Context, zpid: Int, deeplinkUri: Uri?): Intent

    fun addHomeDetailsPageLegacyIntent(context: Context, zpid: Int): Intent

    fun addBuildingDetailsLegacyIntent(context: Context, id: BuildingMapItemId): Intent

    fun addBuildingDetailsLegacyIntent(context: Context, encodedLotId: String): Intent

    /**
     * The three building overloads differ only in how the lot is identified: an id that is already
     * built, an encoded string, or a numeric id with an optional deep-link Uri.
     */
    fun addBuildingDetailsLegacyIntent(context: Context, lotId: Long, uri: Uri?): Intent

    /**
     * The return type is nullable, so callers of the interface must handle a null Intent.
     */
    fun addOwnerViewAndOfferDashboardIntent(context: Context, zpid: Int, url: String?): Intent?

    fun addHomeDetailsWithUrlIntent(context: Context, url: String): Intent

    fun getInvalidInt(): Int
}
