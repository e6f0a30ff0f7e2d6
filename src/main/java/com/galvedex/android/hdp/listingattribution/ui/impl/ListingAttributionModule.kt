/*
 * Shows listing attribution as an HDP module. It keeps the state it was built with and, when the
 * framework asks for its composable, draws ListingAttribution from that state and turns its clicks
 * into HdpUserEvents for the given handler.
 */
package com.galvedex.android.hdp.listingattribution.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionState
import com.galvedex.android.hdp.listingattribution.ui.OnListedByElementActionClick
import com.galvedex.android.re.ui.compose.hdp.event.OnAdditionalMlsClick

public class ListingAttributionModule(
  private val state: ListingAttributionState,
) : HdpModuleType {

  @Composable
  override fun GetComposable(
    expansionState: BottomSheetExpansionBehavior,
    isModuleInView: Boolean,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier,
    onModuleContracted: ((moduleHeight: Int, toastMessageId: Int) -> Unit)?,
    onModuleExpanded: (contentSpecId: Int) -> Unit,
  ) {
    ListingAttribution(
      state = state,
      modifier = modifier,
      onClick = { domain ->
        eventHandler(OnListedByElementActionClick(domain))
      },
      onMlsActionClick = { ssid ->
        eventHandler(OnAdditionalMlsClick(ssid))
      },
    )
  }
}
