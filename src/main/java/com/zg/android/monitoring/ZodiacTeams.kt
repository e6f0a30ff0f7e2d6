package com.zg.android.monitoring

/**
 * The owning teams that a high value flow is reported for. Each team is a single object, so Java
 * callers use `ZodiacTeams.GrandTouringAndroid.INSTANCE`.
 */
sealed class ZodiacTeams(val teamName: String) {

    object GrandTouringAndroid : ZodiacTeams("grand-touring-android")

    object ImxAndroid : ZodiacTeams("imx-android")

    object ZillowRentalsMobileAndroid : ZodiacTeams("rentals-mobile-android")

    override fun toString(): String = teamName
}
