/*
 * Base activity that runs Hilt member injection when the activity's context becomes available,
 * with a flag limiting it to a single run.
 */
package com.galvedex.android.debug.zglink.list.screen.impl;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galvedex.android.ui.base.ZillowBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DebugZGLinksListActivity extends ZillowBaseActivity {
  private boolean injected = false;

  Hilt_DebugZGLinksListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering here means inject() runs when the context arrives, without subclasses having to
    // call it.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Repeat calls return immediately, so dependencies are injected only on the first call.
    if (injected) {
      return;
    }
    injected = true;
    // Throws ClassCastException if this object is not a GeneratedComponentManagerHolder.
    DebugZGLinksListActivity_GeneratedInjector injector = ((DebugZGLinksListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_DebugZGLinksListActivity>unsafeCast(this)).generatedComponent());
    DebugZGLinksListActivity debugZGLinksListActivity = UnsafeCasts.<DebugZGLinksListActivity>unsafeCast(this);
    injector.injectDebugZGLinksListActivity(debugZGLinksListActivity);
  }
}
