package com.galvedex.android.hdp.webviewdomain

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The part of a home details page shown in its web view: the page link, where the home is, its
 * sale status and time zone.
 */
data class WebViewDomain(
    val webViewLink: String?,
    val latitude: Double?,
    val longitude: Double?,
    val saleStatus: SaleStatus?,
    val timeZone: String?,
    val zpid: Int?
) : DomainPart
