package com.galvedex.android.reporting

/**
 * Reports non-fatal errors, together with tags and breadcrumbs that describe the app's state when
 * they happened.
 */
interface ErrorReporter {

    /** Reports [throwable] as a handled (non-fatal) error. */
    fun logException(throwable: Throwable)

    /** Adds a breadcrumb that is reported along with later errors. */
    fun addBreadcrumb(params: BreadcrumbParams)

    /** Attaches [key]=[value] to every later report, replacing an earlier value for [key]. */
    fun setTag(key: String, value: String)

    /** Attaches every entry of [tags] to later reports, as [setTag] does. */
    fun setTags(tags: Map<String, String>)

    /** Stops attaching the tag [key] to later reports. */
    fun removeTag(key: String)
}
