package com.callano.android.gtacore.dialog

/** A screen told when the person confirms one of its dialogs, named by the dialog's [tag]. */
interface GtaCoreConfirmDialogAcceptedListener {
    fun onConfirmed(tag: String)
}
