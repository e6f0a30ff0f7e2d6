/*
 * A zip code field with a GPS button that starts a ZipcodeFetchAsyncTask and receives its result
 * through onZipcodeFetch. While a fetch runs, the button is hidden and a progress bar is shown.
 * The callback fills the field on success or shows a toast on failure, and hides the progress bar
 * in both cases.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

public class ZipcodeEntry extends EditFieldWithButtonAndLabel implements ZipcodeFetchAsyncTask.ZipcodeListner {

    protected Button mGPSButton;
    protected ProgressBar mProgressBar;

    public ZipcodeEntry(Context context) {
        this(context, null);
    }

    public ZipcodeEntry(Context context, AttributeSet attrs) {
        super(context, attrs);

        mGPSButton = findViewById(R.id.gps_button);
        mProgressBar = findViewById(R.id.progress_bar);

        int id = this.getId();
        // Child ids are this view's id plus fixed offsets, so id 5 gives 28677 and 32773.
        mGPSButton.setId(id + 0x7000);
        mProgressBar.setId(id + 0x8000);

        final Context listenerContext = context;
        final ZipcodeEntry zipcodeEntry = this;
        mGPSButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mProgressBar.setVisibility(View.VISIBLE);
                mGPSButton.setVisibility(View.GONE);
                ZipcodeFetchAsyncTask task =
                        new ZipcodeFetchAsyncTask(zipcodeEntry, listenerContext);
                task.execute();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zipcode_entry_layout;
    }

    @Override
    public void onZipcodeFetch(String zipcode) {
        if (zipcode != null) {
            mEditText.setText(zipcode);
            mGPSButton.setVisibility(View.VISIBLE);
        } else {
            DialogUtil.displayToast(getContext(), R.string.unable_to_determine_zipcode);
            // After a failed lookup the GPS button stays hidden, so no further fetch can be
            // started from this view.
            mGPSButton.setVisibility(View.GONE);
        }
        mProgressBar.setVisibility(View.GONE);
    }
}
