/*
 * Supplies the fixed image URLs for the home quality pages: five each for exterior, living room,
 * bathroom and kitchen, which QuestionnaireImagePrefetcher loads.
 */
package com.galvedex.android.miso.questionnaire.impl.schema.prefetch

/**
 * Holds no state beyond the four constant lists, so any two instances give the same URLs.
 */
class SchemaV1ImageURLProvider() {
    /**
     * Each list is a public val, so callers can read one page's URLs directly instead of the
     * flattened list.
     */
    val homeQualityExteriorUrls = listOf(
        "https://assets.example/api/public/content/exterior-1-mobile-native",
        "https://assets.example/api/public/content/exterior-2-mobile-native",
        "https://assets.example/api/public/content/exterior-3-mobile-native",
        "https://assets.example/api/public/content/exterior-4-mobile-native",
        "https://assets.example/api/public/content/exterior-5-mobile-native"
    )

    val homeQualityLivingRoomUrls = listOf(
        "https://assets.example/api/public/content/livingroom-1-mobile-native",
        "https://assets.example/api/public/content/livingroom-2-mobile-native",
        "https://assets.example/api/public/content/livingroom-3-mobile-native",
        "https://assets.example/api/public/content/livingroom-4-mobile-native",
        "https://assets.example/api/public/content/livingroom-5-mobile-native"
    )

    val homeQualityBathroomUrls = listOf(
        "https://assets.example/api/public/content/bathroom-1-mobile-native",
        "https://assets.example/api/public/content/bathroom-2-mobile-native",
        "https://assets.example/api/public/content/bathroom-3-mobile-native",
        "https://assets.example/api/public/content/bathroom-4-mobile-native",
        "https://assets.example/api/public/content/bathroom-5-mobile-native"
    )

    val homeQualityKitchenUrls = listOf(
        "https://assets.example/api/public/content/kitchen-1-mobile-native",
        "https://assets.example/api/public/content/kitchen-2-mobile-native",
        "https://assets.example/api/public/content/kitchen-3-mobile-native",
        "https://assets.example/api/public/content/kitchen-4-mobile-native",
        "https://assets.example/api/public/content/kitchen-5-mobile-native"
    )

    /**
     * Joins the four lists in the order exterior, living room, bathroom, kitchen. The result has
     * 20 URLs, and the prefetcher requests them in that order; a new list is built on each call.
     */
    fun getImageUrls(): List<String> {
        return listOf(
            homeQualityExteriorUrls,
            homeQualityLivingRoomUrls,
            homeQualityBathroomUrls,
            homeQualityKitchenUrls
        ).flatten()
    }
}
