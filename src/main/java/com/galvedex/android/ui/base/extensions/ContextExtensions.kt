package com.galvedex.android.ui.base.extensions

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/**
 * The [FragmentActivity] this context belongs to, unwrapping context wrappers such as a themed
 * view context or Compose's LocalContext.
 *
 * @throws IllegalStateException when the context is not inside a FragmentActivity
 */
fun Context.toFragmentActivity(): FragmentActivity {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is FragmentActivity) return context
        context = context.baseContext
    }
    throw IllegalStateException("Context $this is not attached to a FragmentActivity")
}
