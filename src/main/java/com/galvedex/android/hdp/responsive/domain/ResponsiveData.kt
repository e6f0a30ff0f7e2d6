package com.galvedex.android.hdp.responsive.domain

/**
 * One text in the two lengths a details page may show it in: the short form for narrow screens
 * and the full form.
 */
data class ResponsiveData(
    val abbreviatedTitle: String? = null,
    val fullTitle: String? = null,
)
