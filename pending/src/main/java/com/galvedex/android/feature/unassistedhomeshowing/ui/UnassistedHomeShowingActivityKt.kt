/*
 * Holds the intent extra key that launch uses to write the HomeShowingData and that onCreate uses
 * to read it back.
 */
@file:JvmName("UnassistedHomeShowingActivityKt")

package com.galvedex.android.feature.unassistedhomeshowing.ui

val homeshowingDataVal = UnassistedHomeShowingActivity.javaClass.canonicalName + ".home.showing.data"
