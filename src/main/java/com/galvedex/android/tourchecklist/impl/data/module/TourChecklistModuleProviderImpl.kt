/*
 * Registers this provider under TourChecklistModuleProvider in the app scope. Each createModule
 * call builds a new TourChecklistModule around the given data.
 */
package com.galvedex.android.tourchecklist.impl.data.module

import androidx.viewbinding.ViewBinding
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.tourchecklist.pub.model.TourChecklistModuleData
import com.galvedex.android.tourchecklist.pub.module.TourChecklistModuleProvider
import com.callano.android.touring.module.ZgTourBaseModule
import javax.inject.Inject

@ContributesBinding(boundType = TourChecklistModuleProvider::class, scope = AppScope::class)
class TourChecklistModuleProviderImpl @Inject constructor() : TourChecklistModuleProvider() {
    override fun createModule(data: TourChecklistModuleData): ZgTourBaseModule<out ViewBinding> = TourChecklistModule(data)

    /**
     * Returns true for any data, so every value passed to this provider is treated as renderable.
     */
    override fun hasValidData(data: TourChecklistModuleData): Boolean {
        return true
    }
}
