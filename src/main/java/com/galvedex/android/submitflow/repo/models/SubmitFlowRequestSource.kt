/*
 * Screens that can start a submit request, each mapped to a ContactFormLocation.
 */
package com.galvedex.android.submitflow.repo.models

import com.galvedex.android.touring.models.ContactFormLocation

enum class SubmitFlowRequestSource {
    // HDP
    HDP_CTA,
    HDP_INLINE,
    HDP_INLINE_FINANCE_MODULE,
    HDP_PHOTO_GALLERY_END,
    SAVED_HOME,
    // SERP List
    SEARCH_RESULTS_LIST,
    // SERP Map
    SEARCH_RESULTS_MAP;

    /**
     * Sources can share a target: both inline HDP sources give HDP_INLINE_CTA, both search results
     * sources give DEFAULT. The when has no else, so a new constant fails to compile until mapped
     * here.
     */
    fun toContactFormLocation(): ContactFormLocation {
        return when (this) {
            HDP_CTA -> ContactFormLocation.HDP_MAIN_CTA
            HDP_INLINE -> ContactFormLocation.HDP_INLINE_CTA
            HDP_INLINE_FINANCE_MODULE -> ContactFormLocation.HDP_INLINE_CTA
            HDP_PHOTO_GALLERY_END -> ContactFormLocation.PHOTO_GALLERY_CTA
            SAVED_HOME -> ContactFormLocation.SAVED_HOMES_PROPERTY_CARD_CTA
            SEARCH_RESULTS_LIST -> ContactFormLocation.DEFAULT
            SEARCH_RESULTS_MAP -> ContactFormLocation.DEFAULT
        }
    }
}
