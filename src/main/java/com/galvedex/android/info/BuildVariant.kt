/*
 * Two build variants: release and debug, with no others.
 */
package com.galvedex.android.info

enum class BuildVariant {
    RELEASE,
    DEBUG
}
