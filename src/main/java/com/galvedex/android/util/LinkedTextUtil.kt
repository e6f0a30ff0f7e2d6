package com.galvedex.android.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Makes a part of a text a link: a clickable span over the first (or last) occurrence of the link
 * text, drawn as a link unless the caller restyles the paint.
 */
object LinkedTextUtil {

    /** Which occurrence of the link text becomes the link. */
    enum class LinkMode {
        FIRST,
        LAST,
    }

    /** Restyles the paint of the link (e.g. removes the underline, makes it bold). */
    fun interface DrawStateListener {
        fun onUpdateDrawState(textPaint: TextPaint)
    }

    /**
     * Shows [fullText] in [textView] with [underlinedLinkPortion] as a link. With a click listener
     * the link is tappable; without one it is only drawn as a link and taps go to the text view's
     * own click handling.
     *
     * @param linkMode which occurrence of the link portion is linked; null means the first
     */
    @JvmStatic
    @JvmOverloads
    fun setLinkedText(
        textView: TextView,
        fullText: String,
        underlinedLinkPortion: String,
        linkMode: LinkMode? = LinkMode.FIRST,
        onLinkClickedListener: View.OnClickListener? = null,
        applyDrawToLink: DrawStateListener? = null,
    ) {
        textView.text = linkText(
            text = fullText,
            linkText = underlinedLinkPortion,
            linkMode = linkMode ?: LinkMode.FIRST,
            span = LinkSpan(
                url = null,
                onClick = onLinkClickedListener?.let { listener -> { view: View -> listener.onClick(view) } },
                drawState = applyDrawToLink?.let { listener -> { paint: TextPaint -> listener.onUpdateDrawState(paint) } },
            ),
        )
        if (onLinkClickedListener != null) {
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Returns [text] with the first occurrence of [linkText] made a link; spans already in [text]
     * are kept, so links can be added one after another. Unchanged when [linkText] isn't found.
     * The text view showing it needs a LinkMovementMethod for taps to reach the link.
     *
     * @param linkedContent address the link stands for, opened in a browser when tapped if no
     *   [onClickListener] is given
     * @param onClickListener run when the link is tapped
     * @param theme restyles the link paint
     */
    @JvmStatic
    @JvmOverloads
    fun addLinkToText(
        text: CharSequence,
        linkText: String,
        linkedContent: String? = null,
        onClickListener: ((View) -> Unit)? = null,
        theme: ((TextPaint) -> Unit)? = null,
    ): CharSequence = linkText(
        text = text,
        linkText = linkText,
        linkMode = LinkMode.FIRST,
        span = LinkSpan(linkedContent, onClickListener, theme),
    )

    /**
     * [mainText] followed by a space and [linkText], the latter as a link (used in snackbars).
     *
     * @param linkedContent address the link stands for, opened when tapped if no [onClickListener]
     */
    @JvmStatic
    fun generateLinkSpan(
        mainText: String,
        linkText: String,
        linkedContent: String?,
        onClickListener: ((View) -> Unit)?,
    ): CharSequence {
        val fullText = if (mainText.isEmpty()) linkText else "$mainText $linkText"
        val spannable = SpannableString(fullText)
        val start = fullText.length - linkText.length
        spannable.setSpan(
            LinkSpan(linkedContent, onClickListener, null),
            start,
            fullText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return spannable
    }

    private fun linkText(text: CharSequence, linkText: String, linkMode: LinkMode, span: LinkSpan): CharSequence {
        if (linkText.isEmpty()) return text
        val start = when (linkMode) {
            LinkMode.FIRST -> text.indexOf(linkText)
            LinkMode.LAST -> text.lastIndexOf(linkText)
        }
        if (start < 0) {
            ZLog.warn("Link text \"$linkText\" not found in \"$text\"")
            return text
        }
        val spannable = SpannableString(text)
        spannable.setSpan(span, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /** The link span: runs [onClick], or opens [url] when there is no click handler. */
    private class LinkSpan(
        private val url: String?,
        private val onClick: ((View) -> Unit)?,
        private val drawState: ((TextPaint) -> Unit)?,
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            val handler = onClick
            if (handler != null) {
                handler(widget)
            } else if (!url.isNullOrEmpty()) {
                try {
                    widget.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    ZLog.warn("No activity to open $url")
                }
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            drawState?.invoke(ds)
        }
    }
}
