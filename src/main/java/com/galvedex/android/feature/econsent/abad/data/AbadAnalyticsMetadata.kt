package com.galvedex.android.feature.econsent.abad.data

import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

/**
 * Optional analytics metadata attached to ABAD events.
 *
 * @property triggerLocation Useful for distinguishing which views used which ABAD triggers, but often
 *  times also used to determine the "flow" that lead up to this event (particularly in cases where triggers are included
 *  in multiple contexts, such as dialogs).
 *
 * ```
 * e.g.
 * "leadModal"
 * "scheduleTourPanel.timeKeyboardDialog"
 * ```
 *
 * @property triggerObject Used for distinguishing which properties/objects/etc were used in conjunction with a trigger
 * such as which listing was being submitted for showings
 *
 * @property adsDisplayVariant Used to pass through the ads display variant, if any.
 *
 * @property propertyInfo Embed additional property information in analytics such as the listing id, listing type,
 * etc
 */
data class AbadAnalyticsMetadata(
    val triggerLocation: String,
    val triggerObject: String,
    val adsDisplayVariant: String?,
    val propertyInfo: PropertyInformation?
)
