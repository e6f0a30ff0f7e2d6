/*
 * Turns a LandlordPreferencesDomain into the preferences section's state, with one localized line
 * per known preference. It returns null when no preference is known, so the caller can leave the
 * section out.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui.impl

import com.galvedex.android.rentalhdp.whatsspecial.domain.LandlordPreferencesDomain
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesState
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesStateBuilder
import com.galvedex.android.re.ui.R
import com.galvedex.android.resource.provider.StringProvider

/** The landlord's preferences that are known (pets, credit score, income to rent); none known, no section. */
class LandlordPreferencesStateBuilderImpl(private val stringProvider: StringProvider) : LandlordPreferencesStateBuilder {
    /**
     * The order of the lines is fixed: cats, dogs, credit score, then income to rent.
     */
    override fun build(domain: LandlordPreferencesDomain): LandlordPreferencesState? {
        // listOfNotNull drops every null field; for example, cats false with the rest null gives a
        // one-line list holding the no-cats text.
        val preferences = listOfNotNull(
            domain.areCatsAllowed?.let { stringProvider.getString(if (it) R.string.bdp_cats_allowed else R.string.bdp_no_cats) },
            domain.areDogsAllowed?.let { stringProvider.getString(if (it) R.string.bdp_dogs_allowed else R.string.bdp_no_dogs) },
            domain.creditScore?.let { stringProvider.getString(R.string.bdp_credit_score, it) },
            domain.incomeToRent?.let { stringProvider.getString(R.string.bdp_income_to_rent, it) },
        )
        // The title is resolved only when there is at least one line to show under it.
        return if (preferences.isEmpty()) null else LandlordPreferencesState(stringProvider.getString(R.string.bdp_landlord_preferences), preferences)
    }
}
