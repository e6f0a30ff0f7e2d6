/*
 * Enum of stable test-tag strings, each namespaced under "manage_tour_list_content", used to
 * identify list content elements in UI tests.
 */
package com.galvedex.android.touring.managetours.pub.data.models.domain

enum class ManageTourListContentTestTag(
    val tag: String,
) {
    HERO_IMAGE("manage_tour_list_content.hero_image"),
    HEADING("manage_tour_list_content.heading"),
    CTA("manage_tour_list_content.cta"),
    SECTION("manage_tour_list_content.section"),
}
