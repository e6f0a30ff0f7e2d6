/*
 * Builds the optional more-menu entry for the offers feature. It returns null in the rentals app,
 * or when both remote-config flags are off. Otherwise it inflates a data-bound layout, with no
 * parent attached, and sets a MoreMenuViewModel on the binding.
 */
package com.galvedex.android.zo.moremenu

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.util.RemoteConfigKeys
import com.galvedex.android.util.RemoteConfigManager
import com.galvedex.android.zo.R
import com.galvedex.android.zo.databinding.ZillowOffersMoreMenuBinding

class ZillowOffersMoreMenuAccessPoint {
    companion object {
        public fun getMoreMenuView(inflater: LayoutInflater, activity: Activity) : View?{
            if (ZillowBaseApplication.getInstance().isRentalsApp) {
                return null
            }

            val offerLandingPageEnabled = RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.MORE_MENU_ZILLOW_OFFERS_LANDING_PAGE_ENABLED)
            val dashboardEnabled = RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.ANDROID_OFFERS_MORE_MENU_DASHBOARD_ENABLED)

            // Either flag alone is enough to show the entry. The dashboard flag is read again by
            // the view model at launch time, and that second read decides where the entry leads.
            if (!offerLandingPageEnabled && !dashboardEnabled) {
                return null
            }

            val vm = MoreMenuViewModel(activity)

            val binding = DataBindingUtil.inflate<ZillowOffersMoreMenuBinding>(inflater, R.layout.zillow_offers_more_menu, null, false)
            binding.viewModel = vm
            return binding.root
        }
    }
}
