package com.galvedex.android.messaging.impl

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
object TangleAppScope_Tangle_MessagingActivityInjector_Scope_Module {
  /**
   * Maps MessagingActivity to AppScope, so the activity injector is looked up in the app-wide
   * graph.
   */
  @Provides
  @IntoMap
  @ClassKey(MessagingActivity::class)
  fun provideMessagingActivityScope(): Class<out Any> = AppScope::class.java
}
