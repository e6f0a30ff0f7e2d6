package com.galvedex.android.webservices.retrofit;

import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.IGetError;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;

public final class RetrofitFuture<V, E extends IGetError> implements Future<ApiResponse<V, E>>{
    private ApiResponse<V, E> response;
    private boolean resultReceived;
    private Call call;


    RetrofitFuture(Call call) {
        this.call = call;
    }

    /**
     * Called when the call completes. It wakes every thread blocked in doGet.
     */
    synchronized void setResponse(ApiResponse<V, E> response) {
        this.response = response;
        this.resultReceived = true;
        notifyAll();
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        // With no call there is nothing to cancel, so this reports failure.
        if (call == null){
            return false;
        }
        if (!isDone()){
            call.cancel();
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return call.isCanceled();
    }

    @Override
    public synchronized boolean isDone() {
        // A cancelled call counts as done even though no response arrived.
        return call.isCanceled() || resultReceived;
    }

    @Override
    public ApiResponse<V, E> get() throws InterruptedException, ExecutionException {
        // Waits with no time limit until a result arrives. doGet does not throw
        // TimeoutException without a timeout; null would be returned if it did.
        try {
            return doGet(null);
        } catch (TimeoutException e) {
            return null;
        }
    }

    @Override
    public ApiResponse<V, E> get(long timeout, TimeUnit unit)
        throws InterruptedException, ExecutionException, TimeoutException {
        // Converts to milliseconds for Object.wait; for example, 2 seconds becomes 2000. A zero
        // result times out without waiting.
        return doGet(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    private synchronized ApiResponse<V, E> doGet(Long timeoutMillis)
        throws InterruptedException, TimeoutException {
        // Wait for a response if we don't already have one
        if (resultReceived) {
            return response;
        }

        long start = System.currentTimeMillis();
        // Keep waiting until a result arrives; only an elapsed deadline is reported as a timeout.
        while (!resultReceived) {
            if (timeoutMillis == null) {
                wait();
            } else {
                // Counted from the start, so a timeout of Long.MAX_VALUE cannot overflow.
                long remaining = timeoutMillis - (System.currentTimeMillis() - start);
                if (remaining <= 0) {
                    throw new TimeoutException();
                }
                wait(remaining);
            }
        }

        return response;
    }
}
