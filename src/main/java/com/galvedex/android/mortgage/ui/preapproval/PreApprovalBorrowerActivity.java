/*
 * Two buttons record the co-borrower answer and both open LongFormActivity at its income page. The
 * answer is written to the singleton LongFormInfoHolder, not passed in the intent. Each resume
 * checks that the holder still has a location and otherwise launches LongFormActivity with no
 * page. Page views, next taps and back taps are reported to the application's analytics.
 */
package com.galvedex.android.mortgage.ui.preapproval;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.ui.LongFormActivity;
import com.galvedex.android.mortgage.ui.longform.LongFormInfoHolder;
import com.galvedex.android.mortgage.ui.longform.LongFormQuestion.LongFormPage;
import com.galvedex.android.ui.ZillowBaseActivity;
import com.galvedex.android.ui.ZillowBaseApplication;

/**
 * Pre-approval step asking whether a co-borrower applies; the answer goes into the shared
 * LongFormInfoHolder.
 */
public class PreApprovalBorrowerActivity extends ZillowBaseActivity {
    protected LongFormInfoHolder mInfoHolder;

    public static void launch(Activity belowActivity) {
        Intent intent = new Intent(belowActivity, PreApprovalBorrowerActivity.class);
        // CLEAR_TOP makes a launch onto an existing instance finish the activities above it
        // instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        belowActivity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pre_approval_borrower_activity);
        setTitle(R.string.pre_approval_step_2);

        // The holder comes from getInstance, so the flag set by the buttons lives in shared state
        // and outlasts this activity.
        mInfoHolder = LongFormInfoHolder.getInstance();

        TextView aloneButton = (TextView) findViewById(R.id.alone_button);
        aloneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZillowBaseApplication.getInstance().getAnalytics().trackPreApprovalHasCoBorrowerNextTap();
                mInfoHolder.mHasCoborrower = false;
                // Both buttons open the same income page with a null third argument; only the
                // stored mHasCoborrower value differs.
                LongFormActivity.launch(PreApprovalBorrowerActivity.this, LongFormPage.LongFormPageIncome, null);
            }
        });

        TextView coBorrowButton = (TextView) findViewById(R.id.co_borrower_button);
        coBorrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZillowBaseApplication.getInstance().getAnalytics().trackPreApprovalHasCoBorrowerNextTap();
                mInfoHolder.mHasCoborrower = true;
                LongFormActivity.launch(PreApprovalBorrowerActivity.this, LongFormPage.LongFormPageIncome, null);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate already sets the holder, so this only fetches it if it is still unset at resume
        // time.
        if (mInfoHolder == null)
            mInfoHolder = LongFormInfoHolder.getInstance();

        // Location data is checked on every resume, including returns from later steps; if it is
        // incomplete, the flow restarts from the landing screen.
        // (The location step is the long form's landing page: its ZIP code's location.)
        if (mInfoHolder.mAppLocation == null) {
            LongFormActivity.launch(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible, so coming back from a later step
        // records another page view.
        ZillowBaseApplication.getInstance().getAnalytics().trackPreApprovalHasCobborowerPageView();
    }

    @Override
    public void onBackPressed() {
        // The tap is tracked before super, whose default handling finishes the activity.
        ZillowBaseApplication.getInstance().getAnalytics().trackPreApprovalHasCoBorrowerBackTap();
        super.onBackPressed();
    }
}
