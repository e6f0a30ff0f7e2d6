package com.galvedex.android.hdp.analytics.domain

/**
 * The start of the clickstream breadcrumb of one page variant; each event appends its own trigger
 * location to it.
 */
interface TriggerLocationProvider {
    val initialBreadcrumb: String?
}
