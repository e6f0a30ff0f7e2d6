/*
 * Lists the places a contact form can be opened from, each carrying the fixed string held in its
 * value field.
 */
package com.galvedex.android.touring.models

enum class ContactFormLocation(val value: String) {
    DEFAULT("Mobile_and_App_Dialog"),
    HDP_INLINE_CTA("Inline_Module_HDP"),
    HDP_MAIN_CTA("Main_CTA_Button_HDP"),
    PHOTO_GALLERY_CTA("Photo_Gallery_Button_HDP"),
    SAVED_HOMES_PROPERTY_CARD_CTA("property_card_SavedHomesPage"),
    OVERFLOW_MENU("Overflow_Menu_HDP"),
    EXPLAINER_CTA("Showcase_Explainer_CTA")
}
