/*
 * Builds a callback that opens the container fragment through communicatorViewModel, and does
 * nothing when it is null.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

fun SavedHomesListFragment.openYourZillowAction(): () -> Unit = { communicatorViewModel?.openYourZillowContainerFragment() }
