package com.galvedex.android.showcase.analytics.internal.datablocks

/**
 * Where and how a showcase clickstream event was triggered.
 */
interface ShowcaseClickstreamTriggerInfo {
    val triggerLocationNm: String
    val triggerTypeNm: String
    val triggerObjectNm: String
    val triggerSourceNm: String
}
