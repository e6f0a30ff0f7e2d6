/*
 * Holds an onboarding popup state together with an optional callback.
 */
package com.galvedex.android.ui.base.viewmodel

import androidx.lifecycle.ViewModel

data class OnboardingPopupViewModel(
    val state: IOnboardingPopupState,
    val callback: (() -> Unit)?
) : ViewModel()
