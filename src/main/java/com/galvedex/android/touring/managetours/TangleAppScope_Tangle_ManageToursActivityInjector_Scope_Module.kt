/*
 * Dagger module contributed to TangleAppScope. It puts an entry into a multibound map, with
 * ManageToursActivity's class as the key and AppScope's Class object as the value.
 */
package com.galvedex.android.touring.managetours

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(scope = TangleAppScope::class)
public object TangleAppScope_Tangle_ManageToursActivityInjector_Scope_Module {
  @Provides
  @IntoMap
  @ClassKey(ManageToursActivity::class)
  public fun provideManageToursActivityScope(): Class<*> = AppScope::class.java
}
