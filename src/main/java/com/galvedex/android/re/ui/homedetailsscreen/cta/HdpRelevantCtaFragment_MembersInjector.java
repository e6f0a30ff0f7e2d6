/*
 * Member injection for HdpRelevantCtaFragment: it assigns the supplied view model to the
 * fragment's field.
 */
package com.galvedex.android.re.ui.homedetailsscreen.cta;

public final class HdpRelevantCtaFragment_MembersInjector {
  public static void injectViewModel(HdpRelevantCtaFragment instance, HdpRelevantCtaViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
