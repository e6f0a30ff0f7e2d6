/*
 * Builds HdpAddToCalendarUseCase from a FragmentActivity passed in by the caller and a WebHost
 * drawn from a Provider. It does not implement Factory, because get needs the activity argument.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import androidx.fragment.app.FragmentActivity;

import com.galvedex.android.webservices.di.host.WebHost;

import javax.inject.Provider;

public final class HdpAddToCalendarUseCase_Factory {
  private final Provider<WebHost> webHostProvider;

  public HdpAddToCalendarUseCase_Factory(Provider<WebHost> webHostProvider) {
    this.webHostProvider = webHostProvider;
  }

  /**
   * The activity is passed through unchanged; only the WebHost is resolved, afresh on each call.
   */
  public HdpAddToCalendarUseCase get(FragmentActivity activity) {
    return newInstance(activity, webHostProvider.get());
  }

  public static HdpAddToCalendarUseCase_Factory create(Provider<WebHost> webHostProvider) {
    return new HdpAddToCalendarUseCase_Factory(webHostProvider);
  }

  public static HdpAddToCalendarUseCase newInstance(FragmentActivity activity, WebHost webHost) {
    return new HdpAddToCalendarUseCase(activity, webHost);
  }
}
