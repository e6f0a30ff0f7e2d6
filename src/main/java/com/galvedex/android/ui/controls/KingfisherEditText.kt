/*
 * Edit text that can merge a custom error state into its drawable state, so state-based selectors
 * can style errors.
 */
package com.galvedex.android.ui.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

class KingfisherEditText : AppCompatEditText {
    private val errorState = intArrayOf(R.attr.state_error)
    private var isInErrorState = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : this(context, null)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so the error state fits when it is merged in.
        val statusStates = super.onCreateDrawableState(extraSpace + 1)
        if (isInErrorState) {
            View.mergeDrawableStates(statusStates, errorState)
        }
        return statusStates
    }

    fun setErrorState(isError: Boolean) {
        isInErrorState = isError
        // Rebuilds the drawable state so the change shows right away.
        refreshDrawableState()
    }
}
