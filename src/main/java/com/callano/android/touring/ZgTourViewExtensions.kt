package com.callano.android.touring

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.focus.FocusManager

/**
 * Clears the Compose focus and hides the soft keyboard shown for this view's window.
 */
fun View.closeKeyboard(focusManager: FocusManager) {
    focusManager.clearFocus(force = true)
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}
