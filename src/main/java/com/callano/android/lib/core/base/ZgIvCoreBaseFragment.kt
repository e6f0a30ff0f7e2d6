package com.callano.android.lib.core.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.callano.android.lib.base.ZgIvBaseViewModel
import com.callano.android.lib.core.messaging.ZgIvCoreSnackbarData
import com.google.android.material.snackbar.Snackbar

/**
 * A screen of the library: it observes its view model's events once its view exists
 * ([onViewModelInit]), navigates with the activity's navigation graph and shows messages in a
 * snack bar.
 */
abstract class ZgIvCoreBaseFragment : Fragment() {

    abstract val viewModel: ZgIvBaseViewModel

    protected val navigator: NavController
        get() = findNavController()

    protected inline fun <reified VM : ViewModel> activityViewModel(): Lazy<VM> = activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewModelInit()
    }

    /** Registers the observers of the view model's events; called when the view is created. */
    open fun onViewModelInit() {
        onEvent(viewModel.snackbarDataEvent) { showSnackbar(it) }
    }

    protected fun <T> onEvent(event: ZgIvCoreLiveDataEvent<T>, body: (T) -> Unit) {
        event.observe(viewLifecycleOwner) { wrapped ->
            wrapped.getContentIfNotHandled()?.let(body)
        }
    }

    protected fun onSignal(signal: ZgIvCoreLiveSignal, body: () -> Unit) {
        onEvent(signal) { body() }
    }

    @JvmName("onThisSignal")
    protected fun ZgIvCoreLiveSignal.onSignal(body: () -> Unit) {
        onSignal(this, body)
    }

    fun showSnackbar(snackbarData: ZgIvCoreSnackbarData) {
        view?.let { Snackbar.make(it, snackbarData.messageType.messageRes, Snackbar.LENGTH_LONG).show() }
    }
}
