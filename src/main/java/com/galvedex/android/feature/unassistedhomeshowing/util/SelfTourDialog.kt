package com.galvedex.android.feature.unassistedhomeshowing.util

import android.app.Activity
import android.content.DialogInterface
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * The self-tour screens' question dialog: an icon, a title (with an optional subtitle), a message and two buttons,
 * each handed the dialog.
 */
fun showSelfTourDialog(
    activity: Activity,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int? = null,
    @StringRes messageRes: Int,
    @StringRes positiveButtonRes: Int,
    positiveButtonListener: (DialogInterface) -> Unit,
    @StringRes negativeButtonRes: Int,
    negativeButtonListener: (DialogInterface) -> Unit,
    @DrawableRes drawableInt: Int
) {
    val message = subtitleRes?.let { activity.getString(it) + "\n\n" }.orEmpty() + activity.getString(messageRes)
    AlertDialog.Builder(activity)
        .setIcon(drawableInt)
        .setTitle(titleRes)
        .setMessage(message)
        .setPositiveButton(positiveButtonRes) { dialog, _ -> positiveButtonListener(dialog) }
        .setNegativeButton(negativeButtonRes) { dialog, _ -> negativeButtonListener(dialog) }
        .show()
}
