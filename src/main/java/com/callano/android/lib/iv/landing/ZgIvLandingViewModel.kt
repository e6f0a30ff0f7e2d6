/*
 * Decides where the landing flow goes next from the user's identity verification status.
 * checkUserVerificationStatus follows the same steps as the confirmation screen's view model, but
 * fires one of two navigation signals instead of posting a page state. It signals the success step
 * when the repository reports VERIFIED and the name step otherwise. A blank memento raises the
 * logout signal without calling the repository.
 */
package com.callano.android.lib.iv.landing

import com.callano.android.lib.ZgIv
import com.callano.android.lib.api.models.ZgIvVerifyIdentityStatusType
import com.callano.android.lib.base.ZgIvBaseViewModel
import com.callano.android.lib.core.base.ZgIvCoreLiveSignal
import com.callano.android.lib.core.network.ZgIvCorePerimeterXManager
import com.callano.android.lib.core.network.rest.NotFoundException
import com.callano.android.lib.repo.ZgIvRepo
import kotlinx.coroutines.Job

internal class ZgIvLandingViewModel(
    private val ivRepo: ZgIvRepo = ZgIv.ivRepo!!,
    pxManager: ZgIvCorePerimeterXManager = ZgIv.pxManager,
    isDebug: Boolean = ZgIv.isDebug,
) : ZgIvBaseViewModel(pxManager, isDebug)
{

    val navigateToVerificationNameFragmentSignal = ZgIvCoreLiveSignal()
    val navigateToVerificationSuccessFragmentSignal = ZgIvCoreLiveSignal()

    fun checkUserVerificationStatus(loginMemento: String): Job =
        bgLaunch({
            if (loginMemento.isBlank()) {
                logoutSignal.signalBg()
            }
            else {
                val response = ivRepo.getIdentityVerificationStatus(loginMemento)

                stopLoadingSignal.signalBg()

                if (response.status == ZgIvVerifyIdentityStatusType.VERIFIED) {
                    navigateToVerificationSuccessFragmentSignal.signalBg()
                }
                else {
                    navigateToVerificationNameFragmentSignal.signalBg()
                }
            }
        }, onError = { e ->
            stopLoadingSignal.signalBg()

            when (e) {
                is NotFoundException -> {
                    // A not-found response is treated like an unverified user, so it leads to the
                    // name step rather than to an error.
                    navigateToVerificationNameFragmentSignal.signalBg()
                }
                else -> {
                    // Any other failure only touches the snackbar event, and neither navigation
                    // signal fires.
                    snackbarDataEvent.touchBg()
                }
            }
        })
}
