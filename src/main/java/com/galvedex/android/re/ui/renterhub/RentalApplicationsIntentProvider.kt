/*
 * Declares a suspending call that builds a rental-applications Intent from a context, a URI and a
 * listing alias.
 */
package com.galvedex.android.re.ui.renterhub

import android.content.Context
import android.content.Intent
import android.net.Uri

interface RentalApplicationsIntentProvider {

    suspend fun rentalApplicationsWithUrlIntent(
        context: Context,
        uri: Uri,
        listingAlias: String
    ): Intent
}
