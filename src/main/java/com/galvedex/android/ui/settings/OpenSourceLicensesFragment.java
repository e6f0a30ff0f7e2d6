package com.galvedex.android.ui.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.ListFragment;

import java.util.ArrayList;

/**
 * A basic {@link ListFragment} that constructs a list of licenses for open source projects in the app.
 */
public abstract class OpenSourceLicensesFragment extends ListFragment {

    /**
     * Subclasses supply the licenses to list; the result must not be null.
     */
    @NonNull
    public abstract ArrayList<OpenSourceAdapter.OpenSourceLicenseHolder> getAdapterData();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The adapter is built here, once the activity exists, and gets the data before it is
        // attached to the list.
        super.onActivityCreated(savedInstanceState);
        OpenSourceAdapter openSourceAdapter = new OpenSourceAdapter();
        openSourceAdapter.setData(getAdapterData());
        setListAdapter(openSourceAdapter);
    }
}
