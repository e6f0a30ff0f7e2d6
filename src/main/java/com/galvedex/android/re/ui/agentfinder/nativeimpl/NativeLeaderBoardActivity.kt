package com.galvedex.android.re.ui.agentfinder.nativeimpl

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.web.WebViewActivity

/**
 * The agent finder: the leaderboard of local agents, shown from the agent directory's page.
 */
class NativeLeaderBoardActivity : AppCompatActivity() {

    companion object {
        private const val AGENT_FINDER_URL = "https://www.homes.example/professionals/real-estate-agent-reviews/"

        fun launch(activity: Activity) {
            WebViewActivity.launch(activity, AGENT_FINDER_URL, activity.getString(R.string.agent_finder_title))
        }
    }
}
