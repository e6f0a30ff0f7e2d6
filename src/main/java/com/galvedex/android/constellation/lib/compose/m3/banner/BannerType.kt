/*
 * Declares the four banner variants: Info, Success, Warning and Critical.
 */
package com.galvedex.android.constellation.lib.compose.m3.banner

enum class BannerType {
    Info,
    Success,
    Warning,
    Critical,
}
