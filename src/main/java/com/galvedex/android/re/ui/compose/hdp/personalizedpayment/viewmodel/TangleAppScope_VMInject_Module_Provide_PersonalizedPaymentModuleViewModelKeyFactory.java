package com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view model class used as the map key that links this view model to its factory.
 */
public final class TangleAppScope_VMInject_Module_Provide_PersonalizedPaymentModuleViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {

  @Override
  public Class<? extends ViewModel> get() {
    return provide_PersonalizedPaymentModuleViewModelKey();
  }

  public static Class<? extends ViewModel> provide_PersonalizedPaymentModuleViewModelKey() {
    // A null key from the module method fails here instead of being added to the graph.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_PersonalizedPaymentModuleViewModelKey());
  }
}
