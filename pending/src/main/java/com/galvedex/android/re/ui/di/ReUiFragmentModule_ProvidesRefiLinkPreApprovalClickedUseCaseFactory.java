/*
 * Produces a RefiLinkPreApprovalClickedUseCase from the activity, the mortgage data store, the
 * base application, the analytics interface and the telephony manager. It forwards them in that
 * order to the fragment module and fails with NullPointerException if the module returns null.
 */
package com.galvedex.android.re.ui.di;

import android.app.Activity;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.permission.ZillowTelephonyManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReUiFragmentModule_ProvidesRefiLinkPreApprovalClickedUseCaseFactory implements Provider<RefiLinkPreApprovalClickedUseCase> {
  /**
   * Both the Activity and the application object are passed, so the use case receives each of them
   * side by side. The same DataStore type also feeds the mortgage data use case factory in this
   * package.
   */
  public static RefiLinkPreApprovalClickedUseCase providesRefiLinkPreApprovalClickedUseCase(
      ReUiFragmentModule instance, Activity activity, DataStore dataStore,
      ZillowBaseApplication zillowBaseApplication,
      ZillowAnalyticsInterface zillowAnalyticsInterface,
      ZillowTelephonyManager zillowTelephonyManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesRefiLinkPreApprovalClickedUseCase(activity, dataStore, zillowBaseApplication, zillowAnalyticsInterface, zillowTelephonyManager));
  }
}
