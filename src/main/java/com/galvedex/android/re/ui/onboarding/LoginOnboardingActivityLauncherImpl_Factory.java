/*
 * Dagger factory for LoginOnboardingActivityLauncherImpl, which needs no dependencies. create
 * returns one shared factory kept in a holder class, while get and newInstance build a new
 * launcher on each call.
 */
package com.galvedex.android.re.ui.onboarding;

import dagger.internal.Factory;

public final class LoginOnboardingActivityLauncherImpl_Factory implements Factory<LoginOnboardingActivityLauncherImpl> {
  @Override
  public LoginOnboardingActivityLauncherImpl get() {
    return newInstance();
  }

  public static LoginOnboardingActivityLauncherImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginOnboardingActivityLauncherImpl newInstance() {
    return new LoginOnboardingActivityLauncherImpl();
  }

  /**
   * The JVM initializes this holder only when INSTANCE is first read, so the single factory is
   * created lazily and only once.
   */
  private static final class InstanceHolder {
    private static final LoginOnboardingActivityLauncherImpl_Factory INSTANCE = new LoginOnboardingActivityLauncherImpl_Factory();
  }
}
