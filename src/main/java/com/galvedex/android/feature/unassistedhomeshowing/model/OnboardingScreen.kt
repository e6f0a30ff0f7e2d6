/*
 * Each constant bundles one onboarding page: image, button, title and body resources, two
 * visibility flags, and the action taken when its button moves past the page. OnboardingFlow
 * builds its flows from these constants, so a change to one page's settings reaches every flow
 * that lists it. INTRO, HOW_TO_UNLOCK and VERIFICATION each have a single action, while
 * HOW_TO_UNLOCK_GEOFENCE leads to geofence opt-in.
 */
package com.galvedex.android.feature.unassistedhomeshowing.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.ui.base.util.FeatureUtil

enum class OnboardingScreen(
    @DrawableRes val imageDrawableId: Int,
    @StringRes val buttonStringId: Int,
    @StringRes val titleStringId: Int,
    @StringRes val bodyStringId: Int,
    val isOpenTimeVisible: Boolean,
    val isSafetyVisible: Boolean,
    val onNextAction: OnboardingScreenAction
) {
    /**
     * INTRO is the only page with isOpenTimeVisible set to true.
     */
    INTRO(
        imageDrawableId = R.drawable.onboarding_one,
        buttonStringId = R.string.how_unlock,
        titleStringId = R.string.onboarding_one_header,
        bodyStringId = R.string.onboarding_one_description,
        isOpenTimeVisible = true,
        isSafetyVisible = false,
        onNextAction = OnboardingScreenAction.DEFAULT
    ),
    HOW_TO_UNLOCK(
        imageDrawableId= R.drawable.onboarding_two,
        buttonStringId = R.string.tour_yourself_dialog_button,
        titleStringId = R.string.onboarding_two_header,
        bodyStringId = R.string.onboarding_two_description,
        isOpenTimeVisible = false,
        isSafetyVisible = false,
        onNextAction = OnboardingScreenAction.DEFAULT
    ),
    /**
     * It differs from HOW_TO_UNLOCK only in its geofence body text and in ending with
     * GEOFENCE_OPT_IN instead of DEFAULT.
     */
    HOW_TO_UNLOCK_GEOFENCE(
        imageDrawableId = R.drawable.onboarding_two,
        buttonStringId = R.string.tour_yourself_dialog_button,
        titleStringId = R.string.onboarding_two_header,
        bodyStringId = R.string.onboarding_two_description_geofence,
        isOpenTimeVisible = false,
        isSafetyVisible = false,
        onNextAction = OnboardingScreenAction.GEOFENCE_OPT_IN
    ),
    /**
     * isSafetyVisible reads FeatureUtil.isSelfTourSafetyEnabled once, when the enum class is
     * initialized, so later changes to that value do not reach this constant.
     */
    VERIFICATION(
        imageDrawableId = R.drawable.get_verified,
        buttonStringId = R.string.onboarding_get_verified,
        titleStringId = R.string.onboarding_get_you_verified_title,
        bodyStringId = R.string.onboarding_get_you_verified_description,
        isOpenTimeVisible = false,
        isSafetyVisible = FeatureUtil.isSelfTourSafetyEnabled,
        onNextAction = OnboardingScreenAction.VERIFY_IDENTITY
    )
}
