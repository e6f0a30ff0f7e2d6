/*
 * Names review fields, with each address part separate and NoMiddleName distinct from MiddleName.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

enum class ReviewEmptyStateFieldType {
    FirstName,
    MiddleName,
    NoMiddleName,
    LastName,
    Street,
    City,
    State,
    ZipCode,
    PhoneNumber
}
