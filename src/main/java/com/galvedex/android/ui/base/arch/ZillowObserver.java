/*
 * Callback that receives each value delivered by a ZillowLiveData.
 */
package com.galvedex.android.ui.base.arch;

@Deprecated
public interface ZillowObserver<T> {
    void onChanged(T value);
}
