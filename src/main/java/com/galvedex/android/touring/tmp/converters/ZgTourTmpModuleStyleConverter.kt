/*
 * Maps the alignment and media breakpoint values of a module style fragment from the GraphQL enums
 * to the app's style models. convert applies the two private enum-mapping extensions and returns
 * null when no fragment is given.
 */
package com.galvedex.android.touring.tmp.converters

import com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragment
import com.galvedex.android.touring.tmp.models.ZgTourTmpDisplayMediaBreakpointStyle
import com.galvedex.android.touring.tmp.models.ZgTourTmpModuleAlignContentStyle
import com.galvedex.android.touring.tmp.models.ZgTourTmpModuleStyleData
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleAlignContentStyle
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleDisplayMediaBreakpointStyle
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter

internal class ZgTourTmpModuleStyleConverter : GtaCoreGqlDataConverter<TourViewModuleStyleFragment, ZgTourTmpModuleStyleData> {
    /**
     * The two fields map independently. A null or unmapped value leaves its field null, and the
     * other field can still be set.
     */
    override fun convert(data: TourViewModuleStyleFragment?): ZgTourTmpModuleStyleData? =
        data?.let {
            ZgTourTmpModuleStyleData(
                alignContent = it.alignContent?.let { type -> type.toZgTourTmpModuleAlignContentStyle() },
                displayMediaBreakpoint = it.displayMediaBreakpoint?.let { type -> type.toZgTourTmpDisplayMediaBreakpointStyle() }
            )
        }

    /**
     * Only center, left and right have counterparts. Any other constant of the source enum gives
     * null, and the caller stores that null as the alignment.
     */
    private fun TourViewModuleAlignContentStyle.toZgTourTmpModuleAlignContentStyle(): ZgTourTmpModuleAlignContentStyle? =
        when (this) {
            TourViewModuleAlignContentStyle.center -> ZgTourTmpModuleAlignContentStyle.CENTER
            TourViewModuleAlignContentStyle.left -> ZgTourTmpModuleAlignContentStyle.LEFT
            TourViewModuleAlignContentStyle.right -> ZgTourTmpModuleAlignContentStyle.RIGHT
            else -> null
        }

    /**
     * Only xl_gte has a counterpart. Every other constant maps to null, so the style data then
     * carries no breakpoint.
     */
    private fun TourViewModuleDisplayMediaBreakpointStyle.toZgTourTmpDisplayMediaBreakpointStyle(): ZgTourTmpDisplayMediaBreakpointStyle? =
        when (this) {
            TourViewModuleDisplayMediaBreakpointStyle.xl_gte -> ZgTourTmpDisplayMediaBreakpointStyle.XL_GTE
            else -> null
        }
}
