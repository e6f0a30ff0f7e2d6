package com.galvedex.android.hdp.affordability.ui.impl.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galvedex.android.dagger.Injector
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorInjector
import com.galvedex.android.hdp.affordability.ui.impl.viewmodel.MonthlyCostCalculatorViewModel
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The calculator's view model of the current screen, made by the app component's factory; null
 * where no view model store is at hand. The calculator's own inputs raise no page events yet, so
 * [eventHandler] is not called.
 */
@Composable
fun injectMonthlyCostCalculatorViewModel(
    legendMaxRows: Int = Int.MAX_VALUE,
    @Suppress("UNUSED_PARAMETER") eventHandler: (HdpUserEvent) -> Unit,
): MonthlyCostCalculatorViewModel? {
    val context = LocalContext.current
    val owner = LocalViewModelStoreOwner.current ?: return null
    val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return Injector.injector(context, MonthlyCostCalculatorInjector::class.java)
                .monthlyCostCalculatorViewModelFactory.create(legendMaxRows) as T
        }
    }
    return viewModel(MonthlyCostCalculatorViewModel::class, owner, key = "monthly_cost_$legendMaxRows", factory = factory)
}
