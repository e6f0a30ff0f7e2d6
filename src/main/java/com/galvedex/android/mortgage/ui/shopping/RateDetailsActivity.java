/*
 * Shows one loan quote per page in a swipeable pager, for a single loan request whose quotes are
 * read from the shared quote cache and narrowed by the point bands chosen at launch. launch packs
 * the request id, the starting position and four band flags into the intent, and onCreate reads
 * them before building the pager adapter, whose list depends on them. mLoanRequestPos is the
 * shared state: trackPage sets it on each page selection, and the menu actions (call, email,
 * share) read the quote at that position through getCurrentQuote. Each viewed page is marked in
 * the cache, counted in analytics and reported by a request, and a position with no quote ends the
 * activity.
 */
package com.galvedex.android.mortgage.ui.shopping;

import com.galvedex.android.mortgage.data.Lender;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.telephony.TelephonyManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.CachedLoanQuotes;
import com.galvedex.android.mortgage.data.LoanQuote;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.worker.volley.TrackQuoteViewedVolleyRequest;
import com.galvedex.android.ui.base.sharing.SharingUtil;
import com.galvedex.android.ui.ZillowBaseActivity;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.formatters.CurrencyFormatter;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;

import java.util.ArrayList;
import java.util.List;

public class RateDetailsActivity extends ZillowBaseActivity {
    /**
     * Extra keys written by launch and read back in onCreate, so both sides use the same
     * constants.
     */
    private static final String INTENT_EXTRA_LOAN_REQUEST_ID = "ie_loan_request_id";
    private static final String INTENT_EXTRA_LOAN_QUOTE_POSITION = "ie_loan_quote_pos";
    private static final String INTENT_EXTRA_LOAN_NO_POINT = "ie_loan_no_point";
    private static final String INTENT_EXTRA_LOAN_ZERO_POINT = "ie_loan_zero_point";
    private static final String INTENT_EXTRA_LOAN_ONE_POINT = "ie_loan_one_point";
    private static final String INTENT_EXTRA_LOAN_TWO_POINT = "ie_loan_two_point";


    /**
     * Selects which cached quote list is shown, and is also passed into the email body.
     */
    protected String mLoanRequestId;

    private RateDetailsPagerAdapter mRateDetailsPagerAdapter;
    /**
     * Index of the page currently shown in the adapter's filtered list. It starts at the launch
     * position and is updated by trackPage.
     */
    protected int mLoanRequestPos;
    private String mEmailAddress = "";
    private Menu mOptionsMenu;
    /**
     * Band flags read from the launch intent. sortQuotes reads them, so they must be set before
     * the adapter is built.
     */
    private boolean mNoPointQuotes;
    private boolean mZeroPointQuotes;
    private boolean mOnePointQuotes;
    private boolean mTwoPointQuotes;

    /**
     * Does nothing for a null activity. The position is narrowed to int because onCreate reads it
     * with getIntExtra, which would fall back to its default for a long extra.
     */
    public static void launch(Activity activity, String requestId, long position, boolean isNoPoint, boolean isZeroPoint,
                              boolean isOnePoint, boolean isTwoPoint) {
        if (activity != null) {
            Intent intent = new Intent(activity, RateDetailsActivity.class);
            intent.putExtra(INTENT_EXTRA_LOAN_REQUEST_ID, requestId);
            intent.putExtra(INTENT_EXTRA_LOAN_QUOTE_POSITION, (int) position);
            intent.putExtra(INTENT_EXTRA_LOAN_NO_POINT, isNoPoint);
            intent.putExtra(INTENT_EXTRA_LOAN_ZERO_POINT, isZeroPoint);
            intent.putExtra(INTENT_EXTRA_LOAN_ONE_POINT, isOnePoint);
            intent.putExtra(INTENT_EXTRA_LOAN_TWO_POINT, isTwoPoint);

            activity.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.rate_details_layout);
        Intent intent = getIntent();
        if (intent.hasExtra(INTENT_EXTRA_LOAN_REQUEST_ID)) {
            mLoanRequestId = intent.getStringExtra(INTENT_EXTRA_LOAN_REQUEST_ID);
        }
        if (intent.hasExtra(INTENT_EXTRA_LOAN_QUOTE_POSITION)) {
            // With no position extra, the field keeps its default of 0, the first page.
            mLoanRequestPos = intent.getIntExtra(INTENT_EXTRA_LOAN_QUOTE_POSITION, 0);
        }

        mNoPointQuotes = intent.getBooleanExtra(INTENT_EXTRA_LOAN_NO_POINT, false);
        // Zero-point defaults to true and the others to false. An intent without band flags
        // therefore keeps a quote with points 0 and drops one with points 0.5.
        mZeroPointQuotes = intent.getBooleanExtra(INTENT_EXTRA_LOAN_ZERO_POINT, true);
        mOnePointQuotes = intent.getBooleanExtra(INTENT_EXTRA_LOAN_ONE_POINT, false);
        mTwoPointQuotes = intent.getBooleanExtra(INTENT_EXTRA_LOAN_TWO_POINT, false);

        mEmailAddress = ZillowBaseApplication.getInstance().getPrimaryEmailAddress();

        // Built after the extras and flags are read, because its constructor loads and filters the
        // quote list right away.
        mRateDetailsPagerAdapter = new RateDetailsPagerAdapter(getSupportFragmentManager());
        ViewPager pager = (ViewPager) findViewById(R.id.rate_details_pager);

        pager.setAdapter(mRateDetailsPagerAdapter);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                // do nothing
            }

