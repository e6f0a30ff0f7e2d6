/*
 * Binds ManageToursActivityIntentProvider in AppScope to this class, which returns the Intent that
 * opens ManageToursActivity.
 */
package com.galvedex.android.touring.managetours.impl

import android.content.Context
import android.content.Intent
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.managetours.ManageToursActivity
import com.galvedex.android.touring.managetours.pub.ManageToursActivityIntentProvider
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ManageToursActivityIntentProviderImpl @Inject constructor() : ManageToursActivityIntentProvider {

    override fun getTourListPageIntent(context: Context): Intent {
        // The Intent is built by ManageToursActivity.createIntent from the caller's context.
        return ManageToursActivity.createIntent(context)
    }
}
