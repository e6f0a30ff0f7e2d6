/*
 * Gives each hero gallery analytics event the semantic name and topic tags that
 * ShowcaseSemanticInfo requires. Five of the seven constants share the name see_media and differ
 * only in their single topic tag.
 */
package com.galvedex.android.showcase.module.herogallery.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseSemanticInfo

enum class HeroGallerySemanticInfo(
    override val semanticEventNm: String,
    override val topicTagTxt: List<String>
) : ShowcaseSemanticInfo {
    /**
     * This is the only constant with an empty tag list, so a display event carries no topic tag.
     */
    HERO_GALLERY_DISPLAY(
        semanticEventNm = "view_content",
        topicTagTxt = emptyList()
    ),
    HERO_GALLERY_ALL_PHOTOS_CLICK(
        semanticEventNm = "see_media",
        topicTagTxt = listOf("photosbadge")
    ),
    HERO_GALLERY_PHOTO_CLICK(
        semanticEventNm = "see_media",
        topicTagTxt = listOf("photo")
    ),
    HERO_GALLERY_VIEW_PHOTO(
        semanticEventNm = "see_media",
        topicTagTxt = listOf("view_photo")
    ),
    HERO_GALLERY_PLAY(
        semanticEventNm = "see_media",
        topicTagTxt = listOf("resume")
    ),
    HERO_GALLERY_PAUSE(
        semanticEventNm = "see_media",
        topicTagTxt = listOf("pause")
    ),
    /**
     * It shares the view_photo tag with HERO_GALLERY_VIEW_PHOTO, so only the view_content name
     * tells the two apart.
     */
    HERO_GALLERY_NAVIGATION_IMPRESSION(
        semanticEventNm = "view_content",
        topicTagTxt = listOf("view_photo")
    )
}
