/*
 * Builds Tangle_ModalBalWebViewFragmentInjector objects for Dagger, each wrapping a members
 * injector for ModalBalWebViewFragment. create stores the Provider, and each get call asks it for
 * an injector and passes that to newInstance, which calls the constructor.
 */
package com.galvedex.android.re.ui.modalbal;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tangle_ModalBalWebViewFragmentInjector_Factory implements Factory<Tangle_ModalBalWebViewFragmentInjector> {
  private final Provider<MembersInjector<ModalBalWebViewFragment>> injectorProvider;

  public Tangle_ModalBalWebViewFragmentInjector_Factory(
      Provider<MembersInjector<ModalBalWebViewFragment>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  @Override
  public Tangle_ModalBalWebViewFragmentInjector get() {
    // Nothing is cached here, so every get call resolves the Provider again and returns a new
    // injector object.
    return newInstance(injectorProvider.get());
  }

  public static Tangle_ModalBalWebViewFragmentInjector_Factory create(
      Provider<MembersInjector<ModalBalWebViewFragment>> injectorProvider) {
    return new Tangle_ModalBalWebViewFragmentInjector_Factory(injectorProvider);
  }

  public static Tangle_ModalBalWebViewFragmentInjector newInstance(
      MembersInjector<ModalBalWebViewFragment> injector) {
    return new Tangle_ModalBalWebViewFragmentInjector(injector);
  }
}
