/*
 * The provider calls onCleared at cleanup and onClearedFor for each observer type.
 */
package com.galvedex.android.ui.base.arch;

@Deprecated
public abstract class ZillowViewModel {
    protected abstract void onCleared();
    protected abstract void onClearedFor(Object object);
}
