package com.galvedex.android.zillowmap.util

import android.app.Activity
import android.net.Uri
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.webservices.ZillowWebServiceClient

/** The app's [ActivityNavigatorUtil]. */
class ZillowActivityNavigatorUtil : ActivityNavigatorUtil {

    /** The offers web landing page ("<web host>/offers?t=android-moremenu"), as the More menu opens it. */
    override fun openZillowOffersNativeRedirect(activity: Activity?) {
        activity ?: return
        val url = Uri.Builder().encodedPath(ZillowWebServiceClient.getWebHostDomain())
            .appendEncodedPath("offers")
            .appendQueryParameter("t", "android-moremenu")
            .build()
            .toString()
        WebViewActivity.launch(activity, url)
    }
}
