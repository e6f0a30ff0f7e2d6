/*
 * Opens a share UI for a home from whatever activity is in the foreground, choosing between an
 * in-app share sheet fragment and a generic chooser. openShareSheet gets the foreground activity
 * and hands it to openShareSheetInternal, which picks the path from the build's app and a static
 * feature flag.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.share.ShareSheetFragment
import com.galvedex.android.ui.base.sharing.AppChosenReceiver
import com.galvedex.android.ui.base.sharing.SharingUtil

class HdpShareUseCase(private val activityProvider: ActivityProvider, private val featureUtil: FeatureUtil, private val buildInfo: BuildInfo) {

    fun openShareSheet(homeInfo: HomeInfo, isMultiUnit: Boolean = false) {
        // If the foreground activity is not a FragmentActivity, the call does nothing, since both
        // paths below need one.
        activityProvider.useForegroundActivity { fragmentActivity ->
            if (fragmentActivity is FragmentActivity) {
                openShareSheetInternal(fragmentActivity, homeInfo, isMultiUnit)
            }
        }
    }

    private fun openShareSheetInternal(fragmentActivity: FragmentActivity, homeInfo: HomeInfo, isMultiUnit: Boolean) {
        if (buildInfo.getApp() == App.REAL_ESTATE || FeatureUtil.isRentalsCoshoppingEnabled) {
            val shareSheetFragment = ShareSheetFragment.createInstance(homeInfo, isMultiUnit)
            shareSheetFragment.showAllowingStateLoss(
                fragmentActivity,
                163,
            )
        } else {
            // listOfNotNull gives an empty subject list when the home has no street address, so no
            // null reaches the chooser.
            val subjectList = listOfNotNull(homeInfo.getStreetAddress())
            val description = HomeFormat.getShortDescription(fragmentActivity, homeInfo)
            val title = fragmentActivity.getString(R.string.menu_share_property)
            // This intent is built with the activity as context and AppChosenReceiver as its
            // component, and is handed to the chooser along with the text.
            val intentToSend = Intent(fragmentActivity, AppChosenReceiver::class.java)
            SharingUtil.launchGenericExposedShareChooser(
                subjectList,
                fragmentActivity,
                description,
                title,
                intentToSend,
                163,
            )
        }
    }
}
