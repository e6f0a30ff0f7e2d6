/*
 * Pairs each clickstream event template number with a version; every entry here uses version 1.
 */
package com.galvedex.android.touring.analytics

enum class TourClickstreamEventTemplate(
    val id: Int,
    val version: Int
) {
    TEMPLATE_104(id = 104, version = 1),
    TEMPLATE_120(id = 120, version = 1),
    TEMPLATE_68(id = 68, version = 1),
    TEMPLATE_171(id = 171, version = 1),
    TEMPLATE_103(id = 103, version = 1),
}
