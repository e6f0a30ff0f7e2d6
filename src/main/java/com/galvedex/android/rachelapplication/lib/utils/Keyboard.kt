/*
 * Two-valued state, Opened or Closed, for the keyboard.
 */
package com.galvedex.android.rachelapplication.lib.utils

enum class Keyboard {
    Opened, Closed
}
