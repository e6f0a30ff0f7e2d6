/*
 * Obtains a ZimFeatureFlagViewModel scoped to the nearest ViewModelStoreOwner and exposes it to
 * composable content through LocalZimFeatureProvider. The owner's type picks the factory:
 * navigation back stack entries, activities, and other saved-state owners with a default factory
 * each get a Tangle factory, while anything else falls back to plain viewModel(). Because
 * viewModel() returns the instance already stored in the owner, recompositions reuse the same view
 * model.
 */
package com.galvedex.android.messaging.impl.featureflag

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedStateRegistryOwner
import com.galvedex.android.messaging.pub.featureflag.LocalZimFeatureProvider
import tangle.viewmodel.compose.currentFragmentOrNull
import tangle.viewmodel.internal.TangleViewModelFactory

@Composable
public fun ZimFeatureFlagRoot(content: @Composable () -> Unit): Unit {
      // Fails with an error when composed outside any ViewModelStoreOwner, since there is then no
      // store to hold the view model.
      val viewModel: ZimFeatureFlagViewModel = run { val storeOwner = LocalViewModelStoreOwner.current
      ?: error("""No ViewModelStoreOwner was provided via LocalViewModelStoreOwner""") 
      if (storeOwner is NavBackStackEntry) {
        // Jetpack Navigation back stack entries get their own factory
        val factory = tangle.viewmodel.compose.TangleViewModelFactory(storeOwner)
        // Use the owner's default creation extras when it provides them
        val extras =
            (if (storeOwner is HasDefaultViewModelProviderFactory) {
              storeOwner.defaultViewModelCreationExtras
            } else {
              CreationExtras.Empty
            })
        viewModel<ZimFeatureFlagViewModel>(viewModelStoreOwner = storeOwner, factory = factory,
            extras = extras)
      } else if (storeOwner is ComponentActivity) {
        // Gives Tangle the activity's intent extras as default arguments, along with the
        // activity's own default factory.
        val factory = TangleViewModelFactory(storeOwner, storeOwner.intent.extras,
            storeOwner.defaultViewModelProviderFactory)
        val extras =
            (if (storeOwner is HasDefaultViewModelProviderFactory) {
              storeOwner.defaultViewModelCreationExtras
            } else {
              CreationExtras.Empty
            })
        viewModel<ZimFeatureFlagViewModel>(viewModelStoreOwner = storeOwner, factory = factory,
            extras = extras)
      } else if (storeOwner is SavedStateRegistryOwner && storeOwner is
          HasDefaultViewModelProviderFactory) {
        // When no fragment is found, fragment?.arguments makes the default arguments null.
        val fragment = storeOwner.currentFragmentOrNull()
        val factory = TangleViewModelFactory(storeOwner, fragment?.arguments,
            storeOwner.defaultViewModelProviderFactory)
        // No fallback to CreationExtras.Empty is needed here, because the branch condition already
        // requires HasDefaultViewModelProviderFactory.
        val extras = storeOwner.defaultViewModelCreationExtras
        viewModel<ZimFeatureFlagViewModel>(viewModelStoreOwner = storeOwner, factory = factory,
            extras = extras)
      } else {
        // Any other owner gets viewModel() with its default factory and no Tangle factory.
        viewModel<ZimFeatureFlagViewModel>() } }
    // Composables inside content read this view model through LocalZimFeatureProvider.
    CompositionLocalProvider(value = LocalZimFeatureProvider provides viewModel) { content() }
  }
