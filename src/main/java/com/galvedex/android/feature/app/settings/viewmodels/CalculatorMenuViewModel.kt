/*
 * Builds a fixed menu of two headers and four navigation rows when the view model is created, and
 * passes item clicks to an optional coordinator. The init block calls setupItems, which hands the
 * list to setItems; setItems posts it to the items LiveData that the list UI observes. Each
 * navigation row holds a weak reference back to this view model. onCleared drops the coordinator
 * so that no later click reaches it.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.model.calculators.CalculatorMenuHeaderItem
import com.galvedex.android.feature.app.settings.model.calculators.CalculatorMenuItemType
import com.galvedex.android.feature.app.settings.model.calculators.CalculatorMenuNavigationItem
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListViewModel
import java.lang.ref.WeakReference

class CalculatorMenuViewModel : ViewModel(), ZListViewModel {

    /**
     * Filled only through postValue, so items.value can still be null just after construction.
     */
    override val items: MutableLiveData<List<ZListItem>> = MutableLiveData()
    /**
     * Stays null until a caller assigns it, and any click before that is ignored.
     */
    var coordinator: MoreMenuCoordinator? = null

    init {
        setupItems()
    }

    fun setItems(list: List<ZListItem>) {
        // postValue works from any thread but delivers the list later on the main thread, so the
        // last posted list wins.
        items.postValue(list)
    }

    private fun setupItems() {
        // The three calculator rows share this icon, while the market trends row uses its own.
        val iconResId = R.drawable.ic_cn_calculator_outline
        setItems(listOf(

            // Calculators
            CalculatorMenuHeaderItem(R.string.more_menu_calculator_menu_calculator_header),
            CalculatorMenuNavigationItem(
                CalculatorMenuItemType.PAYMENT_CALCULATOR,
                R.string.more_menu_payment_calculator,
                R.string.more_menu_payment_calculator_description,
                iconResId,
                WeakReference(this)
            ),
            CalculatorMenuNavigationItem(
                CalculatorMenuItemType.AFFORDABILITY_CALCULATOR,
                R.string.more_menu_affordability_calculator,
                R.string.more_menu_affordability_calculator_description,
                iconResId,
                WeakReference(this)
            ),
            CalculatorMenuNavigationItem(
                CalculatorMenuItemType.REFINANCE_CALCULATOR,
                R.string.more_menu_refinance_calculator,
                R.string.more_menu_refinance_calculator_description,
                iconResId,
                WeakReference(this)
            ),

            CalculatorMenuHeaderItem(R.string.more_menu_calculator_menu_resource_header),
            CalculatorMenuNavigationItem(
                CalculatorMenuItemType.MARKET_TRENDS,
                R.string.more_menu_market_trends,
                R.string.more_menu_market_trend_description,
                R.drawable.ic_cn_trending_outline,
                WeakReference(this)
            )
        ))
    }

    override fun clicked(item: ZListItem) {
        // With no coordinator set, the click is dropped without error.
        coordinator?.calculatorMenuItemSelected(item)
    }

    override fun onCleared() {
        super.onCleared()
        coordinator = null
    }
}
