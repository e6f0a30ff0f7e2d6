/*
 * Turns a PropertyDomain's description into UI state, or returns null when there is no description
 * to show.
 */
package com.galvedex.android.showcase.module.propertydescription.impl

import com.galvedex.android.hdp.framework.domain.PropertyDomain

class ShowcasePropertyDescriptionStateBuilder {
    fun build(propertyDomain: PropertyDomain): ShowcasePropertyDescriptionState? {
        // A null or empty description gives null, so "" fails takeIf. A blank " " still passes and
        // yields state with a ten-line limit.
        val propertyDescription = propertyDomain.propertyDescription
            ?.takeIf { it.isNotEmpty() }
            ?.let {  description ->
                ShowcasePropertyDescriptionState(
                    description = description,
                    descriptionMaxLines = 10
                )

            }
        return propertyDescription
    }
}
