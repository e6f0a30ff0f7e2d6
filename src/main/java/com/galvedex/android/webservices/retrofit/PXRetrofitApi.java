/*
 * Holds Retrofit requests back while a ShouldQueue source says to queue, and sends them on once it
 * stops. enqueue and rawEnqueue check shouldQueue at call time, then either store a ZRequest in a
 * first-in-first-out list or pass the call straight to RetrofitApi. The constructor registers the
 * instance as an Observer of the ShouldQueue. On each notification where queuing is off,
 * finishQueueing replays the stored requests in the order they arrived.
 */
package com.galvedex.android.webservices.retrofit;

import com.galvedex.android.webservices.api.IApiCallback;
import com.galvedex.android.webservices.api.IGetError;
import com.galvedex.android.webservices.api.adapter.IResponseAdapter;
import com.galvedex.android.webservices.data.ShouldQueue;

import java.util.LinkedList;
import java.util.Observable;
import java.util.Observer;
import java.util.Queue;

import retrofit2.Call;
import retrofit2.Response;

/**
 * These APIs will queue their requests if the ShouldQueue interface wants to queue them.
 */
public abstract class PXRetrofitApi<E extends IGetError> extends RetrofitApi<E> implements Observer {
    private ShouldQueue mShouldQueue;
    /**
     * Holds requests made while queuing, oldest first.
     */
    private Queue<ZRequest> mQueue;

    public PXRetrofitApi(ShouldQueue shouldQueue) {
        mShouldQueue = shouldQueue;
        mShouldQueue.addObserver(this);
        mQueue = new LinkedList<>();
    }

    @Override
    public <K, T, V> void enqueue(String name, K input, Call<T> call, IApiCallback<K, V, E> callback, IResponseAdapter<T, V, E> responseAdapter) {
        ZRequest<K, T, V> request = new ZRequest<>(name, input, call, callback, responseAdapter);
        // Decided per call, so requests made before and after a change of state are routed
        // differently.
        if (mShouldQueue.shouldQueue()) {
            mQueue.add(request);
        } else {
            super.enqueue(name, input, call, callback, responseAdapter);
        }
    }

    @Override
    protected <K, T> void rawEnqueue(String name, K input, Call<T> call, IApiCallback<K, Response<?>, E> callback) {
        ZRequest<K, T, Response<?>> request = new ZRequest<>(name, input, call, callback, null);
        if (mShouldQueue.shouldQueue()) {
            mQueue.add(request);
        } else {
            super.rawEnqueue(name, input, call, callback);
        }
    }

    /**
     * Each stored request goes back through enqueue, which checks shouldQueue again before handing
     * it to the superclass.
     */
    private <K, T, V> void finishQueueing() {
        for (ZRequest<K, T, V> request : mQueue) {
            enqueue(request.apiName, request.input, request.call, request.callback, request.adapter);
        }
        // Replaced after the loop rather than emptied inside it, because the for-each iterator
        // must not see the list change.
        mQueue = new LinkedList<>();
    }

    @Override
    public final void update(Observable o, Object arg) {
        // o and arg are ignored and only the current state counts, so a notification that arrives
        // while still queuing does nothing.
        if (!mShouldQueue.shouldQueue()) {
            finishQueueing();
        }
    }

    /**
     * Keeps one enqueue's arguments so they can be replayed; adapter is null for requests stored
     * by rawEnqueue.
     */
    class ZRequest<K, T, V> {
        public final String apiName;
        public final K input;
        public final Call<T> call;
        public final IApiCallback<K, V, E> callback;
        public final IResponseAdapter<T, V, E> adapter;

        public ZRequest(String apiName, K input, Call<T> call, IApiCallback<K, V, E> callback, IResponseAdapter<T, V, E> adapter) {
            this.apiName = apiName;
            this.input = input;
            this.call = call;
            this.callback = callback;
            this.adapter = adapter;
        }
    }
}
