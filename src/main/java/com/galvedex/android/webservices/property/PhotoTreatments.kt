/*
 * Names photo sizes, each paired with the string the server expects.
 */
package com.galvedex.android.webservices.property

enum class PhotoTreatments(val serverValue: String) {
    Thumbnail("thumbnail"),
    Medium("medium"),
    HighResolution("highResolution")
}
