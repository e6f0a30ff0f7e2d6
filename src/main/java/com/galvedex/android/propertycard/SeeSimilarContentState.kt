/*
 * Bottom-sheet state that is either loading or holds a similar-homes collection.
 */
package com.galvedex.android.propertycard

import com.galvedex.android.ui.base.viewmodel.IBottomSheetState

sealed class SeeSimilarContentState : IBottomSheetState {
    data object Loading : SeeSimilarContentState() {
        /**
         * Loading is a single object, so every use of it shares this one dismissal flag.
         */
        override var isDismissed: Boolean = false
    }
    data class SeeSimilarHomes(
        val similarHomesCollectionState: SimilarHomesCollectionState,
        override var isDismissed: Boolean = false
    ) : SeeSimilarContentState()
}
