/*
 * Maps each hero gallery analytics event to the four envelope identifiers that
 * ShowcaseEnvelopeInfo requires: a template id with its version, and an event type id with its
 * version. The values are fixed strings, and each constant is one envelope that an event can
 * carry.
 */
package com.galvedex.android.showcase.module.herogallery.impl.analytics.datablocks

import com.galvedex.android.showcase.analytics.internal.datablocks.ShowcaseEnvelopeInfo

/**
 * All eight constants have different eventTypeId values, so the type id alone tells them apart,
 * while the template id is shared by most of them.
 */
enum class HeroGalleryEnvelopeInfo(
    override val eventTemplateId: String,
    override val eventTemplateVersionId: String,
    override val eventTypeId: String,
    override val eventTypeVersionId: String
): ShowcaseEnvelopeInfo {
    /**
     * This is the only constant whose eventTypeVersionId is 2; all the others use version 1.
     */
    HERO_GALLERY_DISPLAY(
        eventTemplateId="176",
        eventTemplateVersionId="1",
        eventTypeId="3583",
        eventTypeVersionId="2"
    ),
    /**
     * This is the only constant whose eventTemplateId is 103; the other seven share template 176,
     * version 1.
     */
    HERO_GALLERY_ALL_PHOTOS_CLICK(
        eventTemplateId="103",
        eventTemplateVersionId="1",
        eventTypeId="3595",
        eventTypeVersionId="1"
    ),
    HERO_GALLERY_PHOTO_CLICK(
        eventTemplateId="176",
        eventTemplateVersionId="1",
        eventTypeId="3599",
        eventTypeVersionId="1"
    ),
    HERO_GALLERY_NAVIGATION_DOT_CLICK(
        eventTemplateId="176",
        eventTemplateVersionId="1",
        eventTypeId="3602",
        eventTypeVersionId="1"
    ),
    HERO_GALLERY_SWIPE_NEXT(
        eventTemplateId="176",
        eventTemplateVersionId="1",
        eventTypeId="3606",
        eventTypeVersionId="1"
    ),
    HERO_GALLERY_SWIPE_PREVIOUS(
        eventTemplateId="176",
        eventTemplateVersionId="1",
        eventTypeId="3610",
        eventTypeVersionId="1"
    ),
    HERO_GALLERY_PLAY_PAUSE(
        eventTemplateId="176",
        eventTemplateVersionId="1",
        eventTypeId="3613",
        eventTypeVersionId="1"
    ),
    HERO_GALLERY_NAVIGATION_IMPRESSION(
        eventTemplateId="176",
        eventTemplateVersionId="1",
        eventTypeId="3693",
        eventTypeVersionId="1"
    )
}
