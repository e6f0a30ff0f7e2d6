/*
 * Holds one value and pushes each new value to observers grouped under arbitrary key objects.
 * observeForever appends an observer to its key's list, and removeAllForType drops that whole
 * group at once. setValue stores and notifies on the caller's thread; postValue defers both steps
 * to the main looper. Observers are never removed automatically and do not receive the current
 * value when they register.
 */
package com.galvedex.android.ui.base.arch;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public abstract class ZillowLiveData<T> {

    private T mValue;

    /**
     * Keyed by observer type; within one key, observers are notified in the order they were added,
     * but the order across keys follows HashMap iteration.
     */
    private Map<Object, List<ZillowObserver<T>>> mObserversMap = new HashMap<>();

    public T getValue() {
        return mValue;
    }

    public void observeForever(Object observerType,
                               ZillowObserver<T> observer) {
        // A new list is created for the first observer of a key; later observers are appended to
        // it.
        List<ZillowObserver<T>> observerList = mObserversMap.get(observerType);
        if (observerList == null) {
            observerList = new ArrayList<>();
        }
        observerList.add(observer);
        mObserversMap.put(observerType, observerList);
    }

    /**
     * Uses a type passed in to observeForever to let you remove a particular
     * type of observer when needed.
     */
    public void removeAllForType(Object observerType) {
        if (mObserversMap != null) {
            mObserversMap.remove(observerType);
        }
    }

    protected void postValue(T value) {
        // deliver the value and notify observers on the main thread
        final T fValue = value;

        // The value is assigned inside the runnable, so getValue keeps returning the old value
        // until the main thread runs it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mValue = fValue;
                Collection<List<ZillowObserver<T>>> observerListList = mObserversMap.values();
                for (List<ZillowObserver<T>> observerList : observerListList) {
                    for (ZillowObserver<T> observer : observerList) {
                        observer.onChanged(fValue);
                    }
                }
            }
        });
    }

    /**
     * Runs on the caller's thread, so observers are called there too.
     */
    protected void setValue(T value) {
        mValue = value;
        Collection<List<ZillowObserver<T>>> observerListList = mObserversMap.values();
        for (List<ZillowObserver<T>> observerList : observerListList) {
            for (ZillowObserver<T> observer : observerList) {
                observer.onChanged(mValue);
            }
        }
    }
}
