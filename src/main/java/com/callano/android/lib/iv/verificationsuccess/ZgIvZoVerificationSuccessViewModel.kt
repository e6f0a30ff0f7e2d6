/*
 * View model for the success screen with an empty body; the manager and debug flag default to the
 * values held by ZgIv.
 */
package com.callano.android.lib.iv.verificationsuccess

import com.callano.android.lib.ZgIv
import com.callano.android.lib.base.ZgIvBaseViewModel
import com.callano.android.lib.core.network.ZgIvCorePerimeterXManager

internal class ZgIvZoVerificationSuccessViewModel(
    pxManager: ZgIvCorePerimeterXManager = ZgIv.pxManager,
    isDebug: Boolean = ZgIv.isDebug
) : ZgIvBaseViewModel(pxManager, isDebug) {
}
