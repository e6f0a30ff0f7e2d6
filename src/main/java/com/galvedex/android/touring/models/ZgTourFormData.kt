package com.galvedex.android.touring.models

import android.os.Parcelable
import com.galvedex.android.touring.webview.TourWebViewData
import kotlinx.parcelize.Parcelize

/**
 * Everything a tour form is opened with: the home, the session cookies, a prefilled email, the web
 * form to fall back to, the listing's render data and flags, and where it was opened from.
 */
@Parcelize
data class ZgTourFormData(
    val zpid: Int,
    val zuid: String?,
    val loginMemento: String?,
    val ssid: String?,
    val sid: String?,
    val email: String?,
    val phone: String?,
    val backupWebViewData: TourWebViewData,
    val tourContactFormRenderData: TourContactFormRenderData,
    val featureFlags: LegacyTourFeatureFlags,
    val contactFormLocation: ContactFormLocation,
    val referralUrl: String? = null,
    val productType: String? = null,
) : Parcelable
