/*
 * Lets an upsell ask its host for typed extra data. Each UpsellExtraInfo key fixes its result
 * type, so getExtraInfo(CurrentHome) returns a HomeMapItem or null without a cast.
 */
package com.galvedex.android.ui.base.upsell

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.HomeDetailsData

interface UpsellInfoRetriever {

    sealed class UpsellExtraInfo<T> {
        object CurrentHome : UpsellExtraInfo<HomeMapItem>()

        object ViewedHomeInfo : UpsellExtraInfo<HomeInfo>()

        object ViewedHomeDetails : UpsellExtraInfo<HomeDetailsData>()

        object MortgagePropertyType : UpsellExtraInfo<String>()
    }

    fun <T> getExtraInfo(extraInfoWanted: UpsellExtraInfo<T>): T?
}
