/*
 * Fills the injectable fields of a MediaStreamHomeDetailsFragment by direct assignment, with one
 * static method per field. The methods are independent: each writes a single field, reads nothing
 * and does no null check. They can therefore run in any order, and a repeated call overwrites the
 * earlier value. The fragment can rely on these fields only after the matching methods have run.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.app.Application;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.hiddenhomes.HiddenHomeActivityLauncher;
import com.galvedex.android.hiddenhomes.HiddenHomesInterface;
import com.galvedex.android.hiddenhomes.HiddenHomesUtil;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.ui.base.ImageResolution;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.webservices.di.host.WebHost;
import com.galvedex.android.webservices.hdp.media.stream.TimeZoneApi;

import dagger.MembersInjector;

@SuppressWarnings("nullness")
public final class MediaStreamHomeDetailsFragment_MembersInjector {
  /**
   * Appears first only in source order. The caller of these methods decides the order they
   * actually run in.
   */
  public static void injectErrorReporter(MediaStreamHomeDetailsFragment instance,
      ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }

  public static void injectWebHost(MediaStreamHomeDetailsFragment instance, WebHost webHost) {
    instance.webHost = webHost;
  }

  public static void injectRichMediaHandler(MediaStreamHomeDetailsFragment instance,
      MediaStreamHomeDetailsFragmentRichMediaHandler richMediaHandler) {
    instance.richMediaHandler = richMediaHandler;
  }

  /**
   * MediaPresenterUtil is the type produced by MediaPresenterUtil_Factory, where each get returns
   * a new object. Whether this fragment shares it with anything else depends on the binding's
   * scope.
   */
  public static void injectMediaPresenterUtil(MediaStreamHomeDetailsFragment instance,
      MediaPresenterUtil mediaPresenterUtil) {
    instance.mediaPresenterUtil = mediaPresenterUtil;
  }

  public static void injectAppShellLauncher(MediaStreamHomeDetailsFragment instance,
      AppShellLauncher appShellLauncher) {
    instance.appShellLauncher = appShellLauncher;
  }

  public static void injectFavoriteHomeManagerInterface(MediaStreamHomeDetailsFragment instance,
      FavoriteHomeManagerInterface favoriteHomeManagerInterface) {
    instance.favoriteHomeManagerInterface = favoriteHomeManagerInterface;
  }

  public static void injectZillowAnalyticsInterface(MediaStreamHomeDetailsFragment instance,
      ZillowAnalyticsInterface zillowAnalyticsInterface) {
    instance.zillowAnalyticsInterface = zillowAnalyticsInterface;
  }

  public static void injectReuiAnalyticsInterface(MediaStreamHomeDetailsFragment instance,
      REUIAnalyticsInterface reuiAnalyticsInterface) {
    instance.reuiAnalyticsInterface = reuiAnalyticsInterface;
  }

  /**
   * Three hidden-home collaborators are injected separately: an activity launcher, the
   * HiddenHomesInterface stored in hiddenHomesManager, and HiddenHomesUtil. None of them needs
   * another to be set first.
   */
  public static void injectHiddenHomeActivityLauncher(MediaStreamHomeDetailsFragment instance,
      HiddenHomeActivityLauncher hiddenHomeActivityLauncher) {
    instance.hiddenHomeActivityLauncher = hiddenHomeActivityLauncher;
  }

  public static void injectHiddenHomesManager(MediaStreamHomeDetailsFragment instance,
      HiddenHomesInterface hiddenHomesManager) {
    instance.hiddenHomesManager = hiddenHomesManager;
  }

  public static void injectHiddenHomesUtil(MediaStreamHomeDetailsFragment instance,
      HiddenHomesUtil hiddenHomesUtil) {
    instance.hiddenHomesUtil = hiddenHomesUtil;
  }

  public static void injectMortgageDataUseCase(MediaStreamHomeDetailsFragment instance,
      MortgageDataUseCase mortgageDataUseCase) {
    instance.mortgageDataUseCase = mortgageDataUseCase;
  }

  public static void injectImageResolution(MediaStreamHomeDetailsFragment instance,
      ImageResolution imageResolution) {
    instance.imageResolution = imageResolution;
  }

  /**
   * TimeZoneApi is stored exactly as given, and no request is made during injection because this
   * method only assigns the field.
   */
  public static void injectTimeZoneApi(MediaStreamHomeDetailsFragment instance,
      TimeZoneApi timeZoneApi) {
    instance.timeZoneApi = timeZoneApi;
  }

  /**
   * The Application object lives for the whole process. Holding it in a fragment field therefore
   * does not keep a particular activity alive, as an Activity context would.
   */
  public static void injectApplication(MediaStreamHomeDetailsFragment instance,
      Application application) {
    instance.application = application;
  }

  public static void injectBuildInfo(MediaStreamHomeDetailsFragment instance, BuildInfo buildInfo) {
    instance.buildInfo = buildInfo;
  }
}
