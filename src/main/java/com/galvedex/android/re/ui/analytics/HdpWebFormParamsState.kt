/*
 * Holds two string pairs, a clickstream location and a clickstream object.
 */
package com.galvedex.android.re.ui.analytics

import kotlin.Pair

data class HdpWebFormParamsState(
    val clickstreamLocation: Pair<String, String>,
    val clickstreamObject: Pair<String, String>
)
