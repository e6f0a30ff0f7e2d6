package com.galvedex.android.re.ui

import android.content.Context
import android.content.Intent
import com.galvedex.android.backstackbuilder.TmpLinkIntentProviders
import com.galvedex.android.dagger.Injector
import com.galvedex.android.re.ui.util.ZgTourInjector
import com.galvedex.android.re.ui.util.getNonDirectConnectTouringFeatureFlags
import com.galvedex.android.re.ui.util.getZgTourZgGraphHeaderData
import com.galvedex.android.touring.tmp.models.ZgTourTmpRequestData

/**
 * The tour management page that a tour details link opens. The page is the touring library's TMP
 * screen: its intent is the one the app's [com.galvedex.android.touring.tmp.navigation.TmpIntentProvider]
 * builds for a standalone appointment, with the user's cookies and the touring flags.
 */
class TmpManagerActivity private constructor() {

    companion object {
        /** The tour page of one appointment, opened from a tour list card or a tour details link. */
        @JvmStatic
        fun getTmpManagerActivityIntent(context: Context, appointmentHash: String, deepLinkUrl: String?): Intent {
            val tourInjector = Injector.injector(context, ZgTourInjector::class.java)
            return Injector.injector(context, TmpLinkIntentProviders::class.java).tmpIntentProvider().getTmpLaunchIntent(
                getZgTourZgGraphHeaderData(tourInjector.getZillowCookieManager().zmCookies),
                ZgTourTmpRequestData.ZgTourStandaloneTmpData(
                    appointmentHash,
                    tourInjector.getLoginManagerInterface().isUserLoggedIn(),
                    deepLinkUrl
                ),
                getNonDirectConnectTouringFeatureFlags(context)
            )
        }
    }
}
