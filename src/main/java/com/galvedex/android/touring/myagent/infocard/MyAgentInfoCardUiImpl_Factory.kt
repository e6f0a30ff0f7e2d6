/*
 * Dagger factory for MyAgentInfoCardUiImpl: create returns this singleton object, while get builds
 * a fresh instance on each call.
 */
package com.galvedex.android.touring.myagent.infocard

import dagger.internal.Factory

object MyAgentInfoCardUiImpl_Factory : Factory<MyAgentInfoCardUiImpl> {
  override fun get(): MyAgentInfoCardUiImpl = newInstance()

  @JvmStatic
  public fun create(): MyAgentInfoCardUiImpl_Factory = this

  @JvmStatic
  public fun newInstance(): MyAgentInfoCardUiImpl = MyAgentInfoCardUiImpl()
}
