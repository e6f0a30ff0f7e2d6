package com.galvedex.android.feature.savehomes.ui.coshopping

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.re.ui.coshopping.InviteCoshopperDialogFragment

/**
 * Sharing the saved homes with a co-shopper, from the saved homes tags list's menu: shows the
 * invite co-shopper dialog, as the saved homes list's co-shopping upsell does.
 */
class ManageCoshopperActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            InviteCoshopperDialogFragment.newInstance(InviteCoshopperDialogFragment.Location.SavedHomeUpsell, null)
                .showAllowingStateLoss(this, "invite_coshoppers_dialog")
        }
    }

    companion object {
        @JvmStatic
        fun launch(activity: Activity?) {
            activity?.startActivity(Intent(activity, ManageCoshopperActivity::class.java))
        }
    }
}
