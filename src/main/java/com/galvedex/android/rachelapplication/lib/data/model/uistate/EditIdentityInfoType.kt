/*
 * Holds the new value of one identity field under edit, one subclass for each of the five field
 * kinds, so a when over this sealed class covers every kind without an else branch.
 */
package com.galvedex.android.rachelapplication.lib.data.model.uistate

import com.galvedex.android.rachelapplication.lib.data.model.response.Manager
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType
import java.util.Date

sealed class EditIdentityInfoType {
    data class FirstName(
        val value: String
    ) : EditIdentityInfoType()

    data class MiddleName(
        val value: String
    ) : EditIdentityInfoType()

    data class LastName(
        val value: String
    ) : EditIdentityInfoType()

    /**
     * Needs street, city, state and zip code; residence type, payment, start date, description and
     * manager may each be null.
     */
    data class Address(
        val street: String,
        val city: String,
        val state: String,
        val zipCode: String,
        val residenceType: ResidenceType?,
        val payment: String?,
        val startDate: Date?,
        val description: String?,
        val manager: Manager?
    ) : EditIdentityInfoType()

    data class PhoneNumber(
        val value: String
    ) : EditIdentityInfoType()
}
