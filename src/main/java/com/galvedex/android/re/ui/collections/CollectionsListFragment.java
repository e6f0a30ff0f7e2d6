/*
 * A HomesListFragment that takes its homes from the shared CollectionsManager instead of running
 * its own search. onCreate fetches the manager and turns off the inherited collections support.
 * Once the view exists, the sort label is hidden and a request is started. In CollectionsActivity
 * the results come back through that activity's listener callbacks.
 */
package com.galvedex.android.re.ui.collections;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.util.ZLog;

public class CollectionsListFragment extends HomesListFragment {

    private CollectionsManager mCollectionsManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZLog.verbose("onCreate()");
        mCollectionsManager = CollectionsManager.getInstance();
        mSupportsCollections = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListAdapter.showSortOrderLabel(false);
        updateHomes(true);
    }

    @Override
    public void updateHomes(boolean clearListItems) {
        // clearListItems is ignored. Every call clears the manager's stored items and sends a new
        // request.
        mCollectionsManager.requestCollectionHomesData();
    }
}
