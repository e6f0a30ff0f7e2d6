package com.galvedex.android.touring.managetours.impl.analytics

/**
 * Contains topic tags for manage tours feature
 */
enum class ManageToursTopicTags (
    val value: String
) {
    /**
     * Not tied to an analytics interface; read value directly where tags are built.
     */
    MANAGE_TOUR_LIST("manage_tour_list"),
}
