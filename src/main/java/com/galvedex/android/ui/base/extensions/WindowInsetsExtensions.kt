package com.galvedex.android.ui.base.extensions

import android.app.Activity
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps the activity's content below the status bar when it draws edge to edge: the top system
 * bar inset becomes the top margin of the content root (the first child of android.R.id.content).
 */
fun Activity.applySystemWindowInsetsTopMargin() {
    val content = findViewById<ViewGroup>(android.R.id.content) ?: return
    val root = content.getChildAt(0) ?: return
    ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            if (params.topMargin != top) {
                params.topMargin = top
                view.layoutParams = params
            }
        }
        insets
    }
    ViewCompat.requestApplyInsets(root)
}
