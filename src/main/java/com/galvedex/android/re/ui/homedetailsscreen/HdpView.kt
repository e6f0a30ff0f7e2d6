/*
 * Names the two home-details page views, public and owner.
 */
package com.galvedex.android.re.ui.homedetailsscreen

public enum class HdpView {
    PUBLIC,
    OWNER
}
