/*
 * Creates PropertyDetailsViewModel for a ViewModelProvider, passing along the three dependencies
 * the factory holds.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface

class PropertyDetailsViewModelFactory(
    private val reUiAnalytics: REUIAnalyticsInterface,
    private val zillowAnalytics: ZillowAnalyticsInterface,
    private val propertyTagManager: PropertyTagManagerInterface
) :
    ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PropertyDetailsViewModel(reUiAnalytics, zillowAnalytics, propertyTagManager) as T
        }
    }
