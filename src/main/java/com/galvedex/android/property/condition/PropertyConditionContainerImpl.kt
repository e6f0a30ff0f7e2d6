/*
 * Binds PropertyConditionContainer in AppScope to a stateless implementation. It forwards its four
 * arguments unchanged to PropertyConditionActivity.launch, so callers never reference the activity
 * class.
 */
package com.galvedex.android.property.condition

import android.app.Activity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PropertyConditionContainerImpl @Inject constructor() : PropertyConditionContainer {
  override fun launchPropertyCondition(
    activity: Activity,
    reportId: Long,
    action: String,
    deeplink: String,
  ) {
    PropertyConditionActivity.launch(activity, reportId, action, deeplink)
  }
}
