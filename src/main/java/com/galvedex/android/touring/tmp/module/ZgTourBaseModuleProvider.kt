package com.galvedex.android.touring.tmp.module

import androidx.viewbinding.ViewBinding
import com.galvedex.android.touring.tmp.models.ZgTourTmpModuleData
import com.callano.android.touring.module.ZgTourBaseModule

/**
 * Base class for all module providers. This class handles null checking and basic gatekeeping,
 * and will call related abstract methods after the null check
 *
 * @param[D] the data object for  the related module
 */
abstract class ZgTourBaseModuleProvider<D : ZgTourTmpModuleData> {

    /**
     * Returns a module that can be shown. This will return null if the data is invalid
     *
     * @param data the data
     *
     * @return the module, or null
     */
    fun getModule(data: D): ZgTourBaseModule<out ViewBinding>? {
        // Gatekeeping step: createModule only ever sees data that passed hasValidData.
        return if(hasValidData(data)) {
            createModule(data)
        } else {
            // Null means invalid data; callers can drop the module instead of showing an empty
            // one.
            null
        }
    }

    /**
     *
     * Returns true if the data is valid for the related module, false otherwise.
     *
     * @return true if the data is valid.
     */
    protected abstract fun hasValidData(data: D): Boolean

    /**
     *
     * The factory method to return the module. This will only be called if @method hasValidData(..) returns true.
     * This should not involve any kind of null checking
     *
     * @return the created related module
     */
    protected abstract fun createModule(data: D): ZgTourBaseModule<out ViewBinding>
}
