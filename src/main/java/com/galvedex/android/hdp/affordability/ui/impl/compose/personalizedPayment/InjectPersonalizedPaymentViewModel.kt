/*
 * Gets the PersonalizedPaymentViewModel scoped to the current LocalViewModelStoreOwner. When none
 * exists yet, it builds one with the given event handler. The factory finds
 * PersonalizedPaymentInjector through Injector, using the activity behind LocalContext, and calls
 * its personalizedPaymentViewModelFactory.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.personalizedPayment

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galvedex.android.dagger.Injector
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.PersonalizedPaymentInjector
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.PersonalizedPaymentViewModel
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.ui.base.extensions.getActivity

@Composable
fun injectPersonalizedPaymentViewModel(hdpEventHandler: (HdpUserEvent) -> Unit): PersonalizedPaymentViewModel {
    val activity = LocalContext.current.getActivity()

    val factory = object : ViewModelProvider.Factory {
        // Per the lifecycle viewModel contract, this runs only when the owner's store has no
        // PersonalizedPaymentViewModel yet. A later call gets the stored instance, and the
        // hdpEventHandler passed then is not used.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val injector = activity?.let {
                Injector.injector(
                    it,
                    PersonalizedPaymentInjector::class.java
                )
            }
            return (injector?.personalizedPaymentViewModelFactory?.create(hdpEventHandler)) as T
        }
    }

    // Throws IllegalStateException when the composition provides no store owner.
    return checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }.let {
        // Passes the owner's default creation extras when it offers them, and empty extras
        // otherwise.
        val extras = if (it is HasDefaultViewModelProviderFactory) {
            it.defaultViewModelCreationExtras
        } else CreationExtras.Empty
        viewModel(PersonalizedPaymentViewModel::class, it, factory = factory, extras = extras)
    }
}
