/*
 * Fills the misoComposableProvider field of a QuestionnaireWebViewActivity that already exists.
 * injectMembers pulls a value from the stored Provider and hands it to the static
 * injectMisoComposableProvider, which writes the field directly. Because of that direct write, the
 * field must stay visible within this package.
 */
package com.galvedex.android.miso.questionnaire.impl.navigation.webview;

import com.galvedex.android.miso.upsell.pub.MisoComposableProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionnaireWebViewActivity_MembersInjector implements MembersInjector<QuestionnaireWebViewActivity> {
  private final Provider<MisoComposableProvider> misoComposableProvider;

  public QuestionnaireWebViewActivity_MembersInjector(
      Provider<MisoComposableProvider> misoComposableProvider) {
    this.misoComposableProvider = misoComposableProvider;
  }

  public static MembersInjector<QuestionnaireWebViewActivity> create(
      Provider<MisoComposableProvider> misoComposableProvider) {
    return new QuestionnaireWebViewActivity_MembersInjector(misoComposableProvider);
  }

  @Override
  public void injectMembers(QuestionnaireWebViewActivity instance) {
    // get() runs again on each injection, so every activity instance receives whatever the
    // provider returns at that moment.
    injectMisoComposableProvider(instance, misoComposableProvider.get());
  }

  public static void injectMisoComposableProvider(QuestionnaireWebViewActivity instance,
      MisoComposableProvider misoComposableProvider) {
    instance.misoComposableProvider = misoComposableProvider;
  }
}
