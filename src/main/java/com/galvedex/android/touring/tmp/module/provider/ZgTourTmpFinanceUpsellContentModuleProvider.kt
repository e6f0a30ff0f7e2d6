/*
 * Builds the finance upsell content module whenever a heading is present. Only a null heading
 * rejects the data. createModule returns the module as the general ZgTourBaseModule<out
 * ViewBinding> type rather than its own class.
 */
package com.galvedex.android.touring.tmp.module.provider

import androidx.viewbinding.ViewBinding
import com.galvedex.android.touring.tmp.models.ZgTourTmpFinanceUpsellContentModuleData
import com.galvedex.android.touring.tmp.module.ZgTourBaseModuleProvider
import com.galvedex.android.touring.tmp.module.ZgTourTmpFinanceUpsellContentModule
import com.callano.android.touring.module.ZgTourBaseModule

class ZgTourTmpFinanceUpsellContentModuleProvider :
    ZgTourBaseModuleProvider<ZgTourTmpFinanceUpsellContentModuleData>() {
    override fun hasValidData(data: ZgTourTmpFinanceUpsellContentModuleData): Boolean {
        return data.heading != null
    }

    override fun createModule(data: ZgTourTmpFinanceUpsellContentModuleData): ZgTourBaseModule<out ViewBinding> {
        return ZgTourTmpFinanceUpsellContentModule(data)
    }
}
