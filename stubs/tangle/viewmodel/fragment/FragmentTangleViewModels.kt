// Stand-in for the Tangle library (com.rickbusarow.tangle): only the API that this tree calls.
package tangle.viewmodel.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import tangle.viewmodel.internal.TangleViewModelFactory

/**
 * A [VM] scoped to this fragment, built by Tangle on first access; the fragment's arguments are
 * the defaults of its SavedStateHandle.
 */
inline fun <reified VM : ViewModel> Fragment.tangleViewModel(): Lazy<VM> = ViewModelLazy(
    viewModelClass = VM::class,
    storeProducer = { viewModelStore },
    factoryProducer = {
        TangleViewModelFactory(this, arguments, defaultViewModelProviderFactory)
    },
    extrasProducer = { defaultViewModelCreationExtras },
)

/**
 * A [VM] scoped to the fragment's activity, so every fragment of that activity shares it; the
 * activity's intent extras are the defaults of its SavedStateHandle.
 */
inline fun <reified VM : ViewModel> Fragment.tangleActivityViewModel(): Lazy<VM> = ViewModelLazy(
    viewModelClass = VM::class,
    storeProducer = { requireActivity().viewModelStore },
    factoryProducer = {
        val activity = requireActivity()
        TangleViewModelFactory(activity, activity.intent?.extras, activity.defaultViewModelProviderFactory)
    },
    extrasProducer = { requireActivity().defaultViewModelCreationExtras },
)
