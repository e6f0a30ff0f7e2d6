/*
 * Dagger factory for the lifecycle helper. get and newInstance each build a fresh helper, which
 * takes no dependencies, and create returns this single shared factory object.
 */
package com.galvedex.android.auth.google

import dagger.internal.Factory

public object GoogleClientActivityLifecycleHelper_Factory : Factory<GoogleClientActivityLifecycleHelper> {
  override fun `get`(): GoogleClientActivityLifecycleHelper = newInstance()

  @JvmStatic
  public fun create(): GoogleClientActivityLifecycleHelper_Factory = this

  @JvmStatic
  public fun newInstance(): GoogleClientActivityLifecycleHelper = GoogleClientActivityLifecycleHelper()
}
