/*
 * The use case takes no dependencies, so its factory is a single object; create returns that
 * object, and get builds a new use case on each call.
 */
package com.callano.android.touring.form.contactagent.contactform

import dagger.internal.Factory

public object ContactAgentStateComplianceUseCase_Factory : Factory<ContactAgentStateComplianceUseCase> {
  override fun get(): ContactAgentStateComplianceUseCase = newInstance()

  @JvmStatic
  public fun create(): ContactAgentStateComplianceUseCase_Factory = this

  @JvmStatic
  public fun newInstance(): ContactAgentStateComplianceUseCase = ContactAgentStateComplianceUseCase()
}
