package com.callano.android.touring.module

import android.view.View
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.callano.android.gtacore.mvi.GtaCoreMviAction
import com.callano.android.gtacore.mvi.GtaCoreMviIntent
import com.callano.android.gtacore.mvi.GtaCoreMviState
import kotlinx.coroutines.launch

/**
 * A module with its own view model: once its view is made, the view model's states go to
 * [onState] and its actions to [onAction] while the hosting fragment's view lives; the page's
 * state is passed on to the view model.
 */
abstract class ZgTourBaseMviModule<
    T : ViewBinding,
    S : GtaCoreMviState,
    A : GtaCoreMviAction,
    I : GtaCoreMviIntent,
    VM : ZgTourBaseMviModuleViewModel<S, A, I>,
    >(viewBindingInflater: (LayoutInflater) -> T) : ZgTourBaseModule<T>(viewBindingInflater) {

    abstract val viewModel: Lazy<VM>

    override fun onViewCreated(view: View) {
        val scope = fragment.viewLifecycleOwner.lifecycleScope
        scope.launch { viewModel.value.stateData.collect { onState(it) } }
        scope.launch { viewModel.value.actionData.collect { onAction(it) } }
    }

    override fun onPageState(state: GtaCoreMviState) {
        viewModel.value.onPageState(state)
    }

    /** Sends [intent] to the module's view model. */
    fun submitIntent(intent: I) = viewModel.value.submitIntent(intent)

    open fun onState(state: S) {}

    abstract fun onAction(action: A)
}
