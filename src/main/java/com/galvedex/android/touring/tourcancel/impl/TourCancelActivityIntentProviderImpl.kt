/*
 * Supplies the app-wide binding for TourCancelActivityIntentProvider, turning a caller's Context
 * into an explicit Intent aimed at TourCancelActivity.
 */
package com.galvedex.android.touring.tourcancel.impl

import android.content.Context
import android.content.Intent

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.tourcancel.pub.TourCancelActivityIntentProvider

import javax.inject.Inject

/**
 * Encapsulates all information required to create an intent for launching the [TourCancelActivity]
 */
@ContributesBinding(AppScope::class)
class TourCancelActivityIntentProviderImpl @Inject constructor() :
    TourCancelActivityIntentProvider {

    /**
     * Returns a new explicit intent on each call, with no extras or flags set.
     */
    override fun tourCancelIntent(context: Context): Intent {
        return Intent(context, TourCancelActivity::class.java)
    }

}
