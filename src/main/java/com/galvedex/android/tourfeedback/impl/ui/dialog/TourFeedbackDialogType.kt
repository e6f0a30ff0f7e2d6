/*
 * Dialog types for the tour feedback flow; the only one is a dismiss-feedback message dialog, with
 * its actions and a Unit result.
 */
package com.galvedex.android.tourfeedback.impl.ui.dialog

import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateDialogType
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogActions

sealed interface TourFeedbackDialogType<T> : ZgIlluminateDialogType<T> {
    data class DismissFeedback(override val actions: ZgIlluminateMessageDialogActions) : TourFeedbackDialogType<Unit>
}
