package com.galvedex.android.rentalhdp.whatsspecial.ui

/** The landlord's preferences section: its title and one line per preference. */
data class LandlordPreferencesState(val title: String, val preferences: List<String>)
