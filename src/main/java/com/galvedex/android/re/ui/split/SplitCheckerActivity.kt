/*
 * Hosts the split checker screen. onCreate only sets the activity_split_checker layout. launch
 * starts this activity from any given activity through an explicit intent with no extras.
 */
package com.galvedex.android.re.ui.split

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.ZillowBaseActivity

class SplitCheckerActivity : ZillowBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_split_checker)
    }

    companion object {
        fun launch(activity: Activity) {
            val intent = Intent(activity, SplitCheckerActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
