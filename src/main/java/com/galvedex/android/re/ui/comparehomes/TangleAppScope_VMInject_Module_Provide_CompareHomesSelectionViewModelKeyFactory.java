/*
 * Supplies the ViewModel class used as the key for CompareHomesSelectionViewModel, read from the
 * module's shared INSTANCE. checkNotNullFromProvides throws if the module returns null, so get
 * never returns null.
 */
package com.galvedex.android.re.ui.comparehomes;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_VMInject_Module_Provide_CompareHomesSelectionViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_CompareHomesSelectionViewModelKey();
  }

  public static Class<? extends ViewModel> provide_CompareHomesSelectionViewModelKey() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_CompareHomesSelectionViewModelKey());
  }
}
