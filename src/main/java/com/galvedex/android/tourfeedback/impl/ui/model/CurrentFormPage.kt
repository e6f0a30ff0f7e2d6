/*
 * Pairs a feedback page with its position in the form; equality and hashing cover both fields, so
 * the same page at another index is a different value.
 */
package com.galvedex.android.tourfeedback.impl.ui.model

import com.galvedex.android.tourfeedback.pub.model.FeedbackPage

public class CurrentFormPage(public val page: FeedbackPage, public val index: FeedbackFormPageIndex) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CurrentFormPage) return false
        if (page != other.page) return false
        if (index != other.index) return false
        return true
    }

    override fun hashCode(): Int {
        var result = page.hashCode()
        // The 31-based combination keeps hashCode consistent with equals.
        result = 31 * result + index.hashCode()
        return result
    }

    override fun toString(): String = "CurrentFormPage(page=$page, index=$index)"
}
