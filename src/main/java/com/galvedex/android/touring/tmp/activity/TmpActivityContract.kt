/*
 * Declares what a tour management host screen exposes: a setter for the post-contact-form view
 * type and an optional analytics tracker.
 */
package com.galvedex.android.touring.tmp.activity

import com.galvedex.android.touring.tmp.analytics.ZgTourTmpAnalyticsTracker
import com.galvedex.android.touring.tmp.models.ZgTourPostContactFormViewType

internal interface TmpActivityContract {
    fun setPostContactFormViewType(viewType: ZgTourPostContactFormViewType)
    fun getAnalyticsTracker(): ZgTourTmpAnalyticsTracker?
}
