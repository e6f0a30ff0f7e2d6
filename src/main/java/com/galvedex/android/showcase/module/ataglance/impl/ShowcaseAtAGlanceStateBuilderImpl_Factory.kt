/*
 * Dagger Factory for ShowcaseAtAGlanceStateBuilderImpl that holds one Provider for the tile
 * builder and makes a new instance through newInstance on each get call.
 */
package com.galvedex.android.showcase.module.ataglance.impl

import com.galvedex.android.hdp.ataglance.ui.AtAGlanceTileStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

public class ShowcaseAtAGlanceStateBuilderImpl_Factory(
  private val atAGlanceTileStateBuilder: Provider<AtAGlanceTileStateBuilder>,
) : Factory<ShowcaseAtAGlanceStateBuilderImpl> {
  /**
   * The provider is read on every call, so each new instance gets whatever the provider yields at
   * that time.
   */
  override fun `get`(): ShowcaseAtAGlanceStateBuilderImpl =
      newInstance(atAGlanceTileStateBuilder.get())

  public companion object {
    @JvmStatic
    public fun create(atAGlanceTileStateBuilder: Provider<AtAGlanceTileStateBuilder>):
        ShowcaseAtAGlanceStateBuilderImpl_Factory =
        ShowcaseAtAGlanceStateBuilderImpl_Factory(atAGlanceTileStateBuilder)

    // Calls the constructor directly with a tile builder that is already resolved.
    public fun newInstance(atAGlanceTileStateBuilder: AtAGlanceTileStateBuilder):
        ShowcaseAtAGlanceStateBuilderImpl =
        ShowcaseAtAGlanceStateBuilderImpl(atAGlanceTileStateBuilder)
  }
}
