package com.galvedex.android.webservices.api.homerecs.model.v3

/**
 * What a recommendations collection holds; Moshi reads it by constant name.
 */
enum class HomeRecommendationsContentType {
    FOR_RENT,
    FOR_SALE,
    UPSELL_ZHL,
}
