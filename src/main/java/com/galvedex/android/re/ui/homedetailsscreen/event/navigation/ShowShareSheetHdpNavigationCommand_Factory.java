/*
 * Builds ShowShareSheetHdpNavigationCommand objects for Dagger from a single HdpShareUseCase
 * provider. get resolves it on each call and passes it through newInstance to the command
 * constructor, so every call returns a new command.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation;

import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpShareUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowShareSheetHdpNavigationCommand_Factory implements Factory<ShowShareSheetHdpNavigationCommand> {
  private final Provider<HdpShareUseCase> hdpShareUseCaseProvider;

  public ShowShareSheetHdpNavigationCommand_Factory(
      Provider<HdpShareUseCase> hdpShareUseCaseProvider) {
    this.hdpShareUseCaseProvider = hdpShareUseCaseProvider;
  }

  @Override
  public ShowShareSheetHdpNavigationCommand get() {
    return newInstance(hdpShareUseCaseProvider.get());
  }

  public static ShowShareSheetHdpNavigationCommand_Factory create(
      Provider<HdpShareUseCase> hdpShareUseCaseProvider) {
    return new ShowShareSheetHdpNavigationCommand_Factory(hdpShareUseCaseProvider);
  }

  /**
   * Builds the command from a use case already in hand, bypassing the provider.
   */
  public static ShowShareSheetHdpNavigationCommand newInstance(HdpShareUseCase hdpShareUseCase) {
    return new ShowShareSheetHdpNavigationCommand(hdpShareUseCase);
  }
}
