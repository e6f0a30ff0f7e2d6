/*
 * Immutable popup state holding a nullable title and body, plus a raw resource id for the
 * searchbar onboarding animation.
 */
package com.galvedex.android.compose.onboardingpopup

import androidx.annotation.RawRes

import com.galvedex.android.ui.base.viewmodel.IOnboardingPopupState

internal data class SearchbarOnboardingPopupState(
    val title: String?,
    val body: String?,
    @RawRes val onboardingGif: Int
) : IOnboardingPopupState
