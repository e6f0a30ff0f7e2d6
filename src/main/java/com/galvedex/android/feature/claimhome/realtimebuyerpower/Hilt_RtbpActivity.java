/*
 * Base class for RtbpActivity that injects its dependencies once a context becomes available. The
 * constructor registers a listener, and the listener calls inject(). inject() casts the activity
 * to a component holder and hands it to the RtbpActivity injector entry point.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galvedex.android.ui.base.ZillowBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RtbpActivity extends ZillowBaseActivity {
  /**
   * Set before injection runs, so any later call to inject() does nothing.
   */
  private boolean injected = false;

  Hilt_RtbpActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Registered in the constructor so injection runs as soon as the activity receives its context.
   */
  private void _initHiltInternal() {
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
      ((RtbpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRtbpActivity(UnsafeCasts.<RtbpActivity>unsafeCast(this));
    }
  }
}
