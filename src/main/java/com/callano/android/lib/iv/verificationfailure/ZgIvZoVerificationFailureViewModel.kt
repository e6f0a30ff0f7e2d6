/*
 * View model for the failure screen that adds nothing to its base; the manager and debug flag
 * default to the values held by ZgIv.
 */
package com.callano.android.lib.iv.verificationfailure

import com.callano.android.lib.ZgIv
import com.callano.android.lib.base.ZgIvBaseViewModel
import com.callano.android.lib.core.network.ZgIvCorePerimeterXManager

internal class ZgIvZoVerificationFailureViewModel(
    pxManager: ZgIvCorePerimeterXManager = ZgIv.pxManager,
    isDebug: Boolean = ZgIv.isDebug
) : ZgIvBaseViewModel(pxManager, isDebug)