            @Override
            public void onPageSelected(int i) {
                trackPage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Settling follows a released drag, so one swipe event is counted per gesture
                // rather than per scroll frame.
                if (i == ViewPager.SCROLL_STATE_SETTLING) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackQDPSwipeEvent();
                }
            }
        });

        // Only page 0 is tracked here. For any other position, onStart moves the pager there and
        // the page-selected callback tracks it, so the starting page is counted once either way.
        if (mLoanRequestPos == 0) {
            // Track the initial page
            trackPage(0);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the dialer or an email app. Since trackPage
        // keeps mLoanRequestPos on the last selected page, the pager comes back to that page.
        ViewPager pager = (ViewPager) findViewById(R.id.rate_details_pager);
        pager.setCurrentItem(mLoanRequestPos);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ZLog.verbose("onCreateOptionsMenu()");

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.zmm_quote_details_options_menu, menu);
        // Kept so displayShareMenu can act on the menu after it has been created.
        mOptionsMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onPrepareOptionsMenu(Menu menu) {

        // The share-by-email item is hidden when no installed app can handle email.
        MenuItem shareOnEmailMenuItem = menu.findItem(R.id.zmm_menu_share_email);
        if (shareOnEmailMenuItem != null) {
            shareOnEmailMenuItem.setVisible(SharingUtil.hasEmailActivity(this));
        }

        return super.onPrepareOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(final MenuItem item) {

        // The base class gets the item first, and only items it leaves unhandled are dispatched
        // here. Both branches report the item as handled.
        if (!super.onOptionsItemSelected(item)) {
            if (item.getItemId() == R.id.zmm_menu_call) {
                callLender();
            } else if (item.getItemId() == R.id.zmm_menu_email) {
                // The current fragment comes from the adapter's setPrimaryItem and may still be
                // null before the pager sets a primary page. In that case only the analytics event
                // is sent.
                RateDetailsFragment currentFragment = mRateDetailsPagerAdapter.getCurrentRateDetailsFragment();
                ZillowBaseApplication.getInstance().getAnalytics().trackContactAnchorClickEvent();
                if (currentFragment != null) {
                    currentFragment.contactLender();
                }

            } else if (item.getItemId() == R.id.zmm_menu_share_email) {
                shareOnEmail();
            } else if (item.getItemId() == R.id.zmm_menu_share_other) {
                launchGenericShareChooser();
            } else if (item.getItemId() == android.R.id.home) {
                onBackPressed();
            } else {
                ZAssert.assertTrue(false, "Unrecognized menu item!");
            }

            return true;
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Reads the quote at mLoanRequestPos; returns null when the position is past the end of the
     * filtered list.
     */
    private LoanQuote getCurrentQuote() {
        // Returns null when the adapter or its list is missing or the position is at or past the
        // list size, e.g. position 3 with a list of three quotes.
        if (mRateDetailsPagerAdapter != null && mRateDetailsPagerAdapter.mLoanQuotes != null
                && mLoanRequestPos < mRateDetailsPagerAdapter.mLoanQuotes.size()) {
            return mRateDetailsPagerAdapter.mLoanQuotes.get(mLoanRequestPos);
        }
        return null;
    }

    /**
     * Turns a missing quote into the checked LenderNotFoundException, so callers that need a
     * lender must handle that case.
     */
    private Lender getCurrentLender() throws LenderNotFoundException {
        LoanQuote lastKnownQuote = getCurrentQuote();
        if (lastKnownQuote == null) {
            throw new RateDetailsActivity.LenderNotFoundException();
        }
        return lastKnownQuote.getLender();
    }


    /**
     * The shared position is updated first so that getCurrentQuote reads the newly selected page.
     * If that page has no quote, as when the filter leaves the list empty and page 0 is tracked,
     * the activity closes. Otherwise the quote is marked viewed in the cache, a page view is
     * counted and a request reporting the quote id is started.
     */
    public void trackPage(int position) {
        mLoanRequestPos = position;
        LoanQuote lastKnownQuote = getCurrentQuote();
        if (lastKnownQuote == null) {
            finish();
        } else {
            CachedLoanQuotes.getInstance().viewQuote(lastKnownQuote.id);
            ZillowBaseApplication.getInstance().getAnalytics().trackRateDetailsPageView();
            TrackQuoteViewedVolleyRequest.start(null, lastKnownQuote.id);
        }
    }

    /**
     * If the menu has not been created yet, opening and closing the options menu gets it built and
     * stored in mOptionsMenu. Otherwise item visibility is refreshed first. The share item's
     * action is then run as if it had been tapped.
     */
    @SuppressWarnings("unused")
    private void displayShareMenu() {

        if (mOptionsMenu == null) {
            openOptionsMenu();
            closeOptionsMenu();
        } else {
            onPrepareOptionsMenu(mOptionsMenu);
        }

        if (mOptionsMenu != null) {
            mOptionsMenu.performIdentifierAction(R.id.zmm_menu_share, 0);
        }
    }

    public void callLender() {
        ZillowBaseApplication.getInstance().getAnalytics().trackQDPActionBarCallLenderEvent();
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        int phoneType = telephonyManager.getPhoneType();

        // PHONE_TYPE_NONE means the device has no telephony radio. Instead of dialing, the
        // lender's formatted number is shown in an alert so the user can call some other way.
        if (phoneType == TelephonyManager.PHONE_TYPE_NONE) {
            // phoneType is None; just show the error message:
            LoanQuote lastKnownQuote = getCurrentQuote();

            if (lastKnownQuote != null) {
                String alertTitle = getString(R.string.call_lender_title);
                String alertMessage = String.format(getString(R.string.call_lender_message_format),
                        lastKnownQuote.getLender().contactPhoneFormatted());
                DialogUtil.displayAlertDialog(this, alertTitle, alertMessage);
            }

        } else {
            // phoneType is valid; launch the call app:
            try {
                Lender lender = getCurrentLender();

                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse(String.format("tel:%s", lender.contactPhoneString())));
                startActivity(callIntent);

            } catch (ActivityNotFoundException e) {
                // startActivity throws when no app handles the dial intent, and the user then sees
                // a toast.
                ZLog.error("Call failed: " + e);
                DialogUtil.displayToast(this, R.string.dialer_app_not_found);
            } catch (LenderNotFoundException e) {
                // A missing quote is only logged, and nothing is shown to the user.
                ZLog.error("Can't find lender: " + e);
            }
        }
    }

    private void launchGenericShareChooser() {
        LoanQuote lastKnownQuote = getCurrentQuote();
        if (lastKnownQuote != null) {
            CurrencyFormatter currencyFormatter = new CurrencyFormatter();
            // The format string receives the rate, the APR, the upfront cost formatted as
            // currency, and a short URL from the web service client, in that order.
            String body = String.format(getString(R.string.zmm_share_quote_details_share_message_format), lastKnownQuote.rate, lastKnownQuote.apr,
                    currencyFormatter.getFormattedValue(lastKnownQuote.upfrontCost), ZMMWebServiceClient.getZMMAppMarketShortURL());
            SharingUtil.launchGenericShareChooser(this, body);
        }
    }

    private void shareOnEmail() {
        QuoteDetailEmailFormatter emailFormatter = new QuoteDetailEmailFormatter(this);
        try {
            LoanQuote lastKnownQuote = getCurrentQuote();
            if (lastKnownQuote != null) {
                // The subject depends only on the current lender, and the body on the request id
                // and the quote.
                String subject = emailFormatter.getQuoteDetailsEmailSubject(getCurrentLender());
                String body = emailFormatter.getQuoteDetailsEmailBody(mLoanRequestId, lastKnownQuote);
                SharingUtil.launchEmailActivity(this, subject, body, true);
            }
        } catch (LenderNotFoundException ignored) {
        } catch (ActivityNotFoundException e) {
            // No app could take the email intent, so the error is logged and a toast is shown.
            ZLog.error(e.toString());
            DialogUtil.displayToast(this, R.string.email_app_not_found);
        }
    }

    /**
     * Pages over a list filtered once at construction. Pager position p is index p in mLoanQuotes,
     * the same list getCurrentQuote reads.
     */
    private class RateDetailsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Read directly by the outer activity through getCurrentQuote.
         */
        private List<LoanQuote> mLoanQuotes;
        private RateDetailsFragment mCurrentRateDetailsFragment;

        public RateDetailsPagerAdapter(FragmentManager fm) {
            super(fm);
            reloadLoanQuotes();
        }

        @Override
        public Fragment getItem(int position) {

            // FragmentPagerAdapter calls this only when the fragment manager has no fragment for
            // this position yet, so each call builds a fresh fragment holding that page's quote.
            LoanQuote loanQuote = mLoanQuotes.get(position);
            RateDetailsFragment frag = new RateDetailsFragment();
            frag.setLoanQuote(loanQuote);

            return frag;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages.
            return mLoanQuotes == null ? 0 : mLoanQuotes.size();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Records the page the pager treats as current, which the email menu action uses to
            // contact that page's lender.
            mCurrentRateDetailsFragment = (RateDetailsFragment) object;
        }

        @Override
        public void startUpdate(ViewGroup container) {
            super.startUpdate(container);
        }

        public RateDetailsFragment getCurrentRateDetailsFragment() {
            return mCurrentRateDetailsFragment;
        }

        public void reloadLoanQuotes() {
            // Reads mLoanRequestId and the band flags from the outer activity, so they must be set
            // before this runs.
            mLoanQuotes = sortQuotes(CachedLoanQuotes.getInstance().getLoanQuotes(mLoanRequestId));

        }
    }

    /**
     * Despite the name, this filters in the cache's order. As in RateQuotesActivity.sortQuotes, a
     * quote matching both the no-point and the zero-point band is added only once, so page
     * positions match the quote list's rows.
     */
    protected List<LoanQuote> sortQuotes(List<LoanQuote> quotes) {
        // Bands are points at or below 0, above 0 up to 1, and above 1 up to 2, so a quote above 2
        // points is never added. With no-point and one-point on, a quote with points 0 and zero
        // computed fees is added by the first branch. A quote with points 0 and fees above zero is
        // skipped, since zero-point is off, and one with points 0.75 is added by the one-point
        // band. A null input returns an empty list after a breadcrumb is logged.
        List<LoanQuote> data = new ArrayList<LoanQuote>();

        if (quotes == null) {
            ZillowTelemetryUtil.logBreadcrumb("quotes was null in sortQuotes, null check for a quotes.size() NPE, crash #14017");
        } else {
            for (int i = 0; i < quotes.size(); i++) {
                if (mNoPointQuotes && quotes.get(i).calculateFees(quotes.get(i).getLenderFees()) <= 0 && quotes.get(i).points <= 0) {
                    data.add(quotes.get(i));
                } else if (mZeroPointQuotes && quotes.get(i).points <= 0) {
                    data.add(quotes.get(i));
                }
                if (mOnePointQuotes && quotes.get(i).points > 0 && quotes.get(i).points <= 1) {
                    data.add(quotes.get(i));
                }
                if (mTwoPointQuotes && quotes.get(i).points > 1 && quotes.get(i).points <= 2) {
                    data.add(quotes.get(i));
                }
            }
        }
        return data;
    }

    /**
     * Thrown by getCurrentLender when no quote exists at the current position.
     */
    protected class LenderNotFoundException extends Exception {
        public LenderNotFoundException() {
            super();
        }

        public LenderNotFoundException(String detailMessage) {
            super(detailMessage);
        }
    }


}
