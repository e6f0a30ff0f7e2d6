package com.galvedex.android.illuminate.common.model.data.dialog

/**
 * A message dialog's actions: [onContinue] goes on with what the dialog asks about (its confirm
 * button), [onPrimaryAction] keeps things as they are (its other button), [onDismiss] when it is
 * dismissed from outside.
 */
data class ZgIlluminateMessageDialogActions(
    val onContinue: () -> Unit,
    val onDismiss: () -> Unit,
    val onPrimaryAction: () -> Unit,
)
