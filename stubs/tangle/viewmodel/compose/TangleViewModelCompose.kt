// Stand-in for the Tangle library (com.rickbusarow.tangle): only the API that this tree calls.
package tangle.viewmodel.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedStateRegistryOwner
import tangle.viewmodel.internal.TangleViewModelFactory as InternalTangleViewModelFactory

/**
 * A [VM] scoped to [viewModelStoreOwner] (by default the composition's owner: a back stack entry,
 * activity or fragment), built by Tangle with that owner's arguments as SavedStateHandle defaults.
 */
@Composable
inline fun <reified VM : ViewModel> tangleViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
): VM = viewModel(
    viewModelStoreOwner = viewModelStoreOwner,
    factory = tangleViewModelFactoryFor(viewModelStoreOwner),
    extras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty,
)

/** The Tangle factory for [owner], or null (the owner's default factory) when it has no saved state. */
@PublishedApi
@Composable
internal fun tangleViewModelFactoryFor(owner: ViewModelStoreOwner): ViewModelProvider.Factory? =
    when {
        owner is NavBackStackEntry -> TangleViewModelFactory(owner)
        owner is ComponentActivity -> InternalTangleViewModelFactory(
            owner,
            owner.intent?.extras,
            owner.defaultViewModelProviderFactory,
        )
        owner is SavedStateRegistryOwner && owner is HasDefaultViewModelProviderFactory ->
            InternalTangleViewModelFactory(
                owner,
                currentFragmentOrNull(owner)?.arguments,
                owner.defaultViewModelProviderFactory,
            )
        else -> null
    }

/** Tangle's factory for a navigation destination, seeded with the entry's arguments. */
fun TangleViewModelFactory(navBackStackEntry: NavBackStackEntry): ViewModelProvider.Factory =
    InternalTangleViewModelFactory(
        navBackStackEntry,
        navBackStackEntry.arguments,
        navBackStackEntry.defaultViewModelProviderFactory,
    )

/**
 * The fragment this composition belongs to: [owner] itself when it is a fragment, else the
 * fragment whose view holds the composition, or null when an activity hosts it directly.
 */
@Composable
fun currentFragmentOrNull(owner: ViewModelStoreOwner): Fragment? {
    if (owner is Fragment) return owner
    val view = LocalView.current
    return try {
        FragmentManager.findFragment<Fragment>(view)
    } catch (notInFragment: IllegalStateException) {
        null
    }
}

/** Same as [currentFragmentOrNull] with this owner. */
@Composable
@JvmName("currentFragmentOrNullOf")
fun ViewModelStoreOwner.currentFragmentOrNull(): Fragment? = currentFragmentOrNull(this)
