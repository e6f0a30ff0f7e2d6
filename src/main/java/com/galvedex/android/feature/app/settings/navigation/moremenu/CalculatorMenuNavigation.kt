package com.galvedex.android.feature.app.settings.navigation.moremenu

import android.app.Activity
import com.galvedex.android.feature.app.settings.model.calculators.CalculatorMenuItemType
import com.galvedex.android.feature.app.settings.model.calculators.CalculatorMenuNavigationItem
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.mortgage.ui.calculators.AffordabilityCalculatorActivity
import com.galvedex.android.mortgage.ui.calculators.PaymentCalculatorActivity
import com.galvedex.android.mortgage.ui.calculators.RefinanceCalculatorActivity
import com.galvedex.android.ui.base.ZillowBaseApplication

/**
 * Opens the calculator of a calculator menu row, as the mortgage menu of the navigation drawer did,
 * for the More tab's screens that are the menu's [MoreMenuCoordinator]. Market trends (the mortgage
 * app's MarketTrendsActivity) is not part of this app, so its row opens nothing.
 */
fun openCalculatorMenuItem(activity: Activity, item: ZListItem) {
    val analytics = ZillowBaseApplication.getInstance().analytics
    when ((item as? CalculatorMenuNavigationItem)?.type) {
        CalculatorMenuItemType.PAYMENT_CALCULATOR -> {
            analytics.trackPaymentCalculatorMenuNavigation()
            PaymentCalculatorActivity.launch(activity)
        }
        CalculatorMenuItemType.AFFORDABILITY_CALCULATOR -> {
            analytics.trackAffordabilityCalculatorMenuNavigation()
            AffordabilityCalculatorActivity.launch(activity)
        }
        CalculatorMenuItemType.REFINANCE_CALCULATOR -> {
            analytics.trackRefinanceCalculatorMenuNavigation()
            RefinanceCalculatorActivity.launch(activity)
        }
        else -> Unit
    }
}
