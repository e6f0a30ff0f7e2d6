package com.galvedex.android.illuminate.common.model.data.dialog

/**
 * A message dialog's actions: [onContinue] goes on with what the dialog asks about (its confirm
 * button), [onPrimaryAction] keeps things as they are (its other button), [onDismiss] when it is
 * dismissed from outside. As [ZgIlluminateDialogActions], confirming continues.
 */
data class ZgIlluminateMessageDialogActions(
    val onContinue: () -> Unit,
    override val onDismiss: () -> Unit,
    val onPrimaryAction: () -> Unit,
) : ZgIlluminateDialogActions<Unit> {
    override val onConfirm: (Unit) -> Unit get() = { onContinue() }
    override val onDismissRequest: () -> Unit get() = onDismiss
}
