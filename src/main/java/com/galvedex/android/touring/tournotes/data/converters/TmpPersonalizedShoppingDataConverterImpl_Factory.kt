/*
 * Dagger Factory for TmpPersonalizedShoppingDataConverterImpl. create returns this single object,
 * and each get builds a new converter.
 */
package com.galvedex.android.touring.tournotes.data.converters

import dagger.internal.Factory

public object TmpPersonalizedShoppingDataConverterImpl_Factory :
    Factory<TmpPersonalizedShoppingDataConverterImpl> {
  public override fun `get`(): TmpPersonalizedShoppingDataConverterImpl = newInstance()

  @JvmStatic
  public fun create(): TmpPersonalizedShoppingDataConverterImpl_Factory = this

  @JvmStatic
  public fun newInstance(): TmpPersonalizedShoppingDataConverterImpl =
      TmpPersonalizedShoppingDataConverterImpl()
}
