package com.galvedex.android.mortgage.ui.preapproval;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.analytics.MortgageAnalytics;
import com.galvedex.android.ui.ZillowBaseActivity;

/**
 * Pre-approval step asking whether a co-borrower applies; the answer goes into the shared
 * PreApprovalInfoHolder.
 */
public class PreApprovalBorrowerActivity extends ZillowBaseActivity {
    protected PreApprovalInfoHolder mInfoHolder;

    public static void launch(Activity belowActivity) {
        Intent intent = new Intent(belowActivity, PreApprovalBorrowerActivity.class);
        // CLEAR_TOP reuses an existing instance in the task and drops later steps above it, so
        // returning here never stacks duplicates.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        belowActivity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pre_approval_borrower_activity);
        setTitle(R.string.pre_approval_step_2);

        mInfoHolder = PreApprovalInfoHolder.getInstance();

        TextView aloneButton = (TextView) findViewById(R.id.alone_button);
        aloneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MortgageAnalytics.trackPreApprovalHasCoBorrowerNextTap();
                mInfoHolder.mHasCoborrower = false;
                PreApprovalIncomeActivity.launch(PreApprovalBorrowerActivity.this);
            }
        });

        TextView coBorrowButton = (TextView) findViewById(R.id.co_borrower_button);
        coBorrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MortgageAnalytics.trackPreApprovalHasCoBorrowerNextTap();
                mInfoHolder.mHasCoborrower = true;
                PreApprovalIncomeActivity.launch(PreApprovalBorrowerActivity.this);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The holder is fetched again if missing, so the location check below never receives null.
        if (mInfoHolder == null)
            mInfoHolder = PreApprovalInfoHolder.getInstance();

        // Location data is checked on every resume, including returns from later steps; if it is
        // incomplete, the flow restarts from the landing screen.
        if (!PreApprovalLocationActivity.LocationDataCheck(mInfoHolder)) {
            PreApprovalLandingActivity.launch(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        MortgageAnalytics.trackPreApprovalHasCobborowerPageView();
    }

    @Override
    public void onBackPressed() {
        MortgageAnalytics.trackPreApprovalHasCoBorrowerBackTap();
        super.onBackPressed();
    }
}
