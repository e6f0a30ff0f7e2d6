package com.callano.android.touring

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.webview.TourWebViewIntentProvider
import com.squareup.moshi.Moshi

/**
 * The touring library's entry: its telemetry, and what the host app hands it (analytics, the web
 * view screen, the web host, the JSON parser, the legal links' handlers).
 */
object ZgTour {

    val zgTourTelemetry: ZgTourTelemetryContract = ZgTourTelemetryContract()

    val telemetryContract: ZgTourTelemetryContract
        get() = zgTourTelemetry

    lateinit var analyticsContract: TourAnalyticsContract

    lateinit var webViewIntentProvider: TourWebViewIntentProvider

    lateinit var webHostUrl: String

    lateinit var moshi: Moshi

    var isDebug: Boolean = false

    var termsOfServiceClickListener: (FragmentActivity) -> Unit = {}

    var privacyPortalClickListener: ((FragmentActivity) -> Unit)? = null

    /**
     * The tour types the native form can book: a standard tour while the default tour form is on,
     * instant tours while instant booking is on. An empty list sends the user to the web form.
     */
    fun getSupportedTourTypes(
        isDefaultTourFormEnabled: Boolean,
        isInstantBookEnabled: Boolean,
    ): List<ZgFormPropertyTourType> =
        buildList {
            if (isDefaultTourFormEnabled) add(ZgFormPropertyTourType.STANDARD)
            if (isInstantBookEnabled) {
                add(ZgFormPropertyTourType.INSTANT)
                add(ZgFormPropertyTourType.INSTANT_BOOK)
            }
        }

    fun isSupportedTourType(
        propertyTourType: ZgFormPropertyTourType,
        isDefaultTourFormEnabled: Boolean,
        isInstantBookEnabled: Boolean,
    ): Boolean = propertyTourType in getSupportedTourTypes(isDefaultTourFormEnabled, isInstantBookEnabled)

    /** Starts the library's contact-agent form (ZgFormContactAgentActivity) with [contactAgentFormData]. */
    fun getContactAgentLaunchIntent(context: Context, contactAgentFormData: ZgFormContactAgentFormData): Intent =
        Intent().setClassName(context, CONTACT_AGENT_FORM_ACTIVITY).putExtra("contactAgentFormStartData", contactAgentFormData)

    /**
     * Starts the library's tour form (ZgTourFormActivity) for [tourFormData] and, for a standard
     * tour whose time is already picked, [standardTourContactData]. The form and the start data it
     * reads them from (ZgTourFormActivityStartDestinationData) are in the touring area, not built yet.
     */
    fun getTourFormLaunchIntent(context: Context, tourFormData: ZgTourFormData, standardTourContactData: Parcelable?): Intent =
        Intent().setClassName(context, TOUR_FORM_ACTIVITY)
            .putExtra("tourFormData", tourFormData)
            .putExtra("standardTourContactData", standardTourContactData)

    private const val CONTACT_AGENT_FORM_ACTIVITY = "com.callano.android.touring.form.contactagent.ZgFormContactAgentActivity"
    private const val TOUR_FORM_ACTIVITY = "com.callano.android.touring.form.ZgTourFormActivity"
}
