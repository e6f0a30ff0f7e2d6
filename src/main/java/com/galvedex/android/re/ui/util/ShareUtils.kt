/*
 * Handles sharing a property card and the actions that follow it. sharePropertyClickListener marks
 * the share state open and records the item through the caller's setter. It then either shows the
 * in-app share sheet or launches a system chooser with the street address. The caller keeps the
 * shared item and passes it back to saveFavoriteHome to save it, or to
 * processingAppComponentComplete to log which app was chosen. For the share sheet, a fragment
 * result listener clears the open state and the stored item when the sheet reports back.
 */
package com.galvedex.android.re.ui.util

import android.content.Intent

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.shopping.analytics.EventLocation
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.HomeFormat
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.adapter.PropertyCardAdapter
import com.galvedex.android.ui.base.share.ShareSheetFragment
import com.galvedex.android.ui.base.sharing.GASharingReceiver
import com.galvedex.android.ui.base.sharing.SharingUtil

class ShareUtils(
    private val favoriteHomeManagerInterface: FavoriteHomeManagerInterface,
    private val reuiAnalyticsInterface: REUIAnalyticsInterface,
    private val buildInfo: BuildInfo,
    private val loginManager: LoginManagerInterface
) {
    fun sharePropertyClickListener(mappableItem: MappableItem, fragmentActivity: FragmentActivity?, gaSharingReciever: GASharingReceiver?,
        appChosenIntent: Intent?, setSharedMappableItem: (MappableItem?) -> Unit, viewLifecycleOwner: LifecycleOwner, homeInfo: HomeInfo) {
        // When no receiver is given, share state is not tracked, but the item is still recorded
        // and the share still runs.
        gaSharingReciever?.let {
            gaSharingReciever.setShareState(true)
        }
        setSharedMappableItem(mappableItem)

        // The share sheet is used for the real estate app, or whenever rentals co-shopping is on.
        // All other cases fall back to the system chooser. Both branches pass request code 163.
        if (buildInfo.app == App.REAL_ESTATE || FeatureUtil.isRentalsCoshoppingEnabled) {
            ShareSheetFragment.createInstance(homeInfo).showAllowingStateLoss(fragmentActivity, 163, null)

            // The listener is bound to viewLifecycleOwner, so it stops receiving results once that
            // lifecycle is destroyed. Registering again under the same key replaces the earlier
            // listener.
            fragmentActivity?.supportFragmentManager?.setFragmentResultListener(
                "SharingUtil Home Request Key", viewLifecycleOwner) { key, _ ->
                if (key == "SharingUtil Home Request Key") {
                    // Reset only while the menu is still marked open, so a repeated result does
                    // not clear the item a second time.
                    if (gaSharingReciever?.isShareMenuOpen == true) {
                        gaSharingReciever.setShareState(false)
                        setSharedMappableItem(null)
                    }
                }
            }
        } else {
            // If the home has no street address, the list stays empty and the chooser is still
            // launched.
            val sharingUrls: MutableList<String> = ArrayList()
            homeInfo.getStreetAddress()?.let {
                sharingUrls.add(it)
            }
            SharingUtil.launchGenericExposedShareChooser(
                sharingUrls,
                fragmentActivity,
                HomeFormat.getShortDescription(fragmentActivity, homeInfo),
                fragmentActivity?.getString(R.string.menu_share_property),
                appChosenIntent,
                163)
        }
    }

    fun saveFavoriteHome(activity: FragmentActivity?, sharedMappableItem: MappableItem?, cardViewType: MappableItem.CardViewType) {
        // Returns without doing anything when there is no shared item, the user is not logged in,
        // or there is no activity.
        if (sharedMappableItem != null && loginManager.isUserLoggedIn() && activity != null) {
            val callback = PropertyCardAdapter.FavoritePropertyCallback(sharedMappableItem, activity, cardViewType,
                if (cardViewType == MappableItem.CardViewType.LIST) EventLocation.SAVED_SEARCH_LIST else EventLocation.SAVED_SEARCH_MAP)
            favoriteHomeManagerInterface.saveFavoriteHome(sharedMappableItem.id, activity, callback)
        }
    }

    fun processingAppComponentComplete(sharedMappableItem: MappableItem?, app: String?, activity: FragmentActivity?) {
        // Both the item and the chosen app name are required; otherwise nothing is tracked.
        if (sharedMappableItem != null && app != null) {
            val customM13DimMap = sharedMappableItem.getAnalyticsCustomDimensions(true)
            reuiAnalyticsInterface.trackShareApps(app, customM13DimMap, null, activity, PropertyInfo.getBlock(sharedMappableItem))
        }
    }
}
