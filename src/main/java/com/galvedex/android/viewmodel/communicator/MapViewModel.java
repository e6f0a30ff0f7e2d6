/*
 * Holds LiveData flags for a map screen: whether the map is ready and whether drawing is active.
 * Each flag is updated with setValue.
 */
package com.galvedex.android.viewmodel.communicator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MapViewModel extends ViewModel {

    private final MutableLiveData<Boolean> mapReady = new MutableLiveData<>();

    public void setMapReady(boolean ready) {
        // LiveData.setValue must be called on the main thread.
        mapReady.setValue(ready);
    }

    /**
     * Returns the mutable instance itself, so observers can also write to it.
     */
    public MutableLiveData<Boolean> isMapReady() {
        return mapReady;
    }

    private final MutableLiveData<String> mSearchQueryResult = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mPicassoDrawing = new MutableLiveData<>();

    public void startPicassoDrawing(boolean drawing) {
        mPicassoDrawing.setValue(drawing);
    }

    @Override
    protected void onCleared() {

    }
}
