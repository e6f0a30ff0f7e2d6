/*
 * Supplies tour-notes modules to the app-wide dependency graph: each createModule call wraps the
 * given data in a new TourNotesModule.
 */
package com.galvedex.android.touring.tournotes.data.module

import androidx.viewbinding.ViewBinding
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.tournotes.model.TourNotesModuleData
import com.galvedex.android.tournotes.module.TourNotesModuleProvider
import com.callano.android.touring.module.ZgTourBaseModule
import javax.inject.Inject

/**
 * Anvil binds this class as the TourNotesModuleProvider for AppScope, so injecting that type
 * yields an instance of this class.
 */
@ContributesBinding(scope = AppScope::class, boundType = TourNotesModuleProvider::class)
class TourNotesModuleProviderImpl @Inject constructor() : TourNotesModuleProvider() {

    override fun createModule(data: TourNotesModuleData): ZgTourBaseModule<out ViewBinding> {
        return TourNotesModule(data)
    }

    override fun hasValidData(data: TourNotesModuleData): Boolean {
        // Accepts every data object without inspecting it.
        return true
    }
}
