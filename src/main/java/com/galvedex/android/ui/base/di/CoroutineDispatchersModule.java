/*
 * Supplies the main-thread coroutine dispatcher through a single shared module instance that
 * cannot be constructed elsewhere.
 */
package com.galvedex.android.ui.base.di;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchersModule {
    private CoroutineDispatchersModule() {}

    public final CoroutineDispatcher providesMainImmediateDispatcher() {
        // The immediate variant runs work at once when the caller is already on the main thread,
        // rather than posting it.
        return (CoroutineDispatcher) Dispatchers.getMain().getImmediate();
    }

    public static final CoroutineDispatchersModule INSTANCE = new CoroutineDispatchersModule();
}
