/*
 * Bottom-sheet state for gathering feedback on one collection, with the current step starting at
 * 0.
 */
package com.galvedex.android.updatestab

import com.galvedex.android.ui.base.viewmodel.IBottomSheetState

data class CollectionFeedbackState(
    val collectionId: String,
    val feedbackOptions: List<String>?,
    val likesCollection: Boolean? = null,
    val selectedReasonIndex: Int? = null,
    val timestamp: Long? = null,
    val step: Int = 0,
) : IBottomSheetState {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode and copy ignore it,
     * and every copy starts out false.
     */
    override var isDismissed: Boolean = false
}
