package com.galvedex.android.touring.touragreement.impl.presentation.screens.entry

import com.galvedex.android.touring.touragreement.pub.model.TourAgreement

/** What the entry screen shows: the feature check, then the fetched agreement or its error. */
sealed interface EntryViewState {
    data object Idle : EntryViewState
    data object FeatureOn : EntryViewState
    data object FeatureOff : EntryViewState
    data class Success(val data: TourAgreement) : EntryViewState
    data class Error(val message: String) : EntryViewState
}
