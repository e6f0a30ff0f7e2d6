/*
 * Base activity that has Hilt inject the learn-more activity's fields once a context is available,
 * by fetching the component through the holder cast and calling its entry point.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galvedex.android.ui.base.ZillowBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ClaimYourHomeV2LearnMoreActivity extends ZillowBaseActivity {
  /**
   * Guards inject so that repeated context callbacks or direct calls inject only once.
   */
  private boolean injected = false;

  Hilt_ClaimYourHomeV2LearnMoreActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback instead of running in the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ClaimYourHomeV2LearnMoreActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectClaimYourHomeV2LearnMoreActivity(UnsafeCasts.<ClaimYourHomeV2LearnMoreActivity>unsafeCast(this));
    }
  }
}
