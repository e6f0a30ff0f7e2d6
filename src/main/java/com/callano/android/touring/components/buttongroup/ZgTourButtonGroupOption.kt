/*
 * Names the two choices, left and right, of a tour button group.
 */
package com.callano.android.touring.components.buttongroup

enum class ZgTourButtonGroupOption {
    LEFT, RIGHT
}
