/*
 * Builds SelectedPropertyTagRepository objects from a property-tag manager provider and a login
 * manager provider. get resolves both per call and delegates to newInstance, which calls the
 * constructor; create and the constructor only store the providers, so nothing is cached between
 * calls.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository;

import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences unchecked, raw-type and Kotlin-internal access warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectedPropertyTagRepository_Factory implements Factory<SelectedPropertyTagRepository> {
  // Both fields hold providers typed by interface, so any implementation bound to these interfaces
  // is what the repository receives.
  private final Provider<PropertyTagManagerInterface> propertyTagManagerProvider;

  private final Provider<LoginManagerInterface> loginManagerProvider;

  public SelectedPropertyTagRepository_Factory(
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider) {
    this.propertyTagManagerProvider = propertyTagManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SelectedPropertyTagRepository get() {
    // The tag manager is resolved before the login manager; an exception from the first skips the
    // second.
    return newInstance(propertyTagManagerProvider.get(), loginManagerProvider.get());
  }

  public static SelectedPropertyTagRepository_Factory create(
      Provider<PropertyTagManagerInterface> propertyTagManagerProvider,
      Provider<LoginManagerInterface> loginManagerProvider) {
    return new SelectedPropertyTagRepository_Factory(propertyTagManagerProvider, loginManagerProvider);
  }

  public static SelectedPropertyTagRepository newInstance(
      PropertyTagManagerInterface propertyTagManager, LoginManagerInterface loginManager) {
    // Passes the tag manager first and the login manager second, as the constructor requires.
    return new SelectedPropertyTagRepository(propertyTagManager, loginManager);
  }
}
