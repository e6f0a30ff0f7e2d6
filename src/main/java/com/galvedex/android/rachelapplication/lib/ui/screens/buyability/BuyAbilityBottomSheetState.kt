/*
 * Names the three content variants a buy-ability bottom sheet can show.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.buyability

enum class BuyAbilityBottomSheetState {
    ENROLLMENT_INTERSTITIAL,
    ENROLLMENT_REMINDER_OPTIONS,
    WITHDRAW_APPLICATION,
}
