/*
 * Turns a property's checked and updated timestamps into localized label strings for the data
 * status section. It returns null when both timestamps are missing.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import android.content.Context
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.propertydescription.state.PropertyDataStatusState
import com.galvedex.android.re.ui.homedetailsscreen.domain.PropertyDomain
import java.text.SimpleDateFormat
import java.util.Locale

class DefaultPropertyDataStatusStateBuilder(
    private val appContext: Context,
) {

    fun create(domain: PropertyDomain): PropertyDataStatusState? {
        // A new formatter is built on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared across calls. Month names and AM/PM markers follow the device's
        // default locale.
        val dateFormat = SimpleDateFormat("MMMM d, yyyy 'at' h:mm a", Locale.getDefault())
        // The state is null only when both dates are null. If just one is present, the state is
        // built and the other label is left null.
        return if (domain.dateChecked != null || domain.dateUpdated != null) PropertyDataStatusState(
            checkedStatus = domain.dateChecked?.let {
                appContext.getString(
                    R.string.zillow_checked_label,
                    dateFormat.format(it)
                )
            },
            updatedStatus = domain.dateUpdated?.let {
                appContext.getString(
                    R.string.data_updated_label,
                    dateFormat.format(it)
                )
            },
        )
        else null
    }
}
