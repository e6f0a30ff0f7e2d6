/*
 * Lists the action kinds that each ZgTourTmpActionButtonData subclass tags itself with.
 */
package com.galvedex.android.touring.tmp.models

enum class ZgTourTmpActionButtonType {
    VIEW_PROPERTY,
    VIEW_DIRECTIONS,
    CANCEL_TOUR,
    RESCHEDULE_TOUR,
    SMS,
    MESSAGING
}
