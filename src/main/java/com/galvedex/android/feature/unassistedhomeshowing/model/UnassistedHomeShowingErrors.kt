package com.galvedex.android.feature.unassistedhomeshowing.model

import androidx.annotation.StringRes
import com.galvedex.android.feature.unassistedhomeshowing.R

/**
 * An error that stops the door from being unlocked, shown to the person as a dialog message.
 */
sealed class UnassistedHomeShowingErrors(@StringRes val errorResourceId: Int)

/** The person is 50 meters or more from the home. */
class LocationTooFar : UnassistedHomeShowingErrors(R.string.unlock_door_error_location_too_far)

/** The time is outside the home's showing hours. */
class OutsideShowingTime : UnassistedHomeShowingErrors(R.string.unlock_door_error_outside_showing_time)
