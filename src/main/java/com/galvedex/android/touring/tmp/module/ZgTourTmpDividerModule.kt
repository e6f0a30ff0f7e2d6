/*
 * Shows one of two divider views, chosen by the divider type in the module data, by switching the
 * full-width and inset views on or off when the view attaches.
 */
package com.galvedex.android.touring.tmp.module

import android.os.Bundle
import android.view.View
import com.galvedex.android.touring.tmp.databinding.ZgTourTmpDividerModuleBinding
import com.galvedex.android.touring.tmp.models.ZgTourDividerType
import com.galvedex.android.touring.tmp.models.ZgTourTmpDividerModuleData
import com.callano.android.touring.module.ZgTourBaseModule

class ZgTourTmpDividerModule(private val moduleData: ZgTourTmpDividerModuleData) :
    ZgTourBaseModule<ZgTourTmpDividerModuleBinding>(
        { layoutInflater ->
            ZgTourTmpDividerModuleBinding.inflate(layoutInflater)
        }
    ) {
    override fun onViewAttached(view: View, savedInstance: Bundle?) {
        // Each view is set explicitly to VISIBLE or GONE, so any type that is neither FULL_WIDTH
        // nor INSET hides both dividers.
        viewBinding.zgTourTmpDividerFullWidth.visibility = if (moduleData.type == ZgTourDividerType.FULL_WIDTH) View.VISIBLE else View.GONE
        viewBinding.zgTourTmpDividerInset.visibility = if (moduleData.type == ZgTourDividerType.INSET) View.VISIBLE else View.GONE
    }
}
