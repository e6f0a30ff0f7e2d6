/*
 * Extension helpers for the econsent views: rotation animation, keyboard hiding, string lookup,
 * layout inflation, clearing input errors, clickable spans, scrolling and listener wrappers. Each
 * one wraps Android framework calls and keeps no state of its own.
 */
package com.galvedex.android.feature.econsent.util

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

internal fun View.rotate(from: Float, to: Float, duration: Long = 0) {
    // A duration of 0 means the platform's medium animation time, so callers can leave it out to
    // get the default.
    val animDuration = duration.takeIf { it != 0L } ?: resources
        .getInteger(android.R.integer.config_mediumAnimTime)
        .toLong()

    animate()
        .setDuration(animDuration)
        .rotationX(to)
        .setListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    rotationX = from
                }

                override fun onAnimationEnd(animation: Animator) {
                    rotationX = to
                }

                // On cancel the view snaps to the end angle, so an interrupted rotation does not
                // leave it part way.
                override fun onAnimationCancel(animation: Animator) {
                    rotationX = to
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // no-op
                }
            }
        ).start()
}

internal fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager

    // Uses this view's window token, so the view should be attached to the window that shows the
    // keyboard.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

internal fun Fragment.string(@StringRes stringResId: Int, vararg args: String): String {
    // With no args the plain getString is used, so a resource containing format specifiers comes
    // back unformatted.
    return if (args.isEmpty()) {
        resources.getString(stringResId)
    } else {
        resources.getString(stringResId, *args)
    }
}

internal fun EditText.string(): String {
    return text.toString()
}

internal fun EditText.isBlank(): Boolean {
    return string().isBlank()
}

internal fun EditText.isNotBlank(): Boolean {
    return !isBlank()
}

/**
 * Inflates with this group as parent so its LayoutParams apply, and adds the view only when attach
 * is true. The unchecked cast to T means a wrong T fails at the caller.
 */
internal fun <T> ViewGroup.inflate(layoutResId: Int, attach: Boolean): T {
    // Always inflate detached; the view is added manually when requested
    @Suppress("UNCHECKED_CAST")
    return context.inflate<View>(layoutResId, this, false).also {
        if (attach) {
            addView(it)
        }
    } as T
}

internal fun <T : View> Context.inflate(
    layoutResId: Int,
    parent: ViewGroup?,
    attach: Boolean
): T {
    @Suppress("UNCHECKED_CAST")
    return inflater().inflate(layoutResId, parent, attach) as T
}

internal fun Context.inflater(): LayoutInflater {
    return LayoutInflater.from(this)
}

internal fun TextInputLayout.removeErrorIfNotEmpty(textInput: TextInputEditText) {
    textInput.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Clears the error only once the field holds non-whitespace text; blanking the field
            // again does not restore the error.
            if (textInput.isNotBlank()) {
                error = null
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    })
}

internal fun SpannableStringBuilder.withClickableSpan(
    text: CharSequence,
    body: () -> Unit
): SpannableStringBuilder {
    // Records where the appended text starts so the span covers only that text, e.g. length 10
    // plus "Terms" spans 10 to 15.
    val start = length
    append(text)
    setSpan(
        object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link colour set by the base span but removes the underline.
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {
                body()
            }
        },
        start,
        length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    return this
}

internal fun NestedScrollView.scrollToBottom() {
    // Posted so the scroll runs after pending layout; Int.MAX_VALUE asks for the furthest
    // reachable offset.
    post {
        smoothScrollTo(0, Int.MAX_VALUE)
    }
}

@SuppressLint("CheckResult")
internal fun <T : View> T.onClick(listener: (v: T) -> Unit) {

    // The listener receives the receiver typed as T, so callers need no cast from View.
    setOnClickListener {
        listener(this)
    }
}

@SuppressLint("CheckResult")
internal fun CompoundButton.onCheckedChange(listener: (view: CompoundButton, isChecked: Boolean) -> Unit) {
    setOnCheckedChangeListener { view, isChecked -> listener(view, isChecked) }
}
