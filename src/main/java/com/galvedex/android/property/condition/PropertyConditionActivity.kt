/*
 * Opens a property condition screen from three intent extras, as Compose content when a boolean
 * feature flag is on, or else by finishing and forwarding the deep link to a web view. The
 * companion launch writes the same extra keys that onCreate reads. TangleGraph.inject must run
 * before the flag check, because the check and the fallback read both lateinit fields inside the
 * coroutine.
 */
package com.galvedex.android.property.condition

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag
import com.galvedex.android.property.condition.ui.host.DashboardAction
import com.galvedex.android.property.condition.ui.host.PropertyConditionUserHost
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.web.WebViewActivityIntentProvider
import com.galvedex.android.util.ZLog
import javax.inject.Inject
import kotlinx.coroutines.launch
import tangle.inject.TangleGraph

class PropertyConditionActivity : ZillowBaseActivity() {

  @Inject lateinit var featureFlagManager: FeatureFlagManager
  @Inject lateinit var webViewActivityIntentProvider: WebViewActivityIntentProvider

  private var deeplinkUrl: String? = null
  private var reportId: Long? = null
  private var action: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    enableEdgeToEdge()
    TangleGraph.inject(this)

    this.deeplinkUrl = intent.getStringExtra("deeplink_url")
    // -1 marks a missing report id
    val report = intent.getLongExtra("report_id", -1)
    // getLongExtra returns -1 when the key is absent. A caller who passes -1 as a real id also
    // ends up with a null reportId.
    this.reportId = if (report == -1L) {
      null
    } else {
      report
    }
    this.action = intent.getStringExtra("action")

    launchPropertyConditionWithFeatureFlag()
  }

  private fun launchPropertyConditionWithFeatureFlag() {
    // Because the check runs in lifecycleScope, the coroutine is cancelled if the activity is
    // destroyed before it finishes.
    lifecycleScope.launch {
      if (
             featureFlagManager.getFeatureFlag(GlobalBooleanFeatureFlag.ANDROID_RACHEL_PROPERTY_CONDITIONS)
      ) {
        ZLog.error("action: $action, reportId: $reportId, deeplinkUrl: $deeplinkUrl")
        setContent {
          ConstellationThemedSurface {
            // action is passed raw and is null when the extra is missing. The trailing lambda is
            // how the host closes this activity.
            PropertyConditionUserHost(
              deeplinkUrl = deeplinkUrl,
              reportId = reportId,
              action = DashboardAction.fromBackendValue(action),
            ) {
             finish()
            }
          }
        }
      } else {
        // With the flag off, the activity always finishes. A web view opens only when deeplinkUrl
        // is non-null.
        finish()
        deeplinkUrl?.let {
          val intent = webViewActivityIntentProvider.webviewIntent(
            context = this@PropertyConditionActivity,
            uri = it,
            openInNativeApp = null,
            actionLink = null,
            goToMapOnBack = false,
          )
          startActivity(intent)
        }
      }
    }
  }

  companion object {
    /**
     * All arguments are non-null, so an activity opened here always carries all three extras.
     */
    fun launch(
      activity: Activity,
      reportId: Long,
      action: String,
      deeplink: String,
    ) {
      val intent = Intent(activity, PropertyConditionActivity::class.java)
      intent.putExtra("report_id", reportId)
      intent.putExtra("action", action)
      intent.putExtra("deeplink_url", deeplink)
      activity.startActivity(intent)
    }
  }
}
