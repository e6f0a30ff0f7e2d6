/*
 * Opens the tooltip bottom sheet from a FragmentActivity. It builds the sheet through newInstance
 * and shows it on the activity's support fragment manager under a fixed tag.
 */
package com.galvedex.android.constellation.lib.tooltipdialog

import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.constellation.lib.R

object TooltipDialogFactory {
    /**
     * headerColor defaults to the primary text color, and onDismiss defaults to doing nothing.
     */
    fun openTooltipDialog(
        context: FragmentActivity,
        titleToolTip: Int,
        title: CharSequence,
        body: CharSequence,
        @ColorRes headerColor: Int = R.color.text_primary,
        onDismiss: () -> Unit = {}
    ) = TooltipBottomSheetDialogFragment.newInstance(titleToolTip, title, body, headerColor, onDismiss)
        .show(context.supportFragmentManager, "TooltipBottomSheetDialog")
}
