/*
 * Injects the font manager into an OnboardingFragment. create or the constructor keeps the
 * provider, and each injectMembers call asks it for a value and writes it into the public
 * fontManager field through injectFontManager, which callers may also use directly.
 */
package com.galvedex.android.re.ui.onboarding.view;

import com.galvedex.android.font.FontManagerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<FontManagerInterface> fontManagerProvider;

  public OnboardingFragment_MembersInjector(Provider<FontManagerInterface> fontManagerProvider) {
    this.fontManagerProvider = fontManagerProvider;
  }

  public static MembersInjector<OnboardingFragment> create(
      Provider<FontManagerInterface> fontManagerProvider) {
    return new OnboardingFragment_MembersInjector(fontManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    injectFontManager(instance, fontManagerProvider.get());
  }

  public static void injectFontManager(OnboardingFragment instance,
      FontManagerInterface fontManager) {
    instance.fontManager = fontManager;
  }
}
