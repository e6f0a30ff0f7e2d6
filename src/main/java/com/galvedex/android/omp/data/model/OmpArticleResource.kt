/*
 * Models an article-style on-site message for a placement: its display content (logo, author,
 * title, image, dates, reading time, call to action) plus the experiment values (bucket, test
 * phase, event id, selected treatment). A companion factory turns the shared OmpMessageValues into
 * an error instance.
 */
package com.galvedex.android.omp.data.model

import com.galvedex.android.omp.OmpException

/**
 * placementId is private, but as a data-class constructor property it still counts in equals,
 * hashCode, toString and copy.
 */
data class OmpArticleResource(
    val placementName: String,
    private val placementId: String,
    val logoResId: Int,
    val logoContentDescription: String,
    val author: String,
    val titleText: String,
    val bodyImageUrl: String,
    val imageContentDescription: String,
    val lastUpdatedDate: String,
    val readingTime: String,
    val cta: OmpArticleResourceCta,
    val bucket: String,
    val testPhase: String,
    val eventId: String,
    val selectedTreatment: OmpSelectedTreatment,
    val exception: OmpException? = null,
    val isError: Boolean,
) {
    companion object {
        fun error(ompMessageValues: OmpMessageValues) =
            with(ompMessageValues) {
                // Keeps the placement and experiment values, sets logoResId to 0 and every text
                // field to "", and marks isError with a HydrationException naming the placement
                // id.
                OmpArticleResource(
                    placementName = placementName,
                    placementId = placementId,
                    eventId = eventId,
                    cta = OmpArticleResourceCta("", ""),
                    bucket = bucket,
                    testPhase = testPhase,
                    selectedTreatment = OmpSelectedTreatment(
                        selectedTreatmentName,
                        selectedTreatmentComponent,
                    ),
                    exception = OmpException.HydrationException(placementId),
                    isError = true,
                    logoResId = 0,
                    logoContentDescription = "",
                    author = "",
                    titleText = "",
                    bodyImageUrl = "",
                    imageContentDescription = "",
                    lastUpdatedDate = "",
                    readingTime = "",
                )
            }
    }
}
