/*
 * Shows a single-choice list of credit score range labels, preselects the index passed in by the
 * launching activity, and returns the user's pick as the activity result. launch builds the intent
 * that carries the initial index; onCreate copies it into both mInitialIndex and mIndex, and each
 * list tap updates mIndex. The apply menu item calls creditSelectFinish, which reports
 * RESULT_APPLY with the new index only when it differs from the starting index, and RESULT_DONE
 * otherwise. An ad view is shown only when Google Play services are available, is hidden outside
 * portrait, and receives the activity's resume, pause and destroy calls.
 */
package com.galvedex.android.mortgage.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.galvedex.android.mortgage.CreditScoreRange;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.ZillowBaseActivity;
import com.galvedex.android.ui.ad.AdAnimator;
import com.galvedex.android.ui.ad.AdBase;
import com.galvedex.android.ui.ad.AdManager;
import com.galvedex.android.util.ZLog;

public class CreditScoreActivity extends ZillowBaseActivity {

    /**
     * A request code that a caller may pass to launch, so it can recognise this activity's result
     * among others.
     */
    public static final int REQUEST_CODE_CREDIT_SCORE = 9003;

    public static final String INTENT_EXTRA_INITIAL_SELECTION = "com.galvedex.android.mortgage.initialCredit";
    /**
     * Extra that is set on the result intent only together with RESULT_APPLY; it holds the chosen
     * list position.
     */
    public static final String INTENT_EXTRA_CREDIT_SELECTION = "com.galvedex.android.mortgage.creditSelection";
    public static final int RESULT_APPLY = 9001;
    public static final int RESULT_DONE = 9002;

    ListView mlistView;

    /**
     * The index the activity started with; creditSelectFinish compares mIndex against it to decide
     * whether the selection changed.
     */
    int mInitialIndex;
    int mIndex;

    /**
     * Null when Google Play services are missing, because onCreate then removes the view from the
     * layout; every later use checks for null.
     */
    protected AdAnimator mAdAnimator;

    /**
     * Starts the picker for a result; nothing happens when launchingActivity is null, because then
     * no intent is built.
     */
    public static void launch(Activity launchingActivity,
                              int initialCreditIndex, int requestCode) {
        Intent intent = getIntentForCreditScore(launchingActivity,
                initialCreditIndex, CreditScoreActivity.class);
        if (intent != null) {
            launchingActivity.startActivityForResult(intent, requestCode);
        }
    }

    private static Intent getIntentForCreditScore(
            Activity launchingActivity, int initialCreditIndex,
            Class<?> creditScoreActivityClass) {
        Intent creditIntent = null;
        if (launchingActivity != null) {
            creditIntent = new Intent(launchingActivity,
                    creditScoreActivityClass);
            creditIntent.putExtra(INTENT_EXTRA_INITIAL_SELECTION,
                    initialCreditIndex);
        }
        return creditIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        // A missing extra falls back to index 0, the first label. Both fields start equal, so a
        // list the user never touches reports no change.
        mInitialIndex = getIntent().getIntExtra(INTENT_EXTRA_INITIAL_SELECTION, 0);
        mIndex = mInitialIndex;
        setContentView(R.layout.credit_score_select_layout);

        final String[] options = CreditScoreRange.getAllLabels();

        mlistView = (ListView) findViewById(R.id.credit_score_select_list);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, options);
        mlistView.setAdapter(adapter);

        mlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                mIndex = position;
            }
        });

        mlistView.setItemChecked(mIndex, true);

        setTitle(R.string.credit_score_title);

        mAdAnimator = (AdAnimator) findViewById(R.id.ad_animator);
        // The removal casts the parent to LinearLayout, so the layout must keep that parent type.
        // Nulling the field makes the lifecycle methods skip the ad.
        if (!GooglePlayServicesCompatibility.isGooglePlayServicesAvailable())
        {   // No ads without Google Play services.
            ((LinearLayout)mAdAnimator.getParent()).removeView(mAdAnimator);
            mAdAnimator = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (mAdAnimator != null) {
            AdManager.getInstance().showAd(mAdAnimator, AdBase.AdArea.AdAreaCreditScore, null, -1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.zmm_credit_score_options_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        boolean handled = true;
        switch (item.getItemId())
        {
            case R.id.menu_credit_score_apply:
                creditSelectFinish(true);
                break;
            default:
                handled = false;
                ZLog.warn("Unrecognized menu item! id=" + item.getItemId());
                break;
        }

        // For the apply item, handled is true and the superclass is never asked. For an
        // unrecognized id, a warning is logged and the method returns whatever
        // super.onOptionsItemSelected reports.
        if (handled || super.onOptionsItemSelected(item)) {
            result = true;
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Android calls this only for configuration changes the activity declares it handles
        // itself; the ad's visibility is then updated for the new orientation without rebuilding
        // the layout.
        setAdVisibility(newConfig);
    }

    private void setAdVisibility(Configuration newConfig)
    {
        // Hides the ad on leaving portrait and makes it visible again on returning to portrait.
        if ((newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) && (mAdAnimator != null)) {
            mAdAnimator.setVisibility(View.GONE);
        } else if (mAdAnimator != null) {
            mAdAnimator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mAdAnimator != null) {
            mAdAnimator.onResume();
        }
    }

    @Override
    protected void onPause() {
        ZLog.verbose("onPause()");
        super.onPause();

        if (mAdAnimator != null) {
            mAdAnimator.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        ZLog.verbose("onDestroy()");
        super.onDestroy();

        if (mAdAnimator != null) {
            mAdAnimator.onDestroy();
        }
    }

    /**
     * Sets the result and closes the activity. Example: the picker starts at index 2 and the user
     * taps 4 and applies, so RESULT_APPLY carries 4. Tapping back to 2, or calling with apply
     * false, gives RESULT_DONE with no selection extra.
     */
    public void creditSelectFinish(boolean apply)
    {
        Intent returnIntent = new Intent();
        if(apply && (mIndex != mInitialIndex)) {

            returnIntent.putExtra(INTENT_EXTRA_CREDIT_SELECTION, mIndex);
            setResult(RESULT_APPLY, returnIntent);
        }
        else {
            setResult(RESULT_DONE, returnIntent);
        }

        finish();
    }
}
