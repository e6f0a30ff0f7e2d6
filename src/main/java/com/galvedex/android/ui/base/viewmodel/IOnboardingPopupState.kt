/*
 * Marker type for the states that an onboarding popup can be shown in.
 */
package com.galvedex.android.ui.base.viewmodel

interface IOnboardingPopupState
