/*
 * Lets the user override the server hosts the app uses, and stores them through DataStore.
 * onCreate shows each default host as a label. It pre-fills an edit field only when the stored
 * host differs from that default, so an empty field stands for the default. The save button reads
 * every handled field back and stores the default for any blank entry, or the text as typed
 * otherwise. It then finishes the activity. The mobile-server row is shown and saved only when the
 * current app type is ZMM.
 */
package com.galvedex.android.mortgage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.ui.ZillowAppType;
import com.galvedex.android.ui.ZillowBaseActivity;

public class SettingsActivity extends ZillowBaseActivity {
    protected EditText mMobileServer;
    protected EditText mWebServer;
    protected EditText mMEXServer;
    protected EditText mZillowDotComServer;
    private DataStore mDataStore;

    /**
     * Starts this screen from the given activity with a plain intent and no flags.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity_layout);

        // The store is created before any field is filled, because every pre-fill below reads a
        // saved host from it.
        mDataStore = new DataStore(this);

        TextView defaultMEXServerTextView = (TextView) findViewById(R.id.default_mex_server);
        defaultMEXServerTextView.setText("Default: mortgageapi.example");

        TextView defaultWebServerTextView = (TextView) findViewById(R.id.default_web_server);
        defaultWebServerTextView.setText("Default: www.homes.example");

        TextView defaultZillowDotComServerTextView = (TextView) findViewById(R.id.default_zillow_dot_com_server);
        defaultZillowDotComServerTextView.setText("Default: www.homes.example");

        mMEXServer = (EditText) findViewById(R.id.mex_server);
        // A stored host equal to the default leaves the field empty, so only a custom host such as
        // "dev.host" appears in it. Saving an empty field writes the default back, so the round
        // trip keeps it empty.
        if (!mDataStore.getSavedMEXServerHost().equals("mortgageapi.example")) {
            mMEXServer.setText(mDataStore.getSavedMEXServerHost());
        }

        mWebServer = (EditText) findViewById(R.id.web_server);
        if (!mDataStore.getSavedWebServerHost().equals("www.homes.example")) {
            mWebServer.setText(mDataStore.getSavedWebServerHost());
        }

        // mMobileServer is assigned only inside this branch; for any other app type it stays null,
        // and the save handler tests for that.
        if (ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM) {
            findViewById(R.id.zillow_mobile_server_label).setVisibility(View.VISIBLE);
            findViewById(R.id.default_zillow_mobile_server).setVisibility(View.VISIBLE);
            mMobileServer = (EditText) findViewById(R.id.zillow_mobile_server);
            mMobileServer.setVisibility(View.VISIBLE);
            if (!mDataStore.getSavedMobileServerHost().equals("mobile.homes.example")) {
                mMobileServer.setText(mDataStore.getSavedMobileServerHost());
            }
        }

        mZillowDotComServer = (EditText) findViewById(R.id.zillow_dot_com_server);
        if (!mDataStore.getSavedZillowDotComServerHost().equals("www.homes.example")) {
            mZillowDotComServer.setText(mDataStore.getSavedZillowDotComServerHost());
        }

        Button saveButton = (Button) findViewById(R.id.zmm_save);
        // Captured so the anonymous click listener can finish this activity once saving is done.
        final Activity self = this;
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save mex server
                String serverUrl = mMEXServer.getText().toString();
                // An entry of only spaces trims to length 0 and saves the default. A non-blank
                // entry is saved untrimmed, so surrounding spaces are kept.
                if (serverUrl == null || serverUrl.trim().length() <= 0) {
                    mDataStore.saveMEXServerHost("mortgageapi.example");
                } else {
                    mDataStore.saveMEXServerHost(serverUrl);
                }

                serverUrl = mWebServer.getText().toString();
                if (serverUrl == null || serverUrl.trim().length() <= 0) {
                    mDataStore.saveWebServerHost("www.homes.example");
                } else {
                    mDataStore.saveWebServerHost(serverUrl);
                }

                // the mobile server field only exists in the ZMM app
                if (mMobileServer != null) {
                    serverUrl = mMobileServer.getText().toString();
                    if (serverUrl == null || serverUrl.trim().length() <= 0) {
                        mDataStore.saveMobileServerHost("mobile.homes.example");
                    } else {
                        mDataStore.saveMobileServerHost(serverUrl);
                    }
                }

                serverUrl = mZillowDotComServer.getText().toString();
                if (serverUrl == null || serverUrl.trim().length() <= 0) {
                    mDataStore.saveZillowDotComServerHost("www.homes.example");
                } else {
                    mDataStore.saveZillowDotComServerHost(serverUrl);
                }

                // Runs only after every handled field has been written, then returns to the screen
                // that launched this one.
                self.finish();
            }
        });
    }

}
