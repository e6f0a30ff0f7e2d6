/*
 * Hosts the loan-shopping form as two pager pages, purchase and refinance, under sliding tabs.
 * Users who already have saved loan requests are sent to the quotes of the first saved request
 * instead. The static launch helpers choose between that redirect and opening this screen with an
 * optional starting loan type and request id in the intent. onCreate reads those extras and picks
 * a layout with or without the navigation drawer. It chooses the first page from the extra, then
 * the saved tab label, then purchase. Menu actions go to the drawer helper first and then act on
 * whichever form page is showing.
 */
package com.galvedex.android.mortgage.ui.shopping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.galvedex.android.mortgage.LoanType;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.LoanRequest;
import com.galvedex.android.mortgage.data.LoanRequestHistory;
import com.galvedex.android.mortgage.ui.GenericInfoActivity;
import com.galvedex.android.mortgage.ui.ZMMNavigationDrawerHelper;
import com.galvedex.android.ui.ZillowAppType;
import com.galvedex.android.ui.ZillowBaseActivity;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.SlidingTabLayout;

import java.util.List;

public class RateShopActivity extends ZillowBaseActivity {

    /**
     * Intent keys for the starting loan type, stored as an enum ordinal, and for the loan request
     * id returned by getLoanRequestId.
     */
    private static final String INTENT_EXTRA_INTIAL_LOAN_TYPE = "ie_initial_loan_type";
    private static final String INTENT_EXTRA_LOAN_REQUEST_ID = "ie_loan_request_id";

    /**
     * Set by the first back press that shows the leave-app toast, so the next press leaves;
     * cleared on every resume.
     */
    protected boolean mExit;
    /**
     * Null when the layout without the drawer is used, so every use is null-checked.
     */
    private ZMMNavigationDrawerHelper mNavDrawer;
    private ShopLoanPagerAdapter mPagerAdapter;
    private ViewPager mViewPager;
    private SlidingTabLayout mSlidingTabLayout;
    /**
     * Null unless the launching intent carried a non-empty id.
     */
    private String mLoanRequestId;

    /**
     * Returns true only when at least one saved request exists, after opening the quotes screen
     * for the request at index 0 of the history list.
     */
    public static boolean launchHistoryInstead(Activity activity) {
        boolean launched = false;
        //by default redirect to history if they havent launched this directly and there is history available
        List<LoanRequest> requests = LoanRequestHistory.getLoanRequests();
        if (requests != null && requests.size() > 0) {
            RateQuotesActivity.launch(activity, requests.get(0));
            launched = true;
        }
        return launched;
    }

    public static void launch(Activity activity) {
        launch(activity, null, null);
    }

    public static void launch(Activity activity, LoanType loanType) {
        launch(activity, loanType, null);
    }

    /**
     * A null activity does nothing. When history exists the caller lands on quotes, and the loan
     * type and id passed here are dropped.
     */
    public static void launch(Activity activity, LoanType loanType, String loanRequestId) {
        if (activity != null) {
            if (!launchHistoryInstead(activity)) {
                launchExact(activity, loanType, loanRequestId);
            }
        }
    }

