/*
 * Lets WebView JavaScript open the native community details page for a given plid.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Activity
import android.webkit.JavascriptInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.community.CommunityMapItemId
import com.galvedex.android.util.ZLog

class NewConstructionJavascriptObject(
    private val activity: Activity,
) {
    @JavascriptInterface
    fun displayCommunityPage(plidValue: String?) {
        ZLog.info("Displaying CDP with plid: $plidValue")
        // A null plid only logs and launches nothing. A non-numeric plid throws
        // NumberFormatException from toInt.
        plidValue?.let {
            HomeDetailsLauncher.Injector.get(activity).homeDetailsLauncher()
                .launchFromId(activity, CommunityMapItemId(it.toInt()))
        }
    }

    companion object
}
