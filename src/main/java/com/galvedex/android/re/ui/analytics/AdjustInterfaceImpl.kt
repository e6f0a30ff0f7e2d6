package com.galvedex.android.re.ui.analytics

import android.content.Context
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.ZillowAnalyticsTraits
import com.galvedex.android.util.ZLog

/**
 * The app's [ZillowAnalyticsInterface.AdjustInterface], on the Adjust SDK. The SDK is started
 * elsewhere (AdjustWrapper); until it is, Adjust reports itself disabled and has no ids, and the
 * ids here are "".
 */
class AdjustInterfaceImpl(context: Context) : ZillowAnalyticsInterface.AdjustInterface {

    private val appContext: Context = context.applicationContext ?: context

    @Volatile
    private var googleAdId: String? = null

    @Volatile
    private var googleAdIdRequested = false

    override val isEnabled: Boolean
        get() = Adjust.isEnabled()

    /**
     * The Google advertising id, read once through Adjust in the background; "" until it is known
     * or when the device has none.
     */
    override fun advertisementId(): String {
        if (!googleAdIdRequested) {
            googleAdIdRequested = true
            Adjust.getGoogleAdId(appContext) { adId -> googleAdId = adId }
        }
        return googleAdId.orEmpty()
    }

    override fun adjustId(): String = Adjust.getAdid().orEmpty()

    override fun appWillOpenUrl(url: Uri, context: Context) {
        Adjust.appWillOpenUrl(url, context)
    }

    override fun onResume() {
        Adjust.onResume()
    }

    override fun onPause() {
        Adjust.onPause()
    }

    override fun setZuid(zuid: String) {
        Adjust.addSessionCallbackParameter(ZUID_PARAM, zuid)
    }

    override fun removeZuid() {
        Adjust.removeSessionCallbackParameter(ZUID_PARAM)
    }

    /**
     * An event whose key has no Adjust token set is not sent.
     */
    override fun trackEvent(eventKey: ZillowAnalyticsTraits.AdjustEventKey, callbackParams: Map<String, String>?) {
        val token = eventKey.token
        if (token.isNullOrEmpty()) {
            ZLog.warn("No Adjust token for ${eventKey.description}; event not sent")
            return
        }
        val event = AdjustEvent(token)
        callbackParams?.forEach { (key, value) -> event.addCallbackParameter(key, value) }
        Adjust.trackEvent(event)
    }

    private companion object {
        const val ZUID_PARAM = "zuid"
    }
}