    public static void launchExact(Activity activity, LoanType loanType, String loanRequestId) {
        Intent intent = new Intent(activity, RateShopActivity.class);
        List<LoanRequest> requests = LoanRequestHistory.getLoanRequests();
        // With no saved history and the ZMM app type, the screen starts in a new task placed on
        // top of the home task.
        if ((requests == null || requests.size() == 0) && ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        }
        if (loanType != null) {
            // Stored as the ordinal int; onCreate maps it back through LoanType.values().
            intent.putExtra(INTENT_EXTRA_INTIAL_LOAN_TYPE, loanType.ordinal());
        }
        // Empty ids are treated like null and are not put in the intent.
        if (loanRequestId != null && !loanRequestId.equals("")) {
            intent.putExtra(INTENT_EXTRA_LOAN_REQUEST_ID, loanRequestId);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean fromDrawer = false;
        // A true boolean under this key forces the drawer layout even when history exists.
        if(intent.hasExtra("from the drawer menu")) {
            fromDrawer = intent.getBooleanExtra("from the drawer menu",  false);
        }
        List<LoanRequest> requests = LoanRequestHistory.getLoanRequests();
        // With saved history and not opened from the drawer, the layout without a drawer is used
        // and mNavDrawer stays null. Otherwise the drawer helper is built on the support action
        // bar.
        if (requests != null && requests.size() > 0 && !fromDrawer) {
            setContentView(R.layout.rate_shop_without_drawer_layout);
            mNavDrawer = null;
        } else {
            setContentView(R.layout.rate_shop_layout);
            mNavDrawer = new ZMMNavigationDrawerHelper(this, getSupportActionBar());
        }

        if (intent.hasExtra(INTENT_EXTRA_LOAN_REQUEST_ID)) {
            mLoanRequestId = intent.getStringExtra(INTENT_EXTRA_LOAN_REQUEST_ID);
        }
        LoanType loanType = LoanType.PURCHASE;
        if (intent.hasExtra(INTENT_EXTRA_INTIAL_LOAN_TYPE)) {
            // getIntExtra yields the -1 default when the extra is absent or not an int, so a value
            // put as a String, for example "1", is parsed here instead.
            int loanTypeOrdinal = intent.getIntExtra(INTENT_EXTRA_INTIAL_LOAN_TYPE, -1);
            if (loanTypeOrdinal < 0) {
                String loanTypeString = intent.getStringExtra(INTENT_EXTRA_INTIAL_LOAN_TYPE);
                loanTypeOrdinal = Integer.parseInt(loanTypeString);
            } else if (loanTypeOrdinal >= LoanType.values().length) {
                loanTypeOrdinal = 0; // default the loan type!
            }
            loanType = LoanType.values()[loanTypeOrdinal];
        }

        mPagerAdapter = new ShopLoanPagerAdapter(getSupportFragmentManager());

        mViewPager = (ViewPager) findViewById(R.id.rate_shop_form_pager);
        mViewPager.setAdapter(mPagerAdapter);
        // Each page change records an analytics page view for purchase or refinance.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case ShopLoanPagerAdapter.SHOPPING_FORM_PAGE:
                        ZillowBaseApplication.getInstance().getAnalytics().trackShoppingPurchasePageView();
                        break;

                    case ShopLoanPagerAdapter.REFINANCE_FORM_PAGE:
                        ZillowBaseApplication.getInstance().getAnalytics().trackShoppingRefinancePageView();
                        break;
                }
            }
        });

        mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);
        mSlidingTabLayout.setViewPager(mViewPager);

        if (intent.hasExtra(INTENT_EXTRA_INTIAL_LOAN_TYPE)) {
            // Page 0 is already current after setAdapter, and ViewPager fires onPageSelected only
            // when the item changes. The purchase view is therefore tracked directly here, while
            // moving to refinance fires the listener instead.
            if (loanType.equals(LoanType.PURCHASE)) {
                setSelectedPage(ShopLoanPagerAdapter.SHOPPING_FORM_PAGE);
                ZillowBaseApplication.getInstance().getAnalytics().trackShoppingPurchasePageView();

            } else {
                setSelectedPage(ShopLoanPagerAdapter.REFINANCE_FORM_PAGE);
            }
        } else if (savedInstanceState != null) {
            if (LoanType.PURCHASE.getLabel(this).equalsIgnoreCase(savedInstanceState.getString("tab"))) {
                setSelectedPage(ShopLoanPagerAdapter.SHOPPING_FORM_PAGE);
            } else {
                setSelectedPage(ShopLoanPagerAdapter.REFINANCE_FORM_PAGE);
            }
        } else {
            setSelectedPage(ShopLoanPagerAdapter.SHOPPING_FORM_PAGE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tab is saved as the loan type's label text, not the page index, and onCreate
        // compares it back the same way.
        outState.putString("tab", mViewPager.getCurrentItem() == ShopLoanPagerAdapter.SHOPPING_FORM_PAGE ? LoanType.PURCHASE.getLabel(this) : LoanType.REFINANCE.getLabel(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.zmm_rate_shop_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The drawer helper gets the first chance; when it reports the menu handled, the base
        // preparation is skipped.
        if (mNavDrawer != null
                && mNavDrawer.onPrepareOptionsMenu(menu)) {
            return true;
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();

        // && binds tighter than ||, so the base class is asked whenever the drawer is absent or
        // did not consume the item. Either one consuming it ends the handling here.
        if (mNavDrawer != null && mNavDrawer.onOptionsItemSelected(item)
                || super.onOptionsItemSelected(item)) {
            return true;
        }

        // Reset clears only the fields of the page currently showing.
        if (R.id.zmm_menu_reset == itemId) {
            getCurrentFragment().resetSelections();

        } else if (R.id.zmm_menu_help == itemId) {
            // The help screen is built from a layout id and a title string id passed as extras.
            Intent intent = new Intent(this, GenericInfoActivity.class);
            intent.putExtra("ie_layout_res_id", R.layout.rate_shop_help_layout);
            intent.putExtra("ie_title", R.string.mobile_help_activity_label);
            startActivity(intent);

        } else if (item.getItemId() == android.R.id.home) {
            finish();

        } else {
            // Unhandled items return false so the system can keep dispatching them.
            return false;
        }

        return true;
    }

    private void updateDataForPage(int page) {
        switch (page) {
            case ShopLoanPagerAdapter.SHOPPING_FORM_PAGE:
                ShopPurchaseLoanFragment purchaseLoanFragment = (ShopPurchaseLoanFragment) mPagerAdapter.getItem(ShopLoanPagerAdapter.SHOPPING_FORM_PAGE);
                purchaseLoanFragment.reloadData();
                break;

            case ShopLoanPagerAdapter.REFINANCE_FORM_PAGE:
                ShopRefinanceLoanFragment refinanceLoanFragment = (ShopRefinanceLoanFragment) mPagerAdapter.getItem(ShopLoanPagerAdapter.REFINANCE_FORM_PAGE);
                refinanceLoanFragment.reloadData();
                break;
        }
    }

    private ShopLoanFragment getCurrentFragment() {
        // Takes the fragment the pager currently holds for the page, so it assumes every page is a
        // ShopLoanFragment.
        ShopLoanFragment currentFragment = (ShopLoanFragment) mPagerAdapter.instantiateItem(mViewPager, mViewPager.getCurrentItem());
        return currentFragment;
    }

    public String getLoanRequestId() {
        return mLoanRequestId;
    }

    /**
     * Opens the same info screen as help, but with the harp info layout and title.
     */
    public void infoButtonTapped(View view) {
        Intent intent = new Intent(this, GenericInfoActivity.class);
        intent.putExtra("ie_layout_res_id", R.layout.harp_info_layout);
        intent.putExtra("ie_title", R.string.harp_title_label);
        startActivity(intent);
    }

    /**
     * Jumps to a form page; the page-change listener records the analytics view.
     */
    public void purchaseFormButtonTapped(View view) {
        mViewPager.setCurrentItem(ShopLoanPagerAdapter.SHOPPING_FORM_PAGE);
    }

    public void refinanceFormButtonTapped(View view) {
        mViewPager.setCurrentItem(ShopLoanPagerAdapter.REFINANCE_FORM_PAGE);
    }

    @Override
    public void onBackPressed() {
        List<LoanRequest> requests = LoanRequestHistory.getLoanRequests();
        // Only in the ZMM app type with no saved history does the first back press show a toast
        // instead of leaving. The second press before any resume leaves.
        if (!mExit && (requests == null || requests.size() == 0) &&
                ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM) {
            mExit = true;
            DialogUtil.displayToast(this, R.string.mortgage_leave_app_message);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        // Resetting here means the warning toast shows again after the screen comes back.
        mExit = false;
        super.onResume();
    }

    private void setSelectedPage(int page) {
        mViewPager.setCurrentItem(page);
    }

    /**
     * A fixed two-page adapter whose page constants also serve as pager indices and switch labels
     * in the activity.
     */
    public class ShopLoanPagerAdapter extends FragmentStatePagerAdapter {

        public static final int PAGE_COUNT = 2;

        public static final int SHOPPING_FORM_PAGE = 0;
        public static final int REFINANCE_FORM_PAGE = 1;

        /**
         * Each fragment is made once per adapter and reused, so getItem returns the same instance
         * for a page each time it is asked.
         */
        private ShopPurchaseLoanFragment mPurchaseFormFragment;
        private ShopRefinanceLoanFragment mRefinanceFragment;

        public ShopLoanPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int index) {
            // Indices other than the two pages give null.
            Fragment ret = null;

            if (index == SHOPPING_FORM_PAGE) {
                ret = getPurchaseFormFragment();
            } else if (index == REFINANCE_FORM_PAGE) {
                ret = getRefinanceFormFragment();
            }

            return ret;
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        private Fragment getPurchaseFormFragment() {
            if (null == mPurchaseFormFragment) {
                mPurchaseFormFragment = new ShopPurchaseLoanFragment();
            }

            return mPurchaseFormFragment;
        }

        private Fragment getRefinanceFormFragment() {
            if (null == mRefinanceFragment) {
                mRefinanceFragment = new ShopRefinanceLoanFragment();
            }

            return mRefinanceFragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Fixed English titles, with an empty title for any other position.
            return position == SHOPPING_FORM_PAGE ? "Purchase" :
                    position == REFINANCE_FORM_PAGE ? "Refinance" :
                            "";
        }
    }
}
