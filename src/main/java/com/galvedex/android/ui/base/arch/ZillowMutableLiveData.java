/*
 * Makes setValue and postValue public so the owner can push values.
 */
package com.galvedex.android.ui.base.arch;

@Deprecated
public class ZillowMutableLiveData<T> extends ZillowLiveData<T> {
    public void setValue(T value) {
        super.setValue(value);
    }

    public void postValue(T value) {
        super.postValue(value);
    }
}
