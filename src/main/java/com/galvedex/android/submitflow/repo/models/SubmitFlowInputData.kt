package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the submit flow starts from: the property, which kind of request was sent from where, and
 * the property's tour type. [debounce] drops a second launch of the same flow;
 * [disableOpenTouringConfirmation] keeps the flow from opening the touring confirmation at its end.
 */
@Parcelize
data class SubmitFlowInputData(
    val zpid: Int,
    val requestType: SubmitFlowRequestType,
    val requestSource: SubmitFlowRequestSource,
    val tourType: SubmitFlowTourType,
    val debounce: Boolean = false,
    val disableOpenTouringConfirmation: Boolean = false,
) : Parcelable
