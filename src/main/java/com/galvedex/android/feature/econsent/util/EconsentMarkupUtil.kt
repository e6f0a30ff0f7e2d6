package com.galvedex.android.feature.econsent.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.widget.TextView
import io.noties.markwon.Markwon

/**
 * Parses markdown with a new Markwon instance on each call and sets the rendered result on the
 * TextView. Blank text leaves the TextView showing whatever it had before.
 */
internal fun applyMarkupOnTextView(text: String, textView: TextView, context: Context) {
    val spannableBuilder: SpannableStringBuilder = SpannableStringBuilder()
    if (text.isNotBlank()) {
        val markwon = Markwon.builder(context).build()
        val node = markwon.parse(text)
        val markdown = markwon.render(node)
        spannableBuilder.append(markdown)
        markwon.setParsedMarkdown(textView, spannableBuilder)
    }
}
