/*
 * Joins a breadcrumb onto a path with a pipe, so "a".appendBreadcrumb("b") gives "a|b".
 */
package com.galvedex.android.hdp.affordability.ui.analytics

fun String.appendBreadcrumb(breadcrumb: String): String = "$this|$breadcrumb"
