package com.galvedex.satellite.util

/**
 * Only two hosts are defined, with no value strings.
 */
enum class HostAppType {
    HOTPADS,
    ZILLOW
}
