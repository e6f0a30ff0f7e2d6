package com.galvedex.android.rentalhdp.contactform.analytics

/**
 * Where a contact form was opened from: the page ([sourcePageId]) is the trigger location, the
 * form's place on it ([pageId]) the trigger object.
 */
data class ContactFormTriggerInfo(
    val sourcePageId: String,
    val pageId: String,
) {
    val triggerLocation: String get() = sourcePageId
    val triggerObject: String get() = pageId
}
