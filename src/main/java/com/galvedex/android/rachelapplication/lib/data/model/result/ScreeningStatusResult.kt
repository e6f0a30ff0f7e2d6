package com.galvedex.android.rachelapplication.lib.data.model.result

/**
 * The renter's screening reports after a submit: read ([Success], with the days left until they
 * expire when known) or not read ([Error]).
 */
sealed class ScreeningStatusResult {
    data class Success(val expirationDays: Int?) : ScreeningStatusResult()

    object Error : ScreeningStatusResult()
}
