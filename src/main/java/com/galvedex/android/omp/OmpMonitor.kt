/*
 * Receives reports from on-site message components about loading, load time, CTA taps and four
 * kinds of failure. Each report carries the nullable message and the nullable source view.
 */
package com.galvedex.android.omp

import com.galvedex.android.omp.data.model.OmpArticleResource

/**
 * Reports how on-site message components load, are tapped and fail.
 */
interface OmpMonitor {
    fun trackComponentLoaded(ompMessage: OmpArticleResource?, sourceView: String?)
    fun trackComponentLoadTime(ompMessage: OmpArticleResource?, duration: Double, sourceView: String?)
    fun trackCTAClicked(ompMessage: OmpArticleResource?, sourceView: String?)
    /**
     * The four error methods take the error first, then the source view, then the message. This
     * differs from the methods above, which take the message first.
     */
    fun trackComponentLoadError(error: Exception, sourceView: String?, ompMessage: OmpArticleResource?)
    fun trackComponentHydrationError(error: Exception, sourceView: String?, ompMessage: OmpArticleResource?)
    fun trackNavigationError(error: Exception, sourceView: String?, ompMessage: OmpArticleResource?)
    fun trackDataRequestError(error: Exception, sourceView: String?, ompMessage: OmpArticleResource?)
}
