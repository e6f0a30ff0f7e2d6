/*
 * Shows a list backed by RemoteConfigListAdapter and narrows it as the user types in a search box.
 * launch opens the screen from a caller activity. onCreate inflates the layout and attaches one
 * adapter, then hooks the search box so each text change passes the query to that same adapter and
 * redraws the list.
 */
package com.galvedex.android.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

/**
 * A simple activity for browsing the remote config settings, filtered by a search box.
 */
public class RemoteConfigSettingsActivity extends Activity {

    private RemoteConfigListAdapter mListAdapter;

    // Needs to be called from an existing activity
    public static void launch(final Activity fromActivity) {
        // A null caller is ignored without an error, because startActivity and the Intent both
        // need a live context.
        if (fromActivity == null) {
            return;
        }
        fromActivity.startActivity(new Intent(fromActivity, RemoteConfigSettingsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remote_config_layout);

        final ListView lv = findViewById(R.id.remote_config_mainlist);
        // One adapter instance lives for the whole activity, and the watcher below reuses it
        // through this field for every query.
        mListAdapter = new RemoteConfigListAdapter(this);
        lv.setAdapter(mListAdapter);

        // Attach a text changed listener to the search bar to filter the list
        EditText searchText = findViewById(R.id.remote_config_search_box);
        searchText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence strSearch, int start, int before, int count) {
                        String strTemp = strSearch.toString();

                        mListAdapter.setQuery(strTemp);
                        // Setting the adapter again and invalidating the views makes the list
                        // re-read its rows under the new query.
                        lv.setAdapter(mListAdapter);
                        lv.invalidateViews();
                    }

                    @Override
                    public void beforeTextChanged(CharSequence strSearch, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
    }
}
