/*
 * Lets a view render one item of type D that its holder passes in.
 */
package com.galvedex.android.feature.econsent.util

internal interface EconsentBindableView<in D> {
    fun bind(item: D)
}
