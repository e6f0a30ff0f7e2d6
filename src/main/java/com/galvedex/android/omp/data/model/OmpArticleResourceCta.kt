package com.galvedex.android.omp.data.model

/**
 * The call to action of an article resource card: its text and its link.
 */
data class OmpArticleResourceCta(
    val text: String,
    val url: String,
)
