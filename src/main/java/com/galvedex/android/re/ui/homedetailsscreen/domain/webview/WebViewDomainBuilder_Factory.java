/*
 * Hands Dagger one shared factory object with no dependencies. Its get() builds a fresh
 * WebViewDomainBuilder on every call.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.webview;

import dagger.internal.Factory;

public final class WebViewDomainBuilder_Factory implements Factory<WebViewDomainBuilder> {
  @Override
  public WebViewDomainBuilder get() {
    return newInstance();
  }

  public static WebViewDomainBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewDomainBuilder newInstance() {
    return new WebViewDomainBuilder();
  }

  /**
   * The nested holder class is first loaded when create() reads INSTANCE, so the shared factory is
   * created lazily, and the JVM's class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final WebViewDomainBuilder_Factory INSTANCE = new WebViewDomainBuilder_Factory();
  }
}
