/*
 * Supplies a MortgageDataUseCase by handing a data store, a mortgage state manager and a currency
 * formatter to the application module's providing method, then rejecting a null result.
 */
package com.galvedex.android.re.ui.di;

import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase;
import com.galvedex.android.ui.base.managers.mortgage.MortgageStateManagerInterface;
import com.galvedex.android.ui.formatters.CurrencyFormatter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class REUILibraryApplicationModule_ProvidesMortgageDataUseCaseFactory implements Provider<MortgageDataUseCase> {
  public static MortgageDataUseCase providesMortgageDataUseCase(DataStore dataStore,
      MortgageStateManagerInterface mortgageStateManagerInterface,
      CurrencyFormatter currencyFormatter) {
    // The module is reached through its static INSTANCE instead of a parameter, so callers pass
    // only the three dependencies. A null from the module throws NullPointerException here instead
    // of failing later at first use.
    return Preconditions.checkNotNullFromProvides(REUILibraryApplicationModule.INSTANCE.providesMortgageDataUseCase(dataStore, mortgageStateManagerInterface, currencyFormatter));
  }
}
