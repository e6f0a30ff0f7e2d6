/*
 * Lists the four inline alert kinds; the enum carries no data.
 */
package com.galvedex.android.constellation.lib.compose.m3.inlinealert

/**
 * Types of InlineAlert
 */
enum class InlineAlertType {
    Info, Success, Warning, Critical
}
