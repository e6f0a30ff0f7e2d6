package com.galvedex.android.feature.unassistedhomeshowing.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Small view helpers shared by the self-tour screens.
 */
object UIUtil {

    /** Shows [message] in a long snack bar anchored at [view]. */
    @JvmStatic
    fun showSnackBar(message: String, view: View, context: Context?) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * The text of [textResId] with the text of [linkResId] put in its placeholder and underlined as
     * a link; the caller handles the click.
     */
    @JvmStatic
    fun formatInlineHyperlink(@StringRes textResId: Int, @StringRes linkResId: Int, context: Context?): CharSequence {
        val resources = context?.resources ?: return ""
        val link = resources.getString(linkResId)
        val text = resources.getString(textResId, link)
        val start = text.indexOf(link)
        return SpannableString(text).apply {
            if (start >= 0) setSpan(UnderlineSpan(), start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** A ten-digit US number as (XXX) XXX-XXXX; any other value is returned as it is. */
    @JvmStatic
    fun formatUSPhoneNumber(phoneNumber: String?): String? {
        val digits = phoneNumber?.filter { it.isDigit() }?.takeLast(10)
        if (digits == null || digits.length != 10) return phoneNumber
        return "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
    }
}
