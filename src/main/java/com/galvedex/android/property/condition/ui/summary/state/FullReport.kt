package com.galvedex.android.property.condition.ui.summary.state

/**
 * Every component of the report with all of its items.
 */
data class FullReport(
    val components: List<Component>
)
