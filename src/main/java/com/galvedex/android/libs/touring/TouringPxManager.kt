/*
 * Subclasses the touring network manager so its exception check always returns false and its
 * handler does nothing.
 */
package com.galvedex.android.libs.touring

import com.callano.android.touring.network.ZgTourPerimeterXManager
import javax.inject.Inject

class TouringPxManager @Inject constructor() : ZgTourPerimeterXManager(null) {
    override fun isPerimeterXException(body: String?): Boolean {
        return false
    }

    override fun handlePerimeterXException(body: String?) {}
}
