package com.galvedex.android.messaging.impl.ui.screens.entry

import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateDialogActions
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateDialogType

/** The app-upgrade dialogs of messaging: confirming goes to the store, dismissing closes or goes on. */
sealed interface MessagingUpdateDialogType : ZgIlluminateDialogType<Unit> {
    data class ForceUpgrade(override val actions: ZgIlluminateDialogActions<Unit>) : MessagingUpdateDialogType

    data class SuggestUpgrade(override val actions: ZgIlluminateDialogActions<Unit>) : MessagingUpdateDialogType
}
