/*
 * Content alignment choices: center, left or right.
 */
package com.galvedex.android.touring.tmp.models

enum class ZgTourTmpModuleAlignContentStyle {
    CENTER,
    LEFT,
    RIGHT
}
