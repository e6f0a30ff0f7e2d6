package com.galvedex.android.ui.base;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Activity component entry point that fills the injected members of a {@link ZillowBaseActivity}.
 */
@GeneratedEntryPoint
public interface ZillowBaseActivity_GeneratedInjector {
  void injectZillowBaseActivity(ZillowBaseActivity zillowBaseActivity);
}
