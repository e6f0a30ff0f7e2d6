/*
 * Two placement values for a gleam, DEFAULT and END, with no attached data.
 */
package com.galvedex.android.constellation.lib.gleam

enum class GleamGravity {
    DEFAULT, END
}
