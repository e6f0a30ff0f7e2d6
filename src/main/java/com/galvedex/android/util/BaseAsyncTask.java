package com.galvedex.android.util;

import java.util.concurrent.Executor;

/**
 * The older name of {@link ZAsyncTask} that the mortgage app's tasks extend (they take no
 * parameters and return nothing), with a {@link #executeOnExecutor(Executor)} that needs no
 * arguments either.
 */
public abstract class BaseAsyncTask extends ZAsyncTask<Void, Void, Void> {

    public final void executeOnExecutor(Executor executor) {
        super.executeOnExecutor(executor);
    }
}
