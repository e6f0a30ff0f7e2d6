/*
 * Builds the phone TabLayoutController from the host Activity and a
 * FindNearestHomeToClaimViewModel by calling a module instance passed in as an argument, so each
 * activity can supply its own.
 */
package com.galvedex.android.zillowmap.ui.di;

import android.app.Activity;

import com.galvedex.android.feature.claimhome.viewmodel.FindNearestHomeToClaimViewModel;
import com.galvedex.android.re.ui.controller.TabLayoutController;

import dagger.internal.Preconditions;

public final class ZillowMapActivityModule_ProvidePhoneTabLayoutControllerFactory {
  public static TabLayoutController providePhoneTabLayoutController(
      ZillowMapActivityModule instance, Activity activity,
      FindNearestHomeToClaimViewModel findNearestHomeToClaimViewModel) {
    // A null controller from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneTabLayoutController(activity, findNearestHomeToClaimViewModel));
  }
}
