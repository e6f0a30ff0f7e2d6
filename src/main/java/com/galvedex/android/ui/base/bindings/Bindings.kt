package com.galvedex.android.ui.base.bindings

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

/** Shows the view when [visible], otherwise removes it from the layout (GONE). */
@BindingAdapter("visibility")
fun View.setVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Shows [html] as styled text (bold, links, line breaks); null shows nothing. When
 * [linksClickable] is true the links in the text open on tap.
 */
@BindingAdapter(value = ["htmlText", "linksClickable"], requireAll = false)
fun setHtmlText(view: TextView, html: String?, linksClickable: Boolean?) {
    val text = if (html.isNullOrEmpty()) null else HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    // Unchanged text is left as is: a two-way bound field would otherwise write it back and rebind forever.
    if (view.text?.toString().orEmpty() != text?.toString().orEmpty()) view.text = text
    if (linksClickable == true) {
        view.movementMethod = LinkMovementMethod.getInstance()
    }
}
