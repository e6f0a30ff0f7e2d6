/*
 * Turns module data into the modules that attachModules inflates and attaches in list order.
 */
package com.galvedex.android.touring.tmp.module

import androidx.viewbinding.ViewBinding
import com.callano.android.touring.module.ZgTourBaseModule

interface ZgTourModuleListProvider<T> {
    fun getModules(moduleDataList: List<T>): List<ZgTourBaseModule<out ViewBinding>>
}
