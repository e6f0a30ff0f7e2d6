/*
 * Names the five editable identity fields without carrying any values.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

enum class EditIdentityVerificationInfoType {
    PhoneNumber,
    MiddleName,
    Address,
    FirstName,
    LastName
}
