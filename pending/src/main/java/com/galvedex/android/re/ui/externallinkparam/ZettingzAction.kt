/*
 * Wraps a URL as a UriAction that, when performed, passes the URL to the settings manager's
 * request method. The fragment argument is ignored.
 */
package com.galvedex.android.re.ui.externallinkparam

import androidx.fragment.app.Fragment
import com.galvedex.android.external.links.UriAction
import com.galvedex.android.zettingz.mainscreen.ZettingzManager

internal data class ZettingzAction(private val url: String, private val zettingzManager: ZettingzManager) : UriAction {

    override fun performAction(mapFragment: Fragment?) {
        zettingzManager.startZettingzRequest(url)
    }
}
