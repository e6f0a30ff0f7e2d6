/*
 * Names the two call-to-action kinds: agent contact and tour request.
 */
package com.galvedex.android.showcase.module.cta.impl.event

enum class ShowcaseCtaType {
    ContactAgent,
    RequestTour
}
