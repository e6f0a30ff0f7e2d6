/*
 * Viewer model; private screenName still counts in equality and toString.
 */
package com.galvedex.android.renterhub.impl.domain

data class RenterHubViewerDomain(val name: String? = null, private val screenName: String? = null)
