package com.galvedex.android.feature.savehomes.ui.hometracker

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.re.ui.tagging.PropertyTagSheetFragment2

/**
 * What the user keeps about one saved home of the tags list, opened from its tags: the home's tag
 * sheet, where its tags are shown and changed.
 */
class HomeTrackerDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            PropertyTagSheetFragment2.newInstance(intent.getIntExtra(EXTRA_ZPID, -1), false, false)
                .showAllowingStateLoss(this)
        }
    }

    companion object {
        private const val EXTRA_ZPID = "zpid"

        @JvmStatic
        fun launch(context: Context, zpid: Int) {
            context.startActivity(Intent(context, HomeTrackerDetailsActivity::class.java).putExtra(EXTRA_ZPID, zpid))
        }
    }
}
