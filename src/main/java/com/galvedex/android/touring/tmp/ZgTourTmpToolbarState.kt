/*
 * Maps each navigation destination id in the tmp graph to a toolbar title, a navigation icon, and
 * whether that icon navigates back or closes. The activity looks entries up by id on every
 * destination change.
 */
package com.galvedex.android.touring.tmp

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.callano.android.touring.R.string as RString

internal enum class ZgTourTmpToolbarState(
    val id: Int,
    @StringRes val toolbarTitleRes: Int?,
    @DrawableRes val toolbarDrawableRes: Int? = ConstellationR.drawable.ic_cn_close_native_outline,
    val allowBackNav: Boolean = false,
) {
    DETAIL(
        id = R.id.zg_tour_tmp_detail_fragment,
        toolbarTitleRes = R.string.zg_tour_details_text,
        toolbarDrawableRes = ConstellationR.drawable.ic_cn_close_native_outline,
        allowBackNav = false,
    ),
    RESCHEDULE(
        id = R.id.zg_tour_tmp_reschedule_fragment,
        toolbarTitleRes = R.string.zg_tour_details_text,
        allowBackNav = true,
    ),
    TIME_SELECTION(
        id = R.id.zg_tour_tmp_time_selection_fragment,
        toolbarTitleRes = RString.zg_tour_select_a_time_text,
        allowBackNav = true,
    ),
}
