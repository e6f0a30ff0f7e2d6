package com.galvedex.android.illuminate.analytics

import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.zganalytics.schema.v2.Semantic

/** The clickstream semantic block of [event]. */
fun buildClickstreamSemantic(event: SemanticEvent): Semantic = getSemantic(event.value, emptyList(), null)
