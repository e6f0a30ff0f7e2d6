// Stand-in for the Tangle library (com.rickbusarow.tangle): only the API that this tree calls.
package tangle.viewmodel.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import tangle.viewmodel.internal.TangleViewModelFactory

/**
 * A [VM] scoped to this activity, built by Tangle on first access; the activity's intent extras
 * are the defaults of its SavedStateHandle.
 */
inline fun <reified VM : ViewModel> ComponentActivity.tangleViewModel(): Lazy<VM> = ViewModelLazy(
    viewModelClass = VM::class,
    storeProducer = { viewModelStore },
    factoryProducer = {
        TangleViewModelFactory(this, intent?.extras, defaultViewModelProviderFactory)
    },
    extrasProducer = { defaultViewModelCreationExtras },
)
