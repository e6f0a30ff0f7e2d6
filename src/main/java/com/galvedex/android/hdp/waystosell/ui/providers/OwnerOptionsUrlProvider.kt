package com.galvedex.android.hdp.waystosell.ui.providers

import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/** The web pages the owner options hub's options open, on the app's web host. */
class OwnerOptionsUrlProvider @Inject constructor(private val webHost: WebHost) {
    fun getYourHomeOwnerOptionsUrl(zpid: Int): String = "${webHost.uri}/claim-home/?zpid=$zpid&fromApp=true"

    fun getHomeForRentOwnerOptionsUrl(): String = "${webHost.uri}/rental-manager/?fromApp=true"

    fun getRefinanceOwnerOptionsUrl(zpid: Int, monthlyPayment: Int): String =
        "${webHost.uri}/refinance/?zpid=$zpid&monthlyPayment=$monthlyPayment&fromApp=true"
}
