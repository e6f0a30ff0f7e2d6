/*
 * Supplies the ViewModel class object that TangleAppScope_VMInject_Module gives for
 * PropertyTagViewModel, read from the module's singleton INSTANCE; checkNotNullFromProvides throws
 * a NullPointerException if the module returns null.
 */
package com.galvedex.android.re.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_VMInject_Module_Provide_PropertyTagViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_PropertyTagViewModelKey();
  }

  public static Class<? extends ViewModel> provide_PropertyTagViewModelKey() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_PropertyTagViewModelKey());
  }
}
