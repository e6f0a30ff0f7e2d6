/*
 * Holds the arguments key that showOpenHouseDialogFragment uses to store the HomeShowingData and
 * that onCreate uses to read it.
 */
@file:JvmName("OpenHouseDialogFragmentKt")

package com.galvedex.android.feature.unassistedhomeshowing.ui

val openHouseHomeShowingData = OpenHouseDialogFragment.javaClass.canonicalName + ".home.showing.data"
