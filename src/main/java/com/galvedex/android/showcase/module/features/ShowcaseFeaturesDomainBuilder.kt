/*
 * Declares the one call that produces a ShowcaseFeaturesDomain describing which showcase features
 * are enabled.
 */
package com.galvedex.android.showcase.module.features

interface ShowcaseFeaturesDomainBuilder {

    fun build(): ShowcaseFeaturesDomain
}
