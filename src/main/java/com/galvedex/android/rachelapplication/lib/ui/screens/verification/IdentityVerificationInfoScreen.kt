package com.galvedex.android.rachelapplication.lib.ui.screens.verification

/**
 * An enum to represent the following info screens:
 *  - First Name
 *  - Middle Name
 *  - Last Name
 *  - Phone Number
 *  - Current Address
 */
enum class IdentityVerificationInfoScreen {
    /**
     * Edit carries one of these values to pick which single input screen to show.
     */
    FirstName,
    MiddleName,
    LastName,
    PhoneNumber,
    CurrentAddress,
}
