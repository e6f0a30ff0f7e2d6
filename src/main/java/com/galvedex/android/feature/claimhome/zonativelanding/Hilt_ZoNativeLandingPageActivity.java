/*
 * Injects the landing page activity's members once a context becomes available, using the
 * component held by the activity, and guards against injecting twice.
 */
package com.galvedex.android.feature.claimhome.zonativelanding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.galvedex.android.ui.base.ZillowBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ZoNativeLandingPageActivity extends ZillowBaseActivity {
    /**
     * Set before injecting, so a second inject call, from the listener or elsewhere, does nothing.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_ZoNativeLandingPageActivity() {
        _initHiltInternal();
    }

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
            ((ZoNativeLandingPageActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent())
                    .injectZoNativeLandingPageActivity(UnsafeCasts.<ZoNativeLandingPageActivity>unsafeCast(this));
        }
    }
}
