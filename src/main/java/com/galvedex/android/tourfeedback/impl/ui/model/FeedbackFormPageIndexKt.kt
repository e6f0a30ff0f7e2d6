/*
 * True for Last and Only, since a single page is also the final one.
 */
@file:JvmName("FeedbackFormPageIndexKt")

package com.galvedex.android.tourfeedback.impl.ui.model

internal fun FeedbackFormPageIndex.isLast(): Boolean {
    return this is FeedbackFormPageIndex.Last || this is FeedbackFormPageIndex.Only
}
