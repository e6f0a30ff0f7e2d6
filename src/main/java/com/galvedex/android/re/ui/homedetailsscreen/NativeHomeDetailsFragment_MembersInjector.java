/*
 * Static helpers that each store one dependency into a matching package-visible field of a
 * NativeHomeDetailsFragment. No state is kept here, and the methods do not depend on each other,
 * so callers can invoke them in any order. The fragment must already exist, and each value must be
 * in place before the fragment code that reads that field runs.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheetFragmentId;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.GetClickstreamFinancingCTAUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.RefiLinkPreApprovalClickedUseCase;
import com.galvedex.android.ui.base.SaveHomesLauncher;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;
import com.galvedex.android.upsell.provider.pub.UpsellProvider;
import com.galvedex.android.webservices.di.host.WebHost;
import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi;

import dagger.MembersInjector;

/**
 * The class only writes fields. Whatever calls these methods chooses which values the fragment
 * receives.
 */
public final class NativeHomeDetailsFragment_MembersInjector {


  /**
   * The value is assigned as given, with no null check, so a null provider leaves the fragment
   * field null.
   */
  public static void injectUpsellProvider(NativeHomeDetailsFragment instance,
      UpsellProvider upsellProvider) {
    instance.upsellProvider = upsellProvider;
  }

  public static void injectRefiLinkPreApprovalClickedUseCase(NativeHomeDetailsFragment instance,
      RefiLinkPreApprovalClickedUseCase refiLinkPreApprovalClickedUseCase) {
    instance.refiLinkPreApprovalClickedUseCase = refiLinkPreApprovalClickedUseCase;
  }

  public static void injectGetClickstreamFinancingCTAUseCase(NativeHomeDetailsFragment instance,
      GetClickstreamFinancingCTAUseCase getClickstreamFinancingCTAUseCase) {
    instance.getClickstreamFinancingCTAUseCase = getClickstreamFinancingCTAUseCase;
  }

  /**
   * Stores the tag manager. It pairs with the tag sheet id and the save-homes launcher set by the
   * methods below.
   */
  public static void injectPropertyTagManager(NativeHomeDetailsFragment instance,
      PropertyTagManagerInterface propertyTagManager) {
    instance.propertyTagManager = propertyTagManager;
  }

  public static void injectLoginManager(NativeHomeDetailsFragment instance,
      LoginManagerInterface loginManager) {
    instance.loginManager = loginManager;
  }

  public static void injectFeatureFlagManager(NativeHomeDetailsFragment instance,
      FeatureFlagManager featureFlagManager) {
    instance.featureFlagManager = featureFlagManager;
  }

  /**
   * Overwrites any earlier value. Calling it twice keeps only the last host.
   */
  public static void injectWebHost(NativeHomeDetailsFragment instance, WebHost webHost) {
    instance.webHost = webHost;
  }

  public static void injectPropertyTagSheetFragmentId(NativeHomeDetailsFragment instance,
      PropertyTagSheetFragmentId propertyTagSheetFragmentId) {
    instance.propertyTagSheetFragmentId = propertyTagSheetFragmentId;
  }

  public static void injectSaveHomesLauncher(NativeHomeDetailsFragment instance,
      SaveHomesLauncher saveHomesLauncher) {
    instance.saveHomesLauncher = saveHomesLauncher;
  }

  /**
   * One of two analytics fields. The fragment keeps this one separate from the REUI analytics set
   * by injectReuiAnalyticsInterface.
   */
  public static void injectZillowAnalyticsInterface(NativeHomeDetailsFragment instance,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {
    instance.zillowAnalyticsInterface = zillowAnalyticsInterface;
  }

  public static void injectReuiAnalyticsInterface(NativeHomeDetailsFragment instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }

  /**
   * Stores the same kind of note API that PersonalNoteActivity receives from its own injector.
   */
  public static void injectPropertyNoteApi(NativeHomeDetailsFragment instance,
      PropertyNoteApi propertyNoteApi) {
    instance.propertyNoteApi = propertyNoteApi;
  }

  /**
   * Like every method here, this is a single field assignment, so it cannot fail unless instance
   * is null.
   */
  public static void injectBuildInfo(NativeHomeDetailsFragment instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }
}
