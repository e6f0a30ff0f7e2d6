/*
 * The screen is either Loading, with no data, or a Result that carries the HdpScreenContentState
 * to render.
 */
package com.galvedex.android.re.ui.compose.hdp.state

import androidx.compose.runtime.internal.StabilityInferred

public sealed interface HdpViewState {
  @StabilityInferred(parameters = 0)
  public data class Result(
    public val state: HdpScreenContentState,
  ) : HdpViewState

  @StabilityInferred(parameters = 1)
  public object Loading : HdpViewState
}
