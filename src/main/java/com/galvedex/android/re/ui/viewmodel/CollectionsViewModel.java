/*
 * Publishes the collections list from the CollectionsManager singleton and a separate key/name
 * pair shared between screens. The constructor registers as a listener and requests data; results
 * arrive through the listener callbacks and are posted to the main thread. An error posts null, so
 * observers must treat null as a failed load. onClearedFor drops the observers grouped under one
 * key, and onCleared unregisters from the manager, which otherwise keeps this instance referenced.
 */
package com.galvedex.android.re.ui.viewmodel;

import com.galvedex.android.data.CollectionDataInfo;
import com.galvedex.android.re.ui.collections.CollectionsManager;
import com.galvedex.android.ui.base.arch.ZillowMutableLiveData;
import com.galvedex.android.ui.base.arch.ZillowViewModel;

import java.util.List;

/**
 * Publishes the collections list and data shared between screens. It stays registered as a
 * collections listener until it is cleared.
 */
public class CollectionsViewModel extends ZillowViewModel implements CollectionsManager.CollectionsListener {

    /**
     * Carries the key and name of a collection chosen on one screen for another to read.
     */
    private ZillowMutableLiveData<CollectionCommunicatorData> mCommunicatorData = new ZillowMutableLiveData<>();

    public static class CollectionCommunicatorData {
        public final String mKey;
        public final String mName;

        public CollectionCommunicatorData(String key, String name) {
            mKey = key;
            mName = name;
        }
    }

    public void setCommunicatorData(CollectionCommunicatorData data) {
        // Posted, so observers are notified later on the main thread, whatever thread calls this.
        mCommunicatorData.postValue(data);
    }

    public ZillowMutableLiveData<CollectionCommunicatorData> getCommunicatorData() {
        return mCommunicatorData;
    }

    private ZillowMutableLiveData<List<CollectionDataInfo>> mCollectionData = new ZillowMutableLiveData<>();
    private CollectionsManager mCollectionsManager;

    public CollectionsViewModel() {
        // Registering before the request means a reply delivered during getCollectionsData still
        // reaches onCollectionsReady.
        mCollectionsManager = CollectionsManager.getInstance();
        mCollectionsManager.addCollectionsListener(this);
        mCollectionsManager.getCollectionsData();
    }

    @Override
    public void onCollectionsReady(List<CollectionDataInfo> collectionDataList) {
        mCollectionData.postValue(collectionDataList);
    }

    public void updateCollectionData() {
        mCollectionsManager.getCollectionsData();
    }

    public ZillowMutableLiveData<List<CollectionDataInfo>> getCollectionData() {
        return mCollectionData;
    }

    @Override
    public void onCollectionsError(int errorCode) {
        // The error code is dropped; observers only see null.
        mCollectionData.postValue(null);
    }

    @Override
    protected void onClearedFor(Object o) {
        // Removes only observers registered under this key; the manager listener stays in place.
        mCommunicatorData.removeAllForType(o);
        mCollectionData.removeAllForType(o);
    }

    @Override
    protected void onCleared() {
        mCollectionsManager.removeCollectionsListener(this);
    }
}
