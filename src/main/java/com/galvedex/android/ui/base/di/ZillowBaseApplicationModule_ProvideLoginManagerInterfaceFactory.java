/*
 * A Dagger provider that builds a LoginManagerInterface from the application object. It resolves
 * the application through an injected provider and passes it to the module's shared instance.
 */
package com.galvedex.android.ui.base.di;

import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZillowBaseApplicationModule_ProvideLoginManagerInterfaceFactory implements Provider<LoginManagerInterface> {
  private final Provider<ZillowBaseApplication> applicationProvider;

  public ZillowBaseApplicationModule_ProvideLoginManagerInterfaceFactory(
      Provider<ZillowBaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LoginManagerInterface get() {
    // The application is fetched from its provider on every get. Whether each call yields a new
    // login manager depends on the module method.
    return provideLoginManagerInterface(applicationProvider.get());
  }

  public static LoginManagerInterface provideLoginManagerInterface(
      ZillowBaseApplication application) {
    // A static entry point lets generated components call the module directly without a factory
    // object. A null result throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(ZillowBaseApplicationModule.INSTANCE.provideLoginManagerInterface(application));
  }
}
