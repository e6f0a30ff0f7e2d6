package com.galvedex.android.ui.base.arch;

import com.galvedex.android.util.ZLog;

import java.util.HashMap;

@Deprecated
public class ZillowViewModelProvider {
    private HashMap<Class, ZillowViewModel> mModelStore = new HashMap<>();

    /**
     * Keeps one model per class. Models are created through a public no-arg constructor.
     */
    public <T extends ZillowViewModel> T get(Class<T> type) {
        if (mModelStore.containsKey(type)) {
            return (T)mModelStore.get(type);
        } else {
            ZillowViewModel model = null;
            try {
                // assumes a default constructor
                model = (T)type.newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                ZLog.error(e);
            }

            // When creation fails, nothing is cached and null is returned, so the next call tries
            // again.
            if (model != null) {
                mModelStore.put(type, model);
            }

            return (T) model;
        }
    }

    /**
     * Calls onCleared on each model before the store is emptied.
     */
    public void cleanup() {
        if (mModelStore != null) {
            for (ZillowViewModel viewModel: mModelStore.values()) {
                viewModel.onCleared();
            }
            mModelStore.clear();
        }
    }

    /**
     * Cleans up for a particular observerType by calling onClearedFor on each stored view model.
     * @param observerType the observer type to clean up for
     */
    public void cleanUpForType(Object observerType) {
        for (ZillowViewModel viewModel: mModelStore.values()) {
            viewModel.onClearedFor(observerType);
        }
    }
}
