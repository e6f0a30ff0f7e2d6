package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

/**
 * Builds the showcase page's home details (reso facts, home metrics, insights, 3D tour data) from
 * their fragments; the showcase query asks for none of them yet.
 */
class ShowcaseHomeDetailsDataBuilder(
    private val defaultResoFactsBuilder: ResoFactsBuilder,
    private val defaultHomeMetricsBuilder: HomeMetricsBuilder,
    private val defaultHomeInsightsBuilder: HomeInsightsBuilder,
    private val imxDataBuilder: ImxDataBuilder,
)
