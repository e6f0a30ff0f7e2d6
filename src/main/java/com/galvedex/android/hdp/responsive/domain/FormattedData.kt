package com.galvedex.android.hdp.responsive.domain

/**
 * A formatted figure of a home (price, beds, baths, size, estimate): its label before the value,
 * the value, the suffix after it, and a describing text (the change, or the whole figure spoken).
 */
data class FormattedData(
    val priceType: ResponsiveData? = null,
    val priceValue: ResponsiveData? = null,
    val priceSuffix: ResponsiveData? = null,
    val priceChange: String? = null,
)
