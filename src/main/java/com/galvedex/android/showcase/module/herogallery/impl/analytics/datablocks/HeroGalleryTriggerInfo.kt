/*
 * Describes where and how each hero gallery event was triggered, supplying the location, type,
 * object and source names that ShowcaseClickstreamTriggerInfo requires. All six constants use the
 * home_details location. The display constant is the only impression; the other five are
 * interactions that name the carousel as their object and differ only in their source.
 */
package com.galvedex.android.showcase.module.herogallery.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseClickstreamTriggerInfo

enum class HeroGalleryTriggerInfo(
    override val triggerLocationNm: String,
    override val triggerTypeNm: String,
    override val triggerObjectNm: String,
    override val triggerSourceNm: String
) : ShowcaseClickstreamTriggerInfo {
    /**
     * For the impression, the carousel name goes in the source field and the object is
     * no_trigger_object, which is the reverse of the interaction constants below.
     */
    HERO_GALLERY_DISPLAY(
        triggerLocationNm = "home_details",
        triggerTypeNm = "impression",
        triggerObjectNm = "no_trigger_object",
        triggerSourceNm = "showcasehdp_component|hero_carousel"
    ),
    HERO_GALLERY_PHOTOS_CLICK(
        triggerLocationNm = "home_details",
        triggerTypeNm = "interaction",
        triggerObjectNm = "showcasehdp_component|hero_carousel",
        triggerSourceNm = "button_to_open_rmx_media"
    ),
    HERO_GALLERY_NAVIGATION_DOT_CLICK(
        triggerLocationNm = "home_details",
        triggerTypeNm = "interaction",
        triggerObjectNm = "showcasehdp_component|hero_carousel",
        triggerSourceNm = "nav_dot_to_view_photo"
    ),
    HERO_GALLERY_SWIPE_NEXT(
        triggerLocationNm = "home_details",
        triggerTypeNm = "interaction",
        triggerObjectNm = "showcasehdp_component|hero_carousel",
        triggerSourceNm = "view_next_photo"
    ),
    HERO_GALLERY_SWIPE_PREVIOUS(
        triggerLocationNm = "home_details",
        triggerTypeNm = "interaction",
        triggerObjectNm = "showcasehdp_component|hero_carousel",
        triggerSourceNm = "view_previous_photo"
    ),
    /**
     * A single constant covers both pausing and resuming, so the trigger does not record which one
     * happened, whereas the semantic info has separate play and pause entries.
     */
    HERO_GALLERY_PLAY_PAUSE(
        triggerLocationNm = "home_details",
        triggerTypeNm = "interaction",
        triggerObjectNm = "showcasehdp_component|hero_carousel",
        triggerSourceNm = "pause_resume_photo_animation"
    ),
}
