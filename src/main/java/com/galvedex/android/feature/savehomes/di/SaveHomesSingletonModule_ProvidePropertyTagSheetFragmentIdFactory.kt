/*
 * Dagger factory for the property tag sheet fragment id. Both get and the static method call the
 * module's provider method, and Preconditions.checkNotNull throws if that method returns null.
 */
package com.galvedex.android.feature.savehomes.di

import com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheetFragmentId

import dagger.internal.Factory
import dagger.internal.Preconditions

public class SaveHomesSingletonModule_ProvidePropertyTagSheetFragmentIdFactory :
    Factory<PropertyTagSheetFragmentId> {
  /**
   * Creates a new SaveHomesSingletonModule on every get, which works because the provider method
   * reads no module state.
   */
  override fun `get`(): PropertyTagSheetFragmentId = Preconditions.checkNotNull(
      SaveHomesSingletonModule().providePropertyTagSheetFragmentId(), "Cannot return null from a non-@Nullable @Provides method")

  public companion object {
    @JvmStatic
    public fun
        providePropertyTagSheetFragmentId(module: SaveHomesSingletonModule):
        PropertyTagSheetFragmentId = Preconditions.checkNotNull(
            module.providePropertyTagSheetFragmentId(),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
