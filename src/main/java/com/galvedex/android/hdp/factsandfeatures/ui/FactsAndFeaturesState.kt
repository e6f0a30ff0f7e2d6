package com.galvedex.android.hdp.factsandfeatures.ui

import com.galvedex.android.constellation.lib.compose.m3.showhide.ExpansionIconType

/**
 * The facts and features module: its groups, and the texts of its show more/less control.
 */
data class FactsAndFeaturesState(
    val groups: List<FafGroupState>?,
    val expansionText: String,
    val contractionText: String,
    val showHeader: Boolean = true,
    val expansionIconType: ExpansionIconType = ExpansionIconType.Trailing,
)

/**
 * A group of categories under one title, with an optional disclaimer.
 */
data class FafGroupState(
    val title: String,
    val categories: List<FafCategoryState>?,
    val disclaimer: String? = null,
)

/**
 * A headed list of facts; a null title shows the facts without one.
 */
data class FafCategoryState(
    val title: String?,
    val items: List<String>,
)

/**
 * The first [contractedCount] entries while contracted, all of them once expanded.
 */
fun <T> List<T>.sublistIfContracted(isExpanded: Boolean, contractedCount: Int = 1): List<T> =
    if (isExpanded) this else take(contractedCount)
