package com.galvedex.android.ui.base.arch;

import android.support.v4.app.FragmentActivity;

import java.util.HashMap;

@Deprecated
public class ZillowViewModelProviders {
    /**
     * The store is static and keyed by activity, so a provider holds its activity strongly until
     * cleanupForActivity is called.
     */
    private static HashMap<Object, ZillowViewModelProvider> sProviderStore = new HashMap<>();

    /**
     * This sentinel is never read by the methods here.
     */
    private static Object sSentinelForGlobal = new Object();

    /**
     * Returns a {@link ZillowViewModelProvider} instance for your activity.
     *
     * There is going to be only one instance of {@link ZillowViewModelProvider} for a particular
     * activity.
     *
     * If you keep storing things here make sure
     * you never store stuff by holding a {@link android.app.Activity}, {@link android.view.LayoutInflater},
     * {@link android.view.View}, {@link android.graphics.Bitmap} etc. Those things are going to leak.
     *
     * @param activity an activity to pass into provider
     * @return an {@link ZillowViewModelProvider} instance
     */
    public static ZillowViewModelProvider of(FragmentActivity activity) {
        return commonOf(activity);
    }

    /**
     * Uses HashMap lookup, so keys are matched by equals and hashCode. This code runs without
     * synchronization, so main-thread use is assumed.
     */
    private static ZillowViewModelProvider commonOf(Object key) {
        if (sProviderStore.containsKey(key)) {
            return sProviderStore.get(key);
        } else {
            ZillowViewModelProvider provider = new ZillowViewModelProvider();
            sProviderStore.put(key, provider);
            return provider;
        }
    }

    /**
     * Call this when your Activity is being finished to clean up any ui models stored for your
     * Activity.
     *
     * @param forActivity The Activity for which the ui model data needs to be cleared.
     */
    public static void cleanupForActivity(FragmentActivity forActivity) {
        commonCleanupFor(forActivity);
    }

    /**
     * Removes the provider before it is cleaned up. A later of() call for the same key creates a
     * fresh provider.
     */
    private static void commonCleanupFor(Object key) {
        ZillowViewModelProvider provider = sProviderStore.remove(key);
        if (provider != null) {
            provider.cleanup();
        }
    }
}
