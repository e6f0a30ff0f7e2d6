/*
 * Exposes CoshoppingManager's operations to screens as LiveData of Resource values that start as
 * Loading and end as Success or Error. One long-lived coshoppers LiveData holds the list. Every
 * successful accept, decline or invite also refreshes that list from the set the manager hands
 * back, so a screen observing it redraws without reloading. All invitations share one invite
 * LiveData, which cancelInvite can cut loose from a request that is still running.
 */
package com.galvedex.android.ui.base.coshopping.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.data.UserInfo
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.arch.Resource
import com.galvedex.android.ui.base.coshopping.CoshoppingManager
import com.galvedex.android.ui.base.exception.CoshopperAlreadyInvitedException
import com.galvedex.android.ui.base.exception.InvalidEmailException
import com.galvedex.android.ui.base.exception.MaxCoshopperLimitException
import com.galvedex.android.ui.base.exception.SelfInvitationException
import com.galvedex.android.ui.base.exception.UserNotLoggedInException
import com.galvedex.android.ui.base.managers.coshopping.Coshopper
import com.galvedex.android.ui.base.managers.coshopping.ICoshoppingManager
import com.galvedex.android.ui.base.managers.coshopping.OutgoingLinkStatusResult

/**
 * The signed-in user's coshoppers and the invitations between them, as LiveData of [Resource]s
 * over [CoshoppingManager].
 */
open class CoshoppingViewModel : ViewModel(), InviteCoshopperViewModelInterface {
    /**
     * The manager is a shared singleton, so its cache is shared with every other view model and
     * screen.
     */
    private val coshoppingManager = CoshoppingManager.getInstance()
    /**
     * Written by getCoshoppers and by the success paths of every other operation.
     */
    private val coshoppers = MutableLiveData<Resource<Set<Coshopper>, Void>>()
    /**
     * Declared var because cancelInvite replaces it with a fresh LiveData.
     */
    private var invite = MutableLiveData<Resource<Coshopper, String>>()

    /** The coshopper the user picked, e.g. to edit or remove. */
    val selectedCoshopper = MutableLiveData<Coshopper>()

    /**
     * The coshoppers, loaded from the service on the first call (and again after a failed load);
     * later changes made through this view model are posted to the same LiveData.
     */
    fun getCoshoppers(): LiveData<Resource<Set<Coshopper>, Void>> {
        // A request goes out only when nothing was loaded yet or the last load failed. While
        // Loading or after Success, the same LiveData is returned without a request, so a second
        // call after a successful load sends nothing.
        if (coshoppers.value == null || coshoppers.value?.status == Resource.Status.Error) {
            coshoppers.value = Resource(true)
            coshoppingManager.getCoshoppers(setCallback(coshoppers))
        }
        return coshoppers
    }

    fun acceptInvite(coshopper: Coshopper): LiveData<Resource<Set<Coshopper>, Void>> {
        // Each accept or decline gets its own LiveData that starts as Loading. The shared list is
        // updated separately through setCallback.
        val result = MutableLiveData<Resource<Set<Coshopper>, Void>>(Resource(true))
        coshoppingManager.acceptInvite(coshopper, setCallback(result))
        return result
    }

    fun declineInvite(coshopper: Coshopper): LiveData<Resource<Set<Coshopper>, Void>> {
        val result = MutableLiveData<Resource<Set<Coshopper>, Void>>(Resource(true))
        coshoppingManager.declineInvite(coshopper, setCallback(result))
        return result
    }

    /** Accepts an invitation that came from a link, naming both people; the error data is the invitor. */
    fun acceptInvite(invitee: UserInfo, invitor: UserInfo): LiveData<Resource<Coshopper, UserInfo>> {
        val result = MutableLiveData<Resource<Coshopper, UserInfo>>(Resource(true))
        coshoppingManager.acceptInvite(invitee, invitor, object : ICoshoppingManager.ICoshopperCallback<Coshopper, UserInfo> {
            override fun onSuccess(coshopper: Coshopper, coshopperSet: Set<Coshopper>) {
                result.value = Resource(coshopper)
                coshoppers.value = Resource(coshopperSet)
            }

            override fun onError(status: ICoshoppingManager.Status, message: UserInfo?, coshopperSet: Set<Coshopper>) {
                // Picks the (errorData, message) constructor, keeping the invitor as error data
                // and a fixed text for the user.
                result.value = Resource(message, ACCEPT_ERROR)
            }
        })
        return result
    }

