/*
 * Names two query kinds whose labels tag failure telemetry.
 */
package com.galvedex.android.showcase.module.repository.impl.event

enum class ShowcaseGraphQlQueryType(val label: String) {
    ABOVE_THE_FOLD("aboveTheFold"),
    BELOW_THE_FOLD("belowTheFold")
}
