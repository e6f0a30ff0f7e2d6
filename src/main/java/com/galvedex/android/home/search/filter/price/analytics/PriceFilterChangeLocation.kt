/*
 * Names which price control changed (slider or text field, minimum or maximum) and its analytics
 * trigger-source string.
 */
package com.galvedex.android.home.search.filter.price.analytics

enum class PriceFilterChangeLocation(val triggerSourceNm: String) {
    SLIDER_MIN("price_range_field_slider_min"),
    SLIDER_MAX("price_range_field_slider_max"),
    TEXT_MIN("price_range_field_text_min"),
    TEXT_MAX("price_range_field_text_max")
}
