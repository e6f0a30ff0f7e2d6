/*
 * Checks whether the user behind a login memento has finished identity verification and reports
 * the result as a page state. checkUserVerificationStatus runs its work through bgLaunch. It posts
 * LOADING before the repository call, then VERIFIED or UNVERIFIED from the returned status.
 * Failures go to the onError block, which maps a NotFoundException to UNVERIFIED and any other
 * exception to ERROR.
 */
package com.callano.android.lib.iv.disabledtourconfirmation

import com.callano.android.lib.ZgIv
import com.callano.android.lib.api.models.ZgIvVerifyIdentityStatusType
import com.callano.android.lib.base.ZgIvBaseViewModel
import com.callano.android.lib.core.base.ZgIvCoreLiveDataEvent
import com.callano.android.lib.core.network.ZgIvCorePerimeterXManager
import com.callano.android.lib.core.network.rest.NotFoundException
import com.callano.android.lib.repo.ZgIvRepo
import kotlinx.coroutines.Job

internal class ZgIvZoDisabledTourConfirmationViewModel(
    private val ivRepo: ZgIvRepo = ZgIv.ivRepo!!,
    pxManager: ZgIvCorePerimeterXManager = ZgIv.pxManager,
    isDebug: Boolean = ZgIv.isDebug,
) : ZgIvBaseViewModel(pxManager, isDebug)
{
    val pageStateDataEvent = ZgIvCoreLiveDataEvent<ZgIvZoDisabledTourConfirmationState>()

    fun checkUserVerificationStatus(loginMemento: String): Job =
        bgLaunch({
            // A blank memento, whether empty or whitespace only, skips the repository call and
            // only raises the logout signal, so no page state is posted.
            if (loginMemento.isBlank()) {
                logoutSignal.signalBg()
            }
            else {
                pageStateDataEvent.setPost(ZgIvZoDisabledTourConfirmationState.LOADING)

                val response = ivRepo.getIdentityVerificationStatus(loginMemento)

                // The stop-loading signal is raised here and in onError, so it fires whether the
                // call succeeds or throws.
                stopLoadingSignal.signalBg()

                if (response.status == ZgIvVerifyIdentityStatusType.VERIFIED) {
                    pageStateDataEvent.setPost(ZgIvZoDisabledTourConfirmationState.VERIFIED)
                }
                else {
                    pageStateDataEvent.setPost(ZgIvZoDisabledTourConfirmationState.UNVERIFIED)
                }
            }
        }, onError = { e ->
            stopLoadingSignal.signalBg()

            when (e) {
                is NotFoundException -> {
                    pageStateDataEvent.setPost(ZgIvZoDisabledTourConfirmationState.UNVERIFIED)
                }
                else -> {
                    pageStateDataEvent.setPost(ZgIvZoDisabledTourConfirmationState.ERROR)
                }
            }
        })
}
