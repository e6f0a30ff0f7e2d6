package com.galvedex.android.hdp.rentals.ui.keyfeatures.impl

import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemType
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeatureItemTypeStateBuilder
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Describes the information required to create a new instance of this injected class.
 *
 * It also provides functions to manually construct instances without Dagger, which is useful
 * for tests or when Dagger can't access your members.
 */
public class KeyFeatureItemStateBuilderImpl_Factory(
  private val itemStateBuilders: Provider<Map<Class<out KeyFeatureItemType>, @JvmSuppressWildcards KeyFeatureItemTypeStateBuilder>>,
) : Factory<KeyFeatureItemStateBuilderImpl> {

  override fun `get`(): KeyFeatureItemStateBuilderImpl {
    // The map is fetched from the provider on each get(), so every instance receives the map the
    // provider returns at that call.
    return newInstance(itemStateBuilders.get())
  }

  public companion object {
    @JvmStatic
    public fun create(
      itemStateBuilders: Provider<Map<Class<out KeyFeatureItemType>, @JvmSuppressWildcards KeyFeatureItemTypeStateBuilder>>,
    ): KeyFeatureItemStateBuilderImpl_Factory {
      return KeyFeatureItemStateBuilderImpl_Factory(itemStateBuilders)
    }

    /**
     * Takes the map as given; an empty map makes every build call return null because no type has
     * a builder.
     */
    public fun newInstance(
      itemStateBuilders: Map<Class<out KeyFeatureItemType>, @JvmSuppressWildcards KeyFeatureItemTypeStateBuilder>,
    ): KeyFeatureItemStateBuilderImpl {
      return KeyFeatureItemStateBuilderImpl(itemStateBuilders)
    }
  }
}
