package com.galvedex.android.imx.ui.components

import com.galvedex.android.imx.ui.state.PhotoSource

/** The photo source as analytics names it. */
fun PhotoSource.analyticsSource(): String = when (this) {
    PhotoSource.Mls -> "mls"
    PhotoSource.Lms -> "lms"
    is PhotoSource.HighResNonLms -> "high_res"
}
