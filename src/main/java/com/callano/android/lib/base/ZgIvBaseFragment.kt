/*
 * Serves as the base for the flow's screens. Each screen shares the activity-scoped view model and
 * reads the flow data lazily from the hosting ZgIvActivity on first access. Each also holds a
 * nullable view binding that subclasses supply and that is cleared in onDestroyView. When the view
 * model's logout signal fires, the hosting activity finishes with the logged-out result.
 */
package com.callano.android.lib.base

import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding

import com.callano.android.lib.ZgIv
import com.callano.android.lib.core.base.ZgIvCoreBaseFragment
import com.callano.android.lib.iv.ZgIvActivity
import com.callano.android.lib.iv.core.ZgIvFlowType

abstract class ZgIvBaseFragment<T : ViewBinding> : ZgIvCoreBaseFragment() {
    override val viewModel: ZgIvBaseViewModel by activityViewModels()

    /**
     * These lazy values are read once, so they need the fragment attached to a ZgIvActivity on
     * first access; any other host makes the cast throw.
     */
    val flowType: ZgIvFlowType by lazy {
        (requireActivity() as ZgIvActivity).flowType
    }
    val loginMemento: String by lazy {
        (requireActivity() as ZgIvActivity).loginMemento
    }
    val email: String by lazy {
        (requireActivity() as ZgIvActivity).email
    }
    val supportPhoneNumber: String by lazy {
        (requireActivity() as ZgIvActivity).supportPhoneNumber
    }
    val ivFlowStartTime: Long by lazy {
        (requireActivity() as ZgIvActivity).ivFlowStartTime
    }

    /**
     * Throws between onDestroyView and the next time the subclass assigns the binding.
     */
    protected val viewBinding: T
        get() = internalViewBinding!!

    override fun onViewModelInit() {
        super.onViewModelInit()
        viewModel.logoutSignal.onSignal {
            requireActivity().apply {
                setResult(ZgIv.RESULT_LOGGED_OUT)
                finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        internalViewBinding = null
    }

    protected abstract var internalViewBinding: T?

    fun setHasStartedVerification(hasStarted: Boolean) {
        (requireActivity() as ZgIvActivity).hasStartedVerification = hasStarted
    }
}
