/*
 * Chooses the app-wide night mode once, when the class is constructed. Dark mode is used only when
 * the stored theme preference, which defaults to false, and the dark mode feature flag are both
 * true. Any other combination forces MODE_NIGHT_NO. A missing preference and a disabled flag both
 * give light mode instead of following the system.
 */
package com.galvedex.android.ui.base.initialization

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.ui.base.R
import com.galvedex.android.util.PreferenceUtil

import javax.inject.Inject

/**
 * Sets the app theme on initialization
 */
@ContributesMultibinding(AppScope::class)
@StabilityInferred(parameters = 1)
class AppCompatDelegateInitializable @Inject constructor() : EagerlyInitialized {
    init {
        AppCompatDelegate.setDefaultNightMode(
            if (
                PreferenceUtil.getBoolean(R.string.pref_key_app_theme_setting, false) &&
                FeatureUtil.isAndroidDarkModeEnabled
            ) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
