package com.galvedex.android.ui.base.util

import android.app.Activity

/**
 * Opens screens that live outside the module asking for them; the app binds the implementation.
 */
interface ActivityNavigatorUtil {
    /** Opens the Galvedex Offers page that the native landing page redirects to. */
    fun openZillowOffersNativeRedirect(activity: Activity?)
}
