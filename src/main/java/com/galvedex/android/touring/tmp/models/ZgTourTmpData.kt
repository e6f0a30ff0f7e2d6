/*
 * Bundles a tour's screen data: zpid, tour type, toolbar title, view type and modules; toasts and
 * alerts default empty, other optionals null.
 */
package com.galvedex.android.touring.tmp.models

data class ZgTourTmpData(
    val zpid: Int,
    val tourType: String,
    val toolbarTitleText: String,
    val isTourRequestSubmitter: Boolean? = null,
    val viewType: ZgTourPostContactFormViewType,
    val modules: List<ZgTourTmpModuleData>,
    val toasts: List<ZgTourTmpToastData> = emptyList(),
    val alerts: List<ZgTourTmpAlertData> = emptyList(),
    val clickstreamData: ZgTourTmpClickstreamData? = null
)
