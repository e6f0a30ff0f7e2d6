/*
 * Adapts a MembersInjector to Tangle's TangleInjector interface, and inject simply forwards the
 * target to injectMembers.
 */
package com.galvedex.android.messaging.impl

import dagger.MembersInjector
import tangle.inject.internal.TangleInjector

class Tangle_MessagingActivityInjector(private val injector: MembersInjector<MessagingActivity>)
    : TangleInjector<MessagingActivity> {
  override fun inject(target: MessagingActivity) {
    injector.injectMembers(target)
  }
}
