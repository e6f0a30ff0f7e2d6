/*
 * Hands Dagger one shared factory for GetCustomVarsFromJsonUseCase, which has no dependencies;
 * create returns that shared factory, and get returns a new use case on each call.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase;

import dagger.internal.Factory;

public final class GetCustomVarsFromJsonUseCase_Factory implements Factory<GetCustomVarsFromJsonUseCase> {
  @Override
  public GetCustomVarsFromJsonUseCase get() {
    return newInstance();
  }

  public static GetCustomVarsFromJsonUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCustomVarsFromJsonUseCase newInstance() {
    return new GetCustomVarsFromJsonUseCase();
  }

  private static final class InstanceHolder {
    private static final GetCustomVarsFromJsonUseCase_Factory INSTANCE = new GetCustomVarsFromJsonUseCase_Factory();
  }
}
