package com.galvedex.android.mortgage.ui;

import android.os.Bundle;

import com.galvedex.android.ui.ZillowBaseActivity;

/**
 * Shows a page of information: the layout named by the "ie_layout_res_id" extra under the title
 * named by "ie_title".
 */
public class GenericInfoActivity extends ZillowBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getIntent().getIntExtra("ie_layout_res_id", 0));
        int titleId = getIntent().getIntExtra("ie_title", 0);
        if (titleId != 0) {
            setTitle(titleId);
        }
    }
}
