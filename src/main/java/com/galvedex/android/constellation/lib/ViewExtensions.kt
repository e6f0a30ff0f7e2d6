package com.galvedex.android.constellation.lib

import android.content.Context
import android.content.res.ColorStateList
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance

/**
 * Styles this snackbar as [appearance]: its background takes the appearance's tint and its
 * message gets the appearance's icon in front of it.
 */
@Suppress("DEPRECATION")
fun Snackbar.setAppearance(appearance: SnackbarAppearance) {
    val context = view.context
    view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, appearance.backgroundTint))
    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let { textView ->
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(appearance.icon, 0, 0, 0)
        textView.compoundDrawablePadding =
            context.resources.getDimensionPixelSize(R.dimen.spacing_x_small)
        textView.compoundDrawableTintList = ColorStateList.valueOf(textView.currentTextColor)
    }
    setActionTextColor(ContextCompat.getColor(context, android.R.color.white))
}

/**
 * Marks this field as required by adding an asterisk to its hint, once.
 */
fun TextInputLayout.setAsRequired() {
    val current = hint?.toString() ?: return
    if (!current.endsWith(REQUIRED_MARK)) {
        hint = current + REQUIRED_MARK
    }
}

/**
 * Shows [message] in a short toast.
 */
fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

private const val REQUIRED_MARK = " *"
