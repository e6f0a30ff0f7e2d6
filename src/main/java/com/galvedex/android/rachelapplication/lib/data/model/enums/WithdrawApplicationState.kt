/*
 * Four plain withdraw-state constants, whose ordinals follow this declaration order.
 */
package com.galvedex.android.rachelapplication.lib.data.model.enums

enum class WithdrawApplicationState {
    NOT_STARTED,
    LOADING,
    SUCCESS,
    ERROR
}
