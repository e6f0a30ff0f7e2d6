/*
 * Wraps a caller's map, forwards every Map call to it, and tells each registered listener after
 * put, remove, putAll or clear, passing this wrapper. Listeners are kept in a copy-on-write set,
 * so one can register or unregister during a notification, and registering the same listener twice
 * keeps one copy.
 */
package com.galvedex.android.util.observable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A map that tells its observers when it changes. Changes made through the map itself notify at
 * once; whoever changes a value in place (e.g. adds to a set held in the map) calls
 * {@link #notifyObservers()}.
 */
public class ObservableMap<K, V> implements Map<K, V> {

    /** Told about every change, with the whole map. */
    public interface MapChangedListener<K, V> {
        void onMapChanged(Map<K, V> map);
    }

    /**
     * The caller's map itself is held, not copied, so writes made directly to it reach no
     * listener.
     */
    private final Map<K, V> mMap;
    private final Set<MapChangedListener<K, V>> mObservers = new CopyOnWriteArraySet<>();

    public ObservableMap(@NonNull Map<K, V> map) {
        mMap = map;
    }

    public void registerObserver(@NonNull MapChangedListener<K, V> observer) {
        mObservers.add(observer);
    }

    public void unregisterObserver(@NonNull MapChangedListener<K, V> observer) {
        mObservers.remove(observer);
    }

    public void notifyObservers() {
        for (MapChangedListener<K, V> observer : mObservers) {
            // Iterates over a snapshot of the set. A listener that writes through the wrapper
            // starts another round of notifications.
            observer.onMapChanged(this);
        }
    }

    @Override
    public int size() {
        return mMap.size();
    }

    @Override
    public boolean isEmpty() {
        return mMap.isEmpty();
    }

    @Override
    public boolean containsKey(@Nullable Object key) {
        return mMap.containsKey(key);
    }

    @Override
    public boolean containsValue(@Nullable Object value) {
        return mMap.containsValue(value);
    }

    @Nullable
    @Override
    public V get(@Nullable Object key) {
        return mMap.get(key);
    }

    @Nullable
    @Override
    public V put(K key, V value) {
        // Listeners are told after the change, even when the value was already there or remove
        // finds no key.
        V previous = mMap.put(key, value);
        notifyObservers();
        return previous;
    }

    @Nullable
    @Override
    public V remove(@Nullable Object key) {
        V previous = mMap.remove(key);
        notifyObservers();
        return previous;
    }

    @Override
    public void putAll(@NonNull Map<? extends K, ? extends V> map) {
        mMap.putAll(map);
        notifyObservers();
    }

    @Override
    public void clear() {
        mMap.clear();
        // Clearing an already empty map still notifies.
        notifyObservers();
    }

    @NonNull
    @Override
    public Set<K> keySet() {
        // These views write through to the wrapped map without notifying, so callers using them
        // must call notifyObservers.
        return mMap.keySet();
    }

    @NonNull
    @Override
    public Collection<V> values() {
        return mMap.values();
    }

    @NonNull
    @Override
    public Set<Entry<K, V>> entrySet() {
        return mMap.entrySet();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Compares the wrapped map's entries with o, so a wrapper equals a plain map holding the
        // same entries.
        return mMap.equals(o);
    }

    @Override
    public int hashCode() {
        return mMap.hashCode();
    }
}
