/*
 * Copies a text-module fragment; missing text attributes become an empty list, so that field is
 * never null.
 */
package com.galvedex.android.touring.touragreement.pub.model

import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment

data class TourViewModuleText(
    val text: String,
    val textAttributes: List<TmpTextModuleFragment.TextAttribute>,
) {
    constructor(gql: TmpTextModuleFragment) : this(
        text = gql.text,
        textAttributes = gql.textAttributes ?: emptyList()
    )
}
