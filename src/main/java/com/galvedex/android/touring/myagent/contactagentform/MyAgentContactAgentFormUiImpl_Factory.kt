/*
 * Dagger factory for the contact form UI implementation. get resolves the info card UI from its
 * provider on every call and builds a new instance through newInstance, so this factory caches
 * nothing.
 */
package com.galvedex.android.touring.myagent.contactagentform

import com.galvedex.android.touring.myagent.infocard.MyAgentInfoCardUi

import dagger.internal.Factory

import javax.inject.Provider

class MyAgentContactAgentFormUiImpl_Factory(
  private val infoCardUi: Provider<MyAgentInfoCardUi>,
) : Factory<MyAgentContactAgentFormUiImpl> {
  override fun `get`(): MyAgentContactAgentFormUiImpl =
      newInstance(infoCardUi.get())

  companion object {
    @JvmStatic
    public fun create(infoCardUi: Provider<MyAgentInfoCardUi>):
        MyAgentContactAgentFormUiImpl_Factory = MyAgentContactAgentFormUiImpl_Factory(infoCardUi)

    public fun newInstance(infoCardUi: MyAgentInfoCardUi): MyAgentContactAgentFormUiImpl =
        MyAgentContactAgentFormUiImpl(infoCardUi)
  }
}
