/*
 * Dagger factory that returns the ViewModel class key provided by the module's INSTANCE. Both get
 * and the static method return it, and a null key throws from checkNotNullFromProvides.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TangleAppScope_VMInject_Module_Provide_HdpViewToggleViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_HdpViewToggleViewModelKey();
  }

  public static Class<? extends ViewModel> provide_HdpViewToggleViewModelKey() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_HdpViewToggleViewModelKey());
  }
}
