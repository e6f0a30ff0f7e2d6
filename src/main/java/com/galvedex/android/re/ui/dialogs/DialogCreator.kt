/*
 * Shows a single-button alert whose message comes from a string resource. Tapping OK only
 * dismisses the dialog.
 */
package com.galvedex.android.re.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import com.galvedex.android.re.ui.R

class DialogCreator {
    fun displayNoListingTypeDialog(context: Context?) {
        // A null context turns the call into a no-op instead of a crash.
        if (context == null) {
            return
        }
        // Wrapping the context in the dialog theme styles this dialog without altering the
        // caller's own theme.
        val alertDialogbuilder = AlertDialog.Builder(
            ContextThemeWrapper(
                context,
                R.style.ZillowDialogThemeSelector
            )
        )
        alertDialogbuilder.setMessage(context.resources.getString(R.string.saved_search_no_listing_type_error))
        alertDialogbuilder.setPositiveButton(
            context.resources.getString(com.galvedex.android.ui.controls.R.string.master_ok),
            DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
        val dlg = alertDialogbuilder.create()
        dlg.show()
    }
}
