/*
 * Names the two self-tour flows, ZO_SELF_TOUR and NEW_CON_SELF_TOUR.
 */
package com.callano.android.lib.iv.core

enum class ZgIvFlowType {
    ZO_SELF_TOUR,
    NEW_CON_SELF_TOUR
}
