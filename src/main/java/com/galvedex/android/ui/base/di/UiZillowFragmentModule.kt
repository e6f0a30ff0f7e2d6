package com.galvedex.android.ui.base.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.ui.base.upsell.UpsellCreator
import com.galvedex.android.ui.base.upsell.UpsellType
import com.galvedex.android.ui.base.upsell.UpsellViewModel
import dagger.Module
import dagger.Provides

/**
 * Fragment-scoped bindings of the ui.base module.
 */
@Module
class UiZillowFragmentModule {
    /**
     * The [UpsellViewModel] of [fragment], kept across configuration changes by the fragment's
     * ViewModelStore and built from the upsell creators bound into the map.
     */
    @Provides
    fun providesUpsellViewModel(
        fragment: Fragment,
        upsellTemplateMap: Map<UpsellType, @JvmSuppressWildcards UpsellCreator>
    ): UpsellViewModel {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                UpsellViewModel(upsellTemplateMap) as T
        }
        return ViewModelProvider(fragment, factory)[UpsellViewModel::class.java]
    }
}
