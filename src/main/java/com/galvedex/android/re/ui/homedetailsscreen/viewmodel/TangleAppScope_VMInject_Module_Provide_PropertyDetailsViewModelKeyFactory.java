/*
 * Supplies a Class<? extends ViewModel> key read from provide_PropertyDetailsViewModelKey on the
 * shared TangleAppScope_VMInject_Module instance. get simply delegates to the static method.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_VMInject_Module_Provide_PropertyDetailsViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_PropertyDetailsViewModelKey();
  }

  public static Class<? extends ViewModel> provide_PropertyDetailsViewModelKey() {
    // A null result from the module triggers a NullPointerException from checkNotNullFromProvides
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_PropertyDetailsViewModelKey());
  }
}
