/*
 * Holds the activity's intent extra key for home showing data, prefixed with its canonical class
 * name.
 */
@file:JvmName("UnassistedHomeShowingActivityKt")

package com.galvedex.android.feature.unassistedhomeshowing.ui.activity

val homeshowingDataVal = UnassistedHomeShowingActivity::class.java.canonicalName +
        ".home.showing.data"