    /** The state of the invitation from invitor to invitee, so a link can tell whether it is still open. */
    fun isInvitePending(invitorZuid: String, inviteeZuid: String): LiveData<Resource<OutgoingLinkStatusResult, Void>> {
        val result = MutableLiveData<Resource<OutgoingLinkStatusResult, Void>>(Resource(true))
        coshoppingManager.getOutgoingLinkStatus(invitorZuid, inviteeZuid,
            object : ICoshoppingManager.ICoshopperCallback<OutgoingLinkStatusResult, Void> {
                override fun onSuccess(status: OutgoingLinkStatusResult, coshopperSet: Set<Coshopper>) {
                    result.value = Resource(status)
                }

                override fun onError(status: ICoshoppingManager.Status, message: Void?, coshopperSet: Set<Coshopper>) {
                    // The cast to Void? selects the (errorData, message) constructor. The message
                    // is the status name, such as NetworkError or ServerError.
                    result.value = Resource(null as Void?, status.name)
                }
            })
        return result
    }

    @Throws(
        CoshopperAlreadyInvitedException::class,
        UserNotLoggedInException::class,
        InvalidEmailException::class,
        MaxCoshopperLimitException::class,
        SelfInvitationException::class,
    )
    override fun inviteCoshopper(email: String, message: String?): LiveData<Resource<Coshopper, String>> {
        // Captures the current invite LiveData. After cancelInvite swaps the field, this request's
        // callbacks still write only to the detached one. Validation exceptions are thrown before
        // any value is set, leaving the LiveData unchanged.
        val result = invite
        coshoppingManager.inviteCoshopper(email, message, object : ICoshoppingManager.ICoshopperCallback<Coshopper, String> {
            override fun onSuccess(coshopper: Coshopper, coshopperSet: Set<Coshopper>) {
                result.value = Resource(coshopper)
                coshoppers.value = Resource(coshopperSet)
            }

            override fun onError(status: ICoshoppingManager.Status, message: String?, coshopperSet: Set<Coshopper>) {
                // The error data is the service's text when there is one, else the fallback; the
                // message is always the fallback.
                result.value = Resource(message ?: INVITE_ERROR, INVITE_ERROR)
            }
        })
        // Loading is set after the call, which is still safe: setValue runs on the main thread and
        // the manager posts its callback to the main thread, so the answer cannot arrive before
        // this value.
        result.value = Resource(true)
        return result
    }

    /** Tells observers of the current invitation that it was cancelled, and detaches them. */
    override fun cancelInvite() {
        // Observers of the current invite see Cancelled, and the fresh LiveData keeps any later
        // answer from reaching them.
        invite.value = Resource(false)
        invite = MutableLiveData()
    }

    @Throws(UserNotLoggedInException::class)
    open fun selectCoshopper(c: Coshopper) {
        // Guards on the current login state, so a coshopper can't be selected after sign-out.
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            throw UserNotLoggedInException("User must be logged in to select a coshopper")
        }
        selectedCoshopper.value = c
    }

    private fun setCallback(target: MutableLiveData<Resource<Set<Coshopper>, Void>>) =
        object : ICoshoppingManager.ICoshopperCallback<Set<Coshopper>, Void> {
            override fun onSuccess(result: Set<Coshopper>, coshopperSet: Set<Coshopper>) {
                target.value = Resource(result)
                // When the target is the coshoppers LiveData itself, it was just set, so it is not
                // set a second time.
                if (target !== coshoppers) {
                    coshoppers.value = Resource(coshopperSet)
                }
            }

            override fun onError(status: ICoshoppingManager.Status, message: Void?, coshopperSet: Set<Coshopper>) {
                // The error Resource keeps the cached set as successData, so a screen can keep
                // showing the list beside the error; the message is the status name.
                target.value = Resource(null, coshopperSet, status.name)
            }
        }

    private companion object {
        /**
         * Shown to the user when the service gives no text of its own.
         */
        const val INVITE_ERROR = "Invitation failed. Please try again later."
        const val ACCEPT_ERROR = "Could not accept the invitation. Please try again later."
    }
}
