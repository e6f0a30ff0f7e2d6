/*
 * Supplies a SmartLockPasswordManager from the singleton MainTabActivityModule instance; get() and
 * the static method go through the same call.
 */
package com.galvedex.android.re.ui.di;

import com.galvedex.android.signin.SmartLockPasswordManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainTabActivityModule_ProvideSmartLockManagerFactory implements Provider<SmartLockPasswordManager> {
  @Override
  public SmartLockPasswordManager get() {
    return provideSmartLockManager();
  }

  public static SmartLockPasswordManager provideSmartLockManager() {
    SmartLockPasswordManager provided = MainTabActivityModule.INSTANCE.provideSmartLockManager();
    // Dagger throws here if the module returned null.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }
}
