package com.galvedex.android.touring.tmp.detail

import androidx.fragment.app.Fragment

/**
 * applies the given block on the receiver fragment if it is [ZgTourTmpDetailFragment].
 */
inline fun Fragment.applyOnTmpDetailFragment(block: ZgTourTmpDetailFragment.() -> Unit) {
    (this as? ZgTourTmpDetailFragment)?.let { it.block() }
}
