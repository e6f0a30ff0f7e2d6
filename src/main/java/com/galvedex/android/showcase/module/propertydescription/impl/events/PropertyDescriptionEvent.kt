/*
 * Defines the UI events for the property description module; the only one is a change in whether
 * the details text is expanded.
 */
package com.galvedex.android.showcase.module.propertydescription.impl.events

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

interface PropertyDescriptionEvent : ShowcaseEvent {
    data class OnPropertyDetailsDescriptionExpansionChanged(val isExpanded: Boolean) : PropertyDescriptionEvent
}
