/*
 * Supplies DialogStateHandler through a singleton Dagger Factory, and get builds a new handler on
 * every call.
 */
package com.galvedex.android.property.condition.ui.items.markcondition.state.dialog

import dagger.internal.Factory

object DialogStateHandler_Factory : Factory<DialogStateHandler> {
  override fun get(): DialogStateHandler = newInstance()

  @JvmStatic
  fun create(): DialogStateHandler_Factory = DialogStateHandler_Factory

  @JvmStatic
  fun newInstance(): DialogStateHandler = DialogStateHandler()
}
