/*
 * Lists the answers for declining enrollment, each paired with its own API string.
 */
package com.galvedex.android.renters.insurance.impl.ui.state

enum class DeclineReason(val apiString: String) {
    ALREADY_HAVE("alreadyEnrolled"),
    WILL_LATER("enrollLater"),
    NOT_THROUGH_ZILLOW("wontEnrollZillow"),
    OTHER("other"),
    NO_RESPONSE("noResponse"),
}
