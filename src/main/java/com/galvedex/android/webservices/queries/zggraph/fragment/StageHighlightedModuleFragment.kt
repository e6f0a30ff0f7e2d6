/*
 * Holds a highlighted stage module read from the response: required text, URL, icon and flag
 * values, plus an optional progress label that carries its __typename and a nested label fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.DetailedIconType

public data class StageHighlightedModuleFragment(
  public val title: String,
  public val description: String,
  public val analyticsTag: String,
  public val ctaUrl: String,
  public val iconType: DetailedIconType,
  public val progressLabel: ProgressLabel?,
  public val showAbad: Boolean,
) : Executable.Data {
  public data class ProgressLabel(
    public val __typename: String,
    public val stageHighlightedProgressLabelFragment: StageHighlightedProgressLabelFragment,
  )
}
