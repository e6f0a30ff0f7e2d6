/*
 * Assigns the injected mortgage refi view model straight to the fragment's field, replacing any
 * value already there.
 */
package com.galvedex.android.zo.mortgage;

public final class MortgageRefiUpsellFragment_MembersInjector {
  public static void injectMortgageRefiUpsellViewModel(
      MortgageRefiUpsellFragment mortgageRefiUpsellFragment,
      MortgageRefiUpsellViewModel mortgageRefiUpsellViewModel) {
    mortgageRefiUpsellFragment.mortgageRefiUpsellViewModel = mortgageRefiUpsellViewModel;
  }
}
