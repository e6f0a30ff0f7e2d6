/*
 * Shows mortgage rate quotes for one loan request and keeps polling the server for them until a
 * 20-second window closes. The request comes from one of three places: it is submitted from the
 * loan criteria saved in DataStore, picked from the history spinner in the action bar, or restored
 * from saved instance state. Each path leads to fetchLoanQuotes, which asks for a quote count;
 * onGetLoanQuoteCountEnd then fetches the full list, and onGetQuotesEnd sorts, filters, groups and
 * displays it and schedules the next round. The current request's id, type, amount, zip code, date
 * and best rate live in fields, along with the sort method and point filters, and the list and
 * history adapters read those fields directly. When a finished search has no quotes, the page
 * offers loan changes that rewrite DataStore values and close the activity.
 */
package com.galvedex.android.mortgage.ui.shopping;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RefinanceDetails;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PurchaseDetails;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$Property;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$LoanRequest;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$Borrower;
import com.galvedex.android.mortgage.data.LoanProgram;
import com.galvedex.android.mortgage.data.Lender;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.galvedex.android.mortgage.CreditScoreRange;
import com.galvedex.android.mortgage.LoanType;
import com.galvedex.android.mortgage.MortgageApplication;
import com.galvedex.android.mortgage.PropertyType;
import com.galvedex.android.mortgage.PropertyUse;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.CachedLoanQuotes;
import com.galvedex.android.mortgage.data.DataFormatterStore;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.data.LoanQuote;
import com.galvedex.android.mortgage.data.LoanRequest;
import com.galvedex.android.mortgage.data.LoanRequestHistory;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.ui.ZMMNavigationDrawerHelper;
import com.galvedex.android.mortgage.worker.volley.GetLoanRequestVolleyRequest;
import com.galvedex.android.mortgage.worker.volley.GetQuoteCountVolleyRequest;
import com.galvedex.android.mortgage.worker.volley.GetQuotesVolleyRequest;
import com.galvedex.android.mortgage.worker.volley.SubmitRequestVolleyRequest;
import com.galvedex.android.ui.base.sharing.SharingUtil;
import com.galvedex.android.ui.ZillowAppType;
import com.galvedex.android.ui.ZillowBaseActivity;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.ZillowImageRequest;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.font.ZillowFontTextView;
import com.galvedex.android.ui.formatters.CurrencyFormatter;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is the callback target for all four network requests, for the sort and filter view,
 * and for the history list, so each result comes back through one of the listener methods below.
 */
public class RateQuotesActivity extends ZillowBaseActivity implements LoanRequestHistoryListAdapter.LoanRequestHistoryListListener,
        RateQuotesSortAndFilter.RateQuotesSortAndFilterListner,
        GetLoanRequestVolleyRequest.GetLoanRequestListener,
        GetQuoteCountVolleyRequest.GetLoanQuoteCountListener,
        GetQuotesVolleyRequest.GetQuotesListener,
        SubmitRequestVolleyRequest.SubmitRequestListner {

    /**
     * The loan type travels as its ordinal and is read back by indexing LoanType.values(), so the
     * extra depends on the declaration order of LoanType.
     */
    private static final String INTENT_EXTRA_LOAN_TYPE = "ie_loan_type";
    /**
     * Carries a serialized LoanRequest picked from history; onResume consumes it once and removes
     * it from the intent.
     */
    private static final String INTENT_EXTRA_LOAN_REQUEST = "id_loan_request";

    /**
     * The bundle keys below let onCreate rebuild the request, the sort order and the polling state
     * after the activity is recreated.
     */
    private static final String RATE_QUOTES_REQUEST_ID_KEY = "bk_rate_quotes_id";
    private static final String RATE_QUOTES_SORT_ORDER_BUNDLE_KEY = "bk_rate_quotes_sort_order";
    private static final String LOAN_REQUEST_FROM_HISTORY_BUNDLE_KEY = "bk_loan_request_from_history";
    private static final String LOAN_REQUEST_BUNDLE_KEY = "bk_loan_request";
    private static final String DONE_LOADING_QUOTES_BUNDLE_KEY = "bk_done_fetching_quotes";

    /**
     * Length of one polling session. Together with the 100 ms tick it gives the progress bar a
     * maximum of 20000 / 100 = 200 steps.
     */
    private static final int MAX_QUOTE_REQUEST_MILLISECONDS = 20 * 1000;
    /**
     * Upper bound on the pause between quote list fetches; onGetQuotesEnd waits the smaller of
     * this and the time left in the window.
     */
    private static final int QUOTE_REQUEST_INTERVAL_MILLISECONDS = 5 * 1000;
    private static final int PROGRESS_BAR_UPDATE_INTERVAL_MILLISECONDS = 100;

    // Number of days until a loan request is considered expired and a new one must be submitted
    // to get up to date quotes.
    private static final int LOAN_REQUEST_EXPIRATION_DAYS = 1;

    /**
     * Fed by mProgressUpdateTimer, so its position reflects the elapsed time rather than the
     * number of quotes received.
     */
    private ProgressBar mProgressBar;
    /**
     * Non-null while a polling session runs. fetchLoanQuotes creates it only when it is null, so
     * repeated polls share one timer.
     */
    private Timer mProgressUpdateTimer;
    /**
     * Zero means no window has started. fetchLoanQuotes stamps it on the first poll, and later
     * polls measure elapsed time against it.
     */
    private long mQuoteRequestStartTime;
    /**
     * Controls the loading placeholders in getCount, whether the refresh menu item is enabled, and
     * whether onCreate resumes polling after a restore.
     */
    private boolean mDoneFetchingQuotes;

    /**
     * Set from the submit response or a history entry. resubmitLoanRequest sets it to null while a
     * replacement request is built.
     */
    protected String mLoanRequestId;
    protected LoanType mLoanType;
    private double mLoanAmount;
    private String mLoanZipCode;
    /**
     * When true, onGetQuotesEnd does not schedule another poll, so a history request is fetched
     * once.
     */
    protected boolean mLoanRequestFromHistory = false;
    protected boolean mResubmittedLoanRequest = false;
    /**
     * Stamped by submitLoanRequest or copied from a history entry. The action bar summary and the
     * shared email body format it.
     */
    private Date mLoanRequestDate;
    /**
     * Lowest APR above zero from the latest response; 0 means none has been found yet.
     */
    private double mBestRate;

    private DataStore mDataStore;
    private RateQuotesListAdapter mRateQuotesListAdapter;
    protected ZMMNavigationDrawerHelper mNavDrawer;
    protected ListView mListView;
    private Spinner mSpinner;

    protected View mNoResultsContainer;
    protected TextView mNoResultsHeader;
    protected ListView mLoanModificationOptions;
    private HistoryAdapter mHistoryAdapter;
    /**
     * Unsorted list from the last quote response. Re-sorting and menu enabling work from it rather
     * than from the adapter's filtered list.
     */
    private List<LoanQuote> mQuotes;

    /**
     * Persisted by ordinal in onSaveInstanceState and mapped back with getOptionForIndex.
     */
    protected RateQuotesSortMethod mCurrentSortMethod = RateQuotesSortMethod.POPULAR;
    /**
     * Point filters applied in sortQuotes. onCreate and onNewIntent reset them so that only the
     * zero-point filter is on.
     */
    private boolean mNoPointQuotes;
    private boolean mZeroPointQuotes;
    private boolean mOnePointQuotes;
    private boolean mTwoPointQuotes;
    protected Menu mOptionsMenu;

    /**
     * Set on the first back press for the ZMM app type so that the second press actually leaves.
     */
    protected boolean mExit;
    /**
     * List footer. It stays hidden while a poll is in progress and is shown once a response with
     * quotes arrives.
     */
    protected ZillowFontTextView mDisclaimerText;

    /**
     * Starts a fresh request of the given type and always finishes the caller. For the ZMM app
     * type the intent gets NEW_TASK and TASK_ON_HOME, so the screen opens in a task that returns
     * to the home screen when it ends.
     */
    public static void launch(Activity currentActivity, LoanType loanType) {
        if (currentActivity != null) {
            Intent intent = new Intent(currentActivity, RateQuotesActivity.class);
            if (ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            }
            intent.putExtra(INTENT_EXTRA_LOAN_TYPE, loanType.ordinal());

            currentActivity.startActivity(intent);
            currentActivity.finish();
        }
    }

    /**
     * Shortcut that starts a purchase request.
     */
    public static void launch(Activity currentActivity) {
        launch(currentActivity, LoanType.PURCHASE);
    }

    /**
     * Opens a stored request. Unlike the type-based overload, this one finishes the caller only
     * for the ZMM app type.
     */
    public static void launch(Activity currentActivity, LoanRequest loanRequest) {
        if (currentActivity != null) {
            Intent intent = new Intent(currentActivity, RateQuotesActivity.class);
            intent.putExtra(INTENT_EXTRA_LOAN_REQUEST, loanRequest);
            if (ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            }
            currentActivity.startActivity(intent);

            if (ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM) {
                currentActivity.finish();
            }
        }
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar shows the history spinner as a custom view, so the plain title is
        // blanked.
        setTitle("");
        setContentView(R.layout.rate_quotes_layout);
        // Defaults to the zero-point filter only; onNewIntent applies the same defaults.
        mZeroPointQuotes = true;
        mNoPointQuotes = false;
        mTwoPointQuotes = false;
        mOnePointQuotes = false;

        // The activity acts both as context and as the history listener, so taps on history rows
        // arrive in onLoanRequestHistoryItemClick.
        mHistoryAdapter = new HistoryAdapter(this, this);
        mSpinner = new Spinner(this);
        mSpinner.setAdapter(mHistoryAdapter);
        // Returning false leaves the event to the spinner so it still opens. Only ACTION_UP is
        // counted, giving one analytics event per tap.
        mSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    ZillowBaseApplication.getInstance().getAnalytics().trackViewQDPHistoryEvent();
                }
                return false;
            }
        });

        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(mSpinner);

        mRateQuotesListAdapter = new RateQuotesListAdapter(this);
        mNavDrawer = new ZMMNavigationDrawerHelper(this, getSupportActionBar());

        mListView = (ListView) findViewById(R.id.rate_quotes_list);
        // The disclaimer text contains HTML links. LinkMovementMethod makes them clickable, and
        // the view is added as a list footer.
        mDisclaimerText = new ZillowFontTextView(this);
        mDisclaimerText.setText(Html.fromHtml(getString(R.string.zcq_rate_table_disclaimer_text)));
        mDisclaimerText.setMovementMethod(LinkMovementMethod.getInstance());
        mDisclaimerText.setVisibility(View.GONE);
        // Adding a footer makes ListView wrap the adapter in a HeaderViewListAdapter, which the
        // click handler below relies on. On older platform versions the footer must be added
        // before setAdapter.
        mListView.addFooterView(mDisclaimerText);

        mListView.setAdapter(mRateQuotesListAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Section headers carry negative ids, and the footer gets -1 from the wrapper
                // adapter. Loading placeholders have id 0 but a null item, which the second check
                // excludes.
                if (id >= 0 && parent.getItemAtPosition(position) != null) {
                    HeaderViewListAdapter hvla = (HeaderViewListAdapter) parent.getAdapter();
                    RateQuotesListAdapter rqla = (RateQuotesListAdapter) hvla.getWrappedAdapter();
                    List<LoanQuote> sortedQuotes = rqla.getSortedQuotes();
                    if (sortedQuotes != null && sortedQuotes.size() > 0) {
                        // Rebinds the rows, which reapplies the dimming read from
                        // CachedLoanQuotes.isQuoteViewed; onResume rebinds again when the user
                        // comes back.
                        mRateQuotesListAdapter.notifyDataSetChanged();

                        ZillowBaseApplication.getInstance().getAnalytics().trackQuoteClickInListEvent();

                        // The id passed on is the index into the adapter's filtered, sorted list,
                        // together with the current point filters.
                        RateDetailsActivity.launch(RateQuotesActivity.this, mLoanRequestId, id,
                                mNoPointQuotes, mZeroPointQuotes, mOnePointQuotes, mTwoPointQuotes);
                    }
                }
            }
        });

        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Example: 20000 / 100 = 200 steps, and the timer advances the bar by one step per 100 ms
        // of elapsed time.
        mProgressBar.setMax(MAX_QUOTE_REQUEST_MILLISECONDS / PROGRESS_BAR_UPDATE_INTERVAL_MILLISECONDS);
        mNoResultsContainer = findViewById(R.id.no_results_container);
        mNoResultsHeader = (TextView) findViewById(R.id.no_results_header);

        mLoanModificationOptions = (ListView) findViewById(R.id.loan_modification_options_list);
        Button editLoanCriteria = (Button) findViewById(R.id.edit_criteria_button);
        editLoanCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editLoanCriteria();
            }
        });

        // The saved loan criteria read throughout this class (price, down payment, balance, zip
        // code, credit band) come from this store.
        mDataStore = new DataStore(this);

        Intent intent = getIntent();
        if (savedInstanceState != null) {
            // Dropping the history extra stops onResume from treating the same history request as
            // new after recreation.
            intent.removeExtra(INTENT_EXTRA_LOAN_REQUEST);
            mLoanRequestFromHistory = savedInstanceState.getBoolean(LOAN_REQUEST_FROM_HISTORY_BUNDLE_KEY);
            mDoneFetchingQuotes = savedInstanceState.getBoolean(DONE_LOADING_QUOTES_BUNDLE_KEY);
            int sortOrderOrdinal = savedInstanceState.getInt(RATE_QUOTES_SORT_ORDER_BUNDLE_KEY);
            // An ordinal outside the enum falls back to RATE inside getOptionForIndex.
            mCurrentSortMethod = RateQuotesSortMethod.getOptionForIndex(sortOrderOrdinal);

            // Restores the loan fields that onSaveInstanceState packed into a LoanRequest.
            LoanRequest loanRequest = (LoanRequest) savedInstanceState.getSerializable(LOAN_REQUEST_BUNDLE_KEY);
            if (loanRequest != null) {
                mLoanRequestId = loanRequest.getRequestId();
                mLoanType = loanRequest.getLoanType();
                mLoanAmount = loanRequest.getLoanAmount();
                mLoanZipCode = loanRequest.getZipCode();
                mLoanRequestDate = loanRequest.getRequestDate();
                mBestRate = loanRequest.getBestRate();
            }

            // The id is also stored under its own key, written together with the LoanRequest in
            // onSaveInstanceState.
            mLoanRequestId = savedInstanceState.getString(RATE_QUOTES_REQUEST_ID_KEY);
            if (mLoanRequestId != null) {
                // Redraws from CachedLoanQuotes without a network call; sortQuotes applies the
                // restored sort method and the filters.
                List<LoanQuote> quotes = CachedLoanQuotes.getInstance().getLoanQuotes(mLoanRequestId);
                List<LoanQuote> sortedQuotes = sortQuotes(quotes);
                mRateQuotesListAdapter.setQuotes(sortedQuotes);
                // An empty or missing cache forces polling again, even if the saved flag said
                // polling had finished.
                if (quotes == null || quotes.size() == 0) {
                    mDoneFetchingQuotes = false;
                }
            }

            // With a restored request, polling continues on the same id. Without one, a new
            // request is submitted from DataStore.
            if (!mDoneFetchingQuotes) {
                if (loanRequest != null) {
                    fetchLoanQuotes();
                } else {
                    submitLoanRequest();
                }
            }
        } else {
            // Returning early also skips the action bar update and the notification prompt at the
            // end of this method; onResume sets up the history request instead.
            if (intent.hasExtra(INTENT_EXTRA_LOAN_REQUEST)) {
                // Handled in onResume
                return;
            }

            int loanTypeOrdinal = intent.getIntExtra(INTENT_EXTRA_LOAN_TYPE, LoanType.PURCHASE.ordinal());
            if (loanTypeOrdinal > LoanType.values().length) {
                loanTypeOrdinal = 0;
            }
            mLoanType = LoanType.values()[loanTypeOrdinal];
            // A fresh request always uses the zip code saved in DataStore.
            mLoanZipCode = mDataStore.getSavedPropertyZip();

            submitLoanRequest();
        }
        // Shows the request type letter and date in the action bar spinner view.
        mHistoryAdapter.updateSelectedQuoteInfo();
        ifUserWantNotification();
    }


    /**
     * Asks at most once about rate notifications. It asks only when more than a week has passed
     * since install (604800000 ms = 7 × 24 × 3600 × 1000), the question has not been shown,
     * notifications are off, and the app type is ZMM.
     */
    private void ifUserWantNotification() {
        long installTime = mDataStore.getLastInstallTimeMillis();
        boolean shownQuesiton = mDataStore.getNotificantionSevenDay();
        boolean notifyOn = mDataStore.getNotificationBoolean();
        long currentTime = System.currentTimeMillis();
        int week = 604800000;
        if ((currentTime-installTime) > week && !shownQuesiton && !notifyOn && ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM) {
                // The shown flag is saved before the dialog appears, so a dialog dismissed without
                // an answer is not offered again.
                mDataStore.saveNotificationSevenDay(true);
                showNotificationsDialog(getSupportFragmentManager());
        }
    }
    

    /**
     * Switches the page to a stored request. It copies the request's fields, sets the start time
     * to 0 so fetchLoanQuotes opens a new window, and marks the request as coming from history so
     * onGetQuotesEnd stops after the first response.
     */
    private void initiateSearchWithLoanQuote(LoanRequest loanRequest) {
        mDoneFetchingQuotes = false;
        mQuoteRequestStartTime = 0;
        mLoanRequestId = loanRequest.getRequestId();
        mLoanType = loanRequest.getLoanType();
        mLoanAmount = loanRequest.getLoanAmount();
        mLoanZipCode = loanRequest.getZipCode();
        mLoanRequestDate = loanRequest.getRequestDate();
        mLoanRequestFromHistory = true;

        Date loanRequestDate = loanRequest.getRequestDate();
        Calendar cal = Calendar.getInstance();
        // The cutoff is now minus one day. Example: a request made 30 hours ago falls before the
        // cutoff, so the refresh banner is shown; one made 2 hours ago does not.
        cal.add(Calendar.DATE, -LOAN_REQUEST_EXPIRATION_DAYS);
        if (loanRequestDate.before(cal.getTime())) {
            final View refreshMessageContainer = findViewById(R.id.zmm_refresh_container);
            refreshMessageContainer.setVisibility(View.VISIBLE);
            Button refreshButton = (Button) refreshMessageContainer.findViewById(R.id.zmm_refresh_rates);
            refreshButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refresh resubmits the same criteria as a new request and hides the banner.
                    // Cancel only hides it, and the stored quotes stay on screen.
                    resubmitLoanRequest();
                    refreshMessageContainer.setVisibility(View.GONE);
                }
            });
            Button cancelButton = (Button) refreshMessageContainer.findViewById(R.id.zmm_refresh_cancel);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshMessageContainer.setVisibility(View.GONE);
                }
            });
        }
        // Clearing both lists first makes the loading placeholders appear while the stored quotes
        // are fetched.
        mQuotes = null;
        mRateQuotesListAdapter.setQuotes(null);

        fetchLoanQuotes();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Counted on every start, including returns from the details screen.
        ZillowBaseApplication.getInstance().getAnalytics().trackRateQuotesPageView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The history extra is consumed once, so a later onResume does not reload the request.
        if (getIntent().hasExtra(INTENT_EXTRA_LOAN_REQUEST)) {
            LoanRequest loanRequest =
                    (LoanRequest) getIntent().getSerializableExtra(INTENT_EXTRA_LOAN_REQUEST);
            getIntent().removeExtra(INTENT_EXTRA_LOAN_REQUEST);
            // TextUtils.equals accepts a null current id. When the request is already shown,
            // nothing is refetched.
            if (!TextUtils.equals(mLoanRequestId, loanRequest.getRequestId())) {
                initiateSearchWithLoanQuote(loanRequest);
                mHistoryAdapter.updateSelectedQuoteInfo();
            }
        }
        // Rebinds the rows so quotes viewed on the details screen are drawn dimmed.
        mRateQuotesListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timer runs its own thread, which keeps ticking until it is cancelled.
        if (mProgressUpdateTimer != null) {
            mProgressUpdateTimer.cancel();
        }
        mProgressBar.setProgress(mProgressBar.getMax());
    }

    /**
     * Called when a running instance receives a new launch intent. It stops any session in
     * progress, clears the page, and always submits a new request from the type in the intent and
     * the criteria in DataStore.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // We might have a timer running from a still-fetching request, so cancel it and reset the
        // progress bar.
        if (mProgressUpdateTimer != null) {
            mProgressUpdateTimer.cancel();
            mProgressUpdateTimer = null;
        }
        // The bar goes back to zero and is shown again for the session that starts below.
        mProgressBar.setProgress(0);
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mProgressBar.setMax(MAX_QUOTE_REQUEST_MILLISECONDS / PROGRESS_BAR_UPDATE_INTERVAL_MILLISECONDS);

        // Clear the data on the rate quotes page before a new request is submitted.
        mQuotes = null;
        mRateQuotesListAdapter.setQuotes(null);

        // A new intent always starts a new request.
        int loanTypeOrdinal = intent.getIntExtra(INTENT_EXTRA_LOAN_TYPE, LoanType.PURCHASE.ordinal());
        // An ordinal above the value count falls back to the first LoanType.
        if (loanTypeOrdinal > LoanType.values().length) {
            loanTypeOrdinal = 0;
        }
        mLoanType = LoanType.values()[loanTypeOrdinal];
        mLoanZipCode = mDataStore.getSavedPropertyZip();
        // Restores the default point filters, the same as onCreate.
        mZeroPointQuotes = true;
        mNoPointQuotes = false;
        mTwoPointQuotes = false;
        mOnePointQuotes = false;

        // A new window starts: polling is not done, the request is not from history, and the start
        // time is 0.
        mDoneFetchingQuotes = false;
        mLoanRequestFromHistory = false;
        mQuoteRequestStartTime = 0;
        submitLoanRequest();

        mHistoryAdapter.updateSelectedQuoteInfo();
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls, such as the one in onResume, see the new intent.
        setIntent(intent);
    }

    /**
     * Saves only flags, the sort ordinal and the loan fields. The quotes themselves are read back
     * from CachedLoanQuotes by request id in onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(DONE_LOADING_QUOTES_BUNDLE_KEY, mDoneFetchingQuotes);
        outState.putBoolean(LOAN_REQUEST_FROM_HISTORY_BUNDLE_KEY, mLoanRequestFromHistory);
        outState.putInt(RATE_QUOTES_SORT_ORDER_BUNDLE_KEY, mCurrentSortMethod.ordinal());
        // Loan fields are saved only when a request id exists, which is the same condition
        // onCreate uses to restore the quotes.
        if (mLoanRequestId != null) {
            LoanRequest lr = new LoanRequest(mLoanRequestId, mLoanType, mLoanAmount, mLoanZipCode);
            lr.setRequestDate(mLoanRequestDate);
            lr.setBestRate(mBestRate);
            outState.putSerializable(LOAN_REQUEST_BUNDLE_KEY, lr);
            outState.putString(RATE_QUOTES_REQUEST_ID_KEY, mLoanRequestId);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ZLog.verbose("onCreateOptionsMenu()");

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.zmm_loan_quotes_options_menu, menu);
        // Keeps a reference to the inflated menu.
        mOptionsMenu = menu;

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean result = true;

        // When the navigation drawer claims the menu, these items are left alone and true is
        // returned.
        if (!mNavDrawer.onPrepareOptionsMenu(menu)) {
            MenuItem item;
            item = menu.findItem(R.id.zmm_menu_sort);
            if (item != null) {
                // Sort and share need at least one quote in the raw list.
                item.setEnabled(mQuotes != null && mQuotes.size() > 0);
            }

            item = menu.findItem(R.id.zmm_menu_refresh);
            if (item != null) {
                // Refresh is offered only after a session has finished for an existing request.
                item.setEnabled(mLoanRequestId != null && mDoneFetchingQuotes);
            }

            item = menu.findItem(R.id.zmm_menu_share);
            if (item != null) {
                item.setEnabled(mQuotes != null && mQuotes.size() > 0);
            }

            item = menu.findItem(R.id.zmm_menu_share_email);
            if (item != null) {
                // The email share item is hidden when no activity can handle email.
                item.setVisible(SharingUtil.hasEmailActivity(this));
            }

            result = super.onPrepareOptionsMenu(menu);
        }

        return result;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer and the base class get the item first, and only items neither handles reach
        // these branches. The method returns true in every case.
        if (!mNavDrawer.onOptionsItemSelected(item) && !super.onOptionsItemSelected(item)) {
            if (item.getItemId() == R.id.zmm_menu_edit_actionbar || item.getItemId() == R.id.zmm_menu_edit) {
                editLoanCriteria();
            } else if (item.getItemId() == R.id.zmm_menu_sort) {
                ZillowBaseApplication.getInstance().getAnalytics().trackShoppingSortButtonClickEvent();

                showSortFilterDialog(getSupportFragmentManager());
            } else if (item.getItemId() == R.id.zmm_menu_refresh) {
                refreshLoanQuotes();
            } else if (item.getItemId() == R.id.zmm_menu_share) {
                // intentionally blank
            } else if (item.getItemId() == R.id.zmm_menu_share_email) {
                shareOnEmail();
            } else if (item.getItemId() == R.id.zmm_menu_share_other) {
                launchGenericShareChooser();
            } else {
                // Any other item id trips the assertion.
                ZAssert.assertTrue(false, "Unrecognized menu item!");
            }
        }
        return true;
    }

    /**
     * Builds the sort and filter dialog. The custom view reports each change through
     * onQuotesSortUpdate and onQuotesFilterUpdate, and OK re-sorts mQuotes with the updated
     * fields. Without OK the fields are still updated, and the next poll response applies them.
     */
    private void showSortFilterDialog(FragmentManager fragmentManager) {
        String[] options = RateQuotesSortMethod.getAllLabels(this);
        RateQuotesSortMethod initialOption = mCurrentSortMethod;
        // The initial selection is the enum ordinal, which matches the label position because both
        // come from values() in the same order.
        int initialItem = initialOption.ordinal();

        final RateQuotesSortAndFilter sortFilterView =
                new RateQuotesSortAndFilter(this, this, options, initialItem, mNoPointQuotes, mZeroPointQuotes, mOnePointQuotes, mTwoPointQuotes);

        DialogUtil.DialogClickListener sortOrderListener = new DialogUtil.DialogClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // sortQuotes returns null when no quotes have arrived, and setQuotes then clears
                // the list.
                List<LoanQuote> sortedQuotes = sortQuotes(mQuotes);
                mRateQuotesListAdapter.setQuotes(sortedQuotes);

                // After a re-sort the list scrolls back to the first group header.
                mListView.smoothScrollToPosition(0);
            }
        };

        DialogFragmentUtil.CustomViewDialogOptions sortOrderDialogOptions
                = new DialogFragmentUtil.CustomViewDialogOptions()
                .setTitleId(R.string.quotes_sort_method)
                .setPositiveButtonLabelId(R.string.ok_button)
                .setNegativeButtonLabelId(-1)
                .setPositiveButtonListener(sortOrderListener)
                .setNegativeButtonListener(null)
                .setCustomView(sortFilterView);

        DialogFragment dialog = DialogFragmentUtil.createDialog(sortOrderDialogOptions);
        dialog.show(fragmentManager, "dialog");
    }

    /**
     * Asks whether to turn on rate notifications.
     */
    private void showNotificationsDialog(FragmentManager fragmentManager) {
        DialogFragmentUtil.MessageDialogOptions dialogOptions =
                new DialogFragmentUtil.MessageDialogOptions()
                        .setTitleId(R.string.notification_dialog_show_rates_title)
                        .setPositiveButtonLabelId(R.string.notification_dialog_show_rates_yes)
                        .setNegativeButtonLabelId(R.string.notification_dialog_show_rates_no)
                        .setPositiveListener(new DialogUtil.DialogClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Yes records both the shown flag and the notifications setting,
                                // then asks the application to create the notification.
                                mDataStore.saveNotificationSevenDay(true);
                                mDataStore.saveNotificationBoolean(true);
                                MortgageApplication app = (MortgageApplication) getApplication();
                                app.createNotification();
                            }
                        })
                        .setNegativeListener(new DialogUtil.DialogClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // No records only that the question was shown, so notifications
                                // stay off.
                                mDataStore.saveNotificationSevenDay(true);
                            }
                        })
                .setMessage(getResources().getString(R.string.notification_dialog_show_rates_message));
        DialogFragment dialog = DialogFragmentUtil.createDialog(dialogOptions);
        // The title string doubles as the fragment tag.
        dialog.show(fragmentManager, getString(R.string.notification_dialog_show_rates_title));
    }

    /* Callback for selecting a sort method in the sort and filter dialog */
    @Override
    public void onQuotesSortUpdate(int index) {
        // Maps the dialog position back to a sort method and sends its label to analytics; the
        // list is re-sorted only when OK is pressed.
        mCurrentSortMethod = RateQuotesSortMethod.getOptionForIndex(index);
        ZillowBaseApplication.getInstance().getAnalytics().trackShoppingSortEvent(mCurrentSortMethod.getLabel(getApplicationContext()));
    }

    @Override
    public void onQuotesFilterUpdate(boolean noPoint, boolean zeroPoint,
                                    boolean onePoint, boolean twoPoint) {
        // Stored only; sortQuotes applies them on its next call.
        mNoPointQuotes = noPoint;
        mZeroPointQuotes = zeroPoint;
        mOnePointQuotes = onePoint;
        mTwoPointQuotes = twoPoint;
    }

    @Override
    public Dialog onCreateDialog(int id) {
        // Passes a null args bundle to the two-argument version.
        return onCreateDialog(id, null);
    }

    /**
     * Runs one polling round. It opens the time window if needed, starts the progress timer once,
     * and asks for the quote count; onGetLoanQuoteCountEnd decides what happens next.
     */
    protected void fetchLoanQuotes() {

        // Only the first round of a session stamps the start time, so the 20-second window is
        // measured from the first poll.
        if (mQuoteRequestStartTime == 0) {
            mQuoteRequestStartTime = new Date().getTime();
        }
        // The timer is created once per session. onGetQuotesEnd and onNewIntent cancel it and set
        // it back to null.
        if (mProgressUpdateTimer == null) {
            mProgressUpdateTimer = new Timer();
            mProgressUpdateTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    Date now = new Date();
                    // Progress is elapsed ms / 100. Example: 7300 ms gives 73 of 200. ProgressBar
                    // clamps values above its maximum, so the bar stays full after 20 s.
                    final int progress =
                            (int) ((now.getTime() - mQuoteRequestStartTime) / PROGRESS_BAR_UPDATE_INTERVAL_MILLISECONDS);
                    mProgressBar.setProgress(progress);
                }
            }, 0, PROGRESS_BAR_UPDATE_INTERVAL_MILLISECONDS);
        }

        // The count arrives in onGetLoanQuoteCountEnd.
        GetQuoteCountVolleyRequest.start(this, mLoanRequestId);

        // The disclaimer stays hidden until onGetQuotesEnd shows it.
        mDisclaimerText.setVisibility(View.GONE);

    }

    /**
     * Copies and sorts the quotes by the current method, caches the full order, then returns only
     * the quotes that pass the point filters. A null input returns null.
     */
    protected List<LoanQuote> sortQuotes(List<LoanQuote> quotes) {
        if (quotes == null) {
            return null;
        }

        // Sorting a copy leaves mQuotes and the cached list in their received order.
        ArrayList<LoanQuote> sortedList = new ArrayList(quotes);
        // Each comparator first orders by loan program ordinal so every program forms one
        // contiguous run for the group headers, then by its own key, with sortByPopular breaking
        // ties.
        switch (mCurrentSortMethod) {
            case POPULAR:
                Collections.sort(sortedList, new Comparator<LoanQuote>() {
                    @Override
                    public int compare(LoanQuote q1, LoanQuote q2) {
                        return sortByPopular(q1, q2);
                    }
                });
                break;
            case APR:
                Collections.sort(sortedList, new Comparator<LoanQuote>() {
                    @Override
                    public int compare(LoanQuote q1, LoanQuote q2) {
                        return sortByAPR(q1, q2);
                    }
                });
                break;
            case FEES:
                Collections.sort(sortedList, new Comparator<LoanQuote>() {
                    @Override
                    public int compare(LoanQuote q1, LoanQuote q2) {
                        return sortByFees(q1, q2);
                    }
                });
                break;
            case RATE:
                Collections.sort(sortedList, new Comparator<LoanQuote>() {
                    @Override
                    public int compare(LoanQuote q1, LoanQuote q2) {
                        return sortByRate(q1, q2);
                    }
                });
                break;
            case PAYMENT:
                Collections.sort(sortedList, new Comparator<LoanQuote>() {
                    @Override
                    public int compare(LoanQuote q1, LoanQuote q2) {
                        return sortByPayment(q1, q2);
                    }
                });
                break;
            case LENDER_RATING:
                Collections.sort(sortedList, new Comparator<LoanQuote>() {
                    @Override
                    public int compare(LoanQuote q1, LoanQuote q2) {
                        return sortByLenderRating(q1, q2);
                    }
                });
                break;
            case CHEAP_5_YEARS:
                Collections.sort(sortedList, new Comparator<LoanQuote>() {
                    @Override
                    public int compare(LoanQuote q1, LoanQuote q2) {
                        return sortByCheapestAfter5Years(q1, q2);
                    }
                });
                break;
            case CHEAP_10_YEARS:
                Collections.sort(sortedList, new Comparator<LoanQuote>() {
                    @Override
                    public int compare(LoanQuote q1, LoanQuote q2) {
                        return sortByCheapestAfter10Years(q1, q2);
                    }
                });
                break;
            case CHEAP_15_YEARS:
                Collections.sort(sortedList, new Comparator<LoanQuote>() {
                    @Override
                    public int compare(LoanQuote q1, LoanQuote q2) {
                        return sortByCheapestAfter15Years(q1, q2);
                    }
                });
                break;
            case CHEAP_30_YEARS:
                Collections.sort(sortedList, new Comparator<LoanQuote>() {
                    @Override
                    public int compare(LoanQuote q1, LoanQuote q2) {
                        return sortByCheapestAfter30Years(q1, q2);
                    }
                });
                break;
        }

        // The full sorted order is cached per request id before filtering, so the cache keeps
        // quotes the filters hide.
        CachedLoanQuotes.getInstance().setLoanQuotesOrder(mLoanRequestId, sortedList);

        // Example: with zero-point and one-point enabled, quotes with points 0, 0.5 and 1.5 keep
        // the first two. The no-point filter also requires calculateFees of the lender fees to be
        // zero or less. If all filters are off, the result is empty.
        ArrayList<LoanQuote> result = new ArrayList<>();


        // A quote matching several enabled filters is added only once.
        for (int i = 0; i < sortedList.size(); i++) {
            // keep the quotes matching the selected point filters
            if (mNoPointQuotes && sortedList.get(i).calculateFees(sortedList.get(i).getLenderFees()) <= 0
                    && sortedList.get(i).points <= 0) {
                result.add(sortedList.get(i));
            } else if (mZeroPointQuotes && sortedList.get(i).points <= 0) {
                result.add(sortedList.get(i));
            }
            // The one-point range is (0, 1] and the two-point range is (1, 2]. So 1.0 counts as
            // one point, 1.25 as two points, and anything above 2 matches no filter.
            if(mOnePointQuotes && (sortedList.get(i).points > 0 && sortedList.get(i).points <= 1)){
                result.add(sortedList.get(i));
            }
            if(mTwoPointQuotes && (sortedList.get(i).points > 1 && sortedList.get(i).points <= 2)){
                result.add(sortedList.get(i));
            }
        }
        return result;

    }

    /**
     * Gives the header label for a loan program; programs not listed share the OTHER label.
     */
    private String getLoanProgramGroupDisplayName(LoanProgram loanProgram) {
        String groupName;
        switch (loanProgram) {
            case Fixed30Year:
                groupName = getString(R.string.loan_program_group_30yr_fixed);
                break;
            case Fixed20Year:
                groupName = getString(R.string.loan_program_group_20yr_fixed);
                break;
            case Fixed15Year:
                groupName = getString(R.string.loan_program_group_15yr_fixed);
                break;
            case Fixed10Year:
                groupName = getString(R.string.loan_program_group_10yr_fixed);
                break;
            case ARM3:
                groupName = getString(R.string.loan_program_group_3_1_arm);
                break;
            case ARM5:
                groupName = getString(R.string.loan_program_group_5_1_arm);
                break;
            case ARM7:
                groupName = getString(R.string.loan_program_group_7_1_arm);
                break;
            case OTHER:
            default:
                groupName = getString(R.string.loan_program_group_other);
                break;
        }
        return groupName;
    }

    /**
     * Orders by program ordinal, then by sortRanks entry 1 ascending. A full tie returns 0, and
     * because Collections.sort is stable, tied quotes keep their received order.
     */
    private int sortByPopular(LoanQuote q1, LoanQuote q2) {

        if (q1.calculateLoanProgram().ordinal() < q2.calculateLoanProgram().ordinal()) {
            return -1;
        }
        if (q1.calculateLoanProgram().ordinal() > q2.calculateLoanProgram().ordinal()) {
            return 1;
        }

        if (q1.sortRanks.get(1) < q2.sortRanks.get(1)) {
            return -1;
        }
        if (q1.sortRanks.get(1) > q2.sortRanks.get(1)) {
            return 1;
        }

        return 0;

    }

    /**
     * APR ascending within a program. For example, 3.9 sorts before 4.1, and equal APRs fall back
     * to sortByPopular.
     */
    private int sortByAPR(LoanQuote q1, LoanQuote q2) {
        if (q1.calculateLoanProgram().ordinal() < q2.calculateLoanProgram().ordinal()) {
            return -1;
        }
        if (q1.calculateLoanProgram().ordinal() > q2.calculateLoanProgram().ordinal()) {
            return 1;
        }

        if (q1.apr < q2.apr) {
            return -1;
        }
        if (q1.apr > q2.apr) {
            return 1;
        }

        return sortByPopular(q1, q2);
    }

    /**
     * Upfront cost ascending within a program, so negative costs (credits) come before fees.
     */
    private int sortByFees(LoanQuote q1, LoanQuote q2) {
        if (q1.calculateLoanProgram().ordinal() < q2.calculateLoanProgram().ordinal()) {
            return -1;
        }
        if (q1.calculateLoanProgram().ordinal() > q2.calculateLoanProgram().ordinal()) {
            return 1;
        }

        if (q1.upfrontCost < q2.upfrontCost) {
            return -1;
        }
        if (q1.upfrontCost > q2.upfrontCost) {
            return 1;
        }

        return sortByPopular(q1, q2);
    }

    /**
     * Note rate ascending within a program; equal rates fall back to sortByPopular.
     */
    private int sortByRate(LoanQuote q1, LoanQuote q2) {
        if (q1.calculateLoanProgram().ordinal() < q2.calculateLoanProgram().ordinal()) {
            return -1;
        }
        if (q1.calculateLoanProgram().ordinal() > q2.calculateLoanProgram().ordinal()) {
            return 1;
        }

        if (q1.rate < q2.rate) {
            return -1;
        }
        if (q1.rate > q2.rate) {
            return 1;
        }

        return sortByPopular(q1, q2);
    }

    /**
     * Monthly payment ascending within a program.
     */
    private int sortByPayment(LoanQuote q1, LoanQuote q2) {
        if (q1.calculateLoanProgram().ordinal() < q2.calculateLoanProgram().ordinal()) {
            return -1;
        }
        if (q1.calculateLoanProgram().ordinal() > q2.calculateLoanProgram().ordinal()) {
            return 1;
        }

        if (q1.monthlyPayment < q2.monthlyPayment) {
            return -1;
        }
        if (q1.monthlyPayment > q2.monthlyPayment) {
            return 1;
        }

        return sortByPopular(q1, q2);
    }

    /**
     * Orders by sortRanks entry 2 ascending within a program, so lower rank values come first.
     */
    private int sortByLenderRating(LoanQuote q1, LoanQuote q2) {
        if (q1.calculateLoanProgram().ordinal() < q2.calculateLoanProgram().ordinal()) {
            return -1;
        }
        if (q1.calculateLoanProgram().ordinal() > q2.calculateLoanProgram().ordinal()) {
            return 1;
        }

        if (q1.sortRanks.get(2) < q2.sortRanks.get(2)) {
            return -1;
        }
        if (q1.sortRanks.get(2) > q2.sortRanks.get(2)) {
            return 1;
        }

        return sortByPopular(q1, q2);
    }

    /**
     * Total cost after 5 years ascending within a program. The 10-, 15- and 30-year comparators
     * below follow the same pattern with their own fields.
     */
    private int sortByCheapestAfter5Years(LoanQuote q1, LoanQuote q2) {
        if (q1.calculateLoanProgram().ordinal() < q2.calculateLoanProgram().ordinal()) {
            return -1;
        }
        if (q1.calculateLoanProgram().ordinal() > q2.calculateLoanProgram().ordinal()) {
            return 1;
        }

        if (q1.costAfter5Years < q2.costAfter5Years) {
            return -1;
        }
        if (q1.costAfter5Years > q2.costAfter5Years) {
            return 1;
        }

        return sortByPopular(q1, q2);
    }

    private int sortByCheapestAfter10Years(LoanQuote q1, LoanQuote q2) {
        if (q1.calculateLoanProgram().ordinal() < q2.calculateLoanProgram().ordinal()) {
            return -1;
        }
        if (q1.calculateLoanProgram().ordinal() > q2.calculateLoanProgram().ordinal()) {
            return 1;
        }

        if (q1.costAfter10Years < q2.costAfter10Years) {
            return -1;
        }
        if (q1.costAfter10Years > q2.costAfter10Years) {
            return 1;
        }

        return sortByPopular(q1, q2);
    }

    private int sortByCheapestAfter15Years(LoanQuote q1, LoanQuote q2) {
        if (q1.calculateLoanProgram().ordinal() < q2.calculateLoanProgram().ordinal()) {
            return -1;
        }
        if (q1.calculateLoanProgram().ordinal() > q2.calculateLoanProgram().ordinal()) {
            return 1;
        }

        if (q1.costAfter15Years < q2.costAfter15Years) {
            return -1;
        }
        if (q1.costAfter15Years > q2.costAfter15Years) {
            return 1;
        }

        return sortByPopular(q1, q2);

    }

    private int sortByCheapestAfter30Years(LoanQuote q1, LoanQuote q2) {
        if (q1.calculateLoanProgram().ordinal() < q2.calculateLoanProgram().ordinal()) {
            return -1;
        }
        if (q1.calculateLoanProgram().ordinal() > q2.calculateLoanProgram().ordinal()) {
            return 1;
        }

        if (q1.costAfter30Years < q2.costAfter30Years) {
            return -1;
        }
        if (q1.costAfter30Years > q2.costAfter30Years) {
            return 1;
        }

        return sortByPopular(q1, q2);

    }

    /**
     * Nothing to show when submission starts; the placeholders are already visible.
     */
    @Override
    public void onSubmitLoanRequestStart() {
    }

    /**
     * A response with a request id starts the quote search. Otherwise an alert is shown and
     * polling does not start.
     */
    @Override
    public void onSubmitLoanRequestEnd(SubmitRequestVolleyRequest.SubmitRequestOutputAndError output) {
        if (output.result != null && output.result.requestId != null) {
            mLoanRequestId = output.result.requestId;

            int propertyValue = mDataStore.getSavedHomePrice();
            int downPaymentDollars = mDataStore.getSavedDownpaymentDollar();

            // A refinance uses the saved current balance. A purchase uses price minus down
            // payment; for example, 400000 − 80000 gives 320000.
            mLoanAmount = mLoanType == LoanType.REFINANCE ? (double) mDataStore.getSavedCurrentBalance() : propertyValue - downPaymentDollars;
            String propertyZip = mDataStore.getSavedPropertyZip();

            // Adds the new request to history and refreshes the spinner list before polling
            // begins.
            LoanRequestHistory.addLoanRequest(mLoanRequestId, mLoanType, mLoanAmount, propertyZip);
            mHistoryAdapter.notifyDataSetChanged();

            fetchLoanQuotes();
        } else {
            // Prefers the server's error description and falls back to the generic formatted
            // message.
            DialogUtil.displayAlertDialog(
                    this,
                    getString(R.string.loan_request_error_title),
                    output.errorCode.getDescription() != null ? output.errorCode.getDescription()
                            : String.format(getString(R.string.loan_request_error_message_format),
                                    getString(R.string.app_company)),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
        }
    }

    /**
     * Called when a quote list request starts. It shows the list and the bar and clears the done
     * flag so getCount pads with placeholders again.
     */
    @Override
    public void onGetQuotesStart(String loanRequestId) {
        mListView.setVisibility(View.VISIBLE);
        mNoResultsContainer.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);

        mDisclaimerText.setVisibility(View.GONE);

        mDoneFetchingQuotes = false;
    }

    /**
     * Handles one quote list response. It stores and displays the quotes, updates the best rate in
     * history, then either schedules the next poll or ends the session and handles an empty
     * result.
     */
    @Override
    public void onGetQuotesEnd(GetQuotesVolleyRequest.GetQuotesOutputAndError output) {
        if (output.result != null && output.result.getQuotesList() != null) {
            List<LoanQuote> quotes = output.result.getQuotesList();
            ZLog.verbose("Received " + quotes.size() + " quotes for request " + mLoanRequestId);
            // The raw list is kept so later re-sorts and the menu work from the full set.
            mQuotes = quotes;
            List<LoanQuote> sortedQuotes = sortQuotes(quotes);

            // Finds the lowest APR above zero. Example: APRs 0, 4.1, 3.9 give 0, then 4.1 (the
            // best rate was still 0), then 3.9.
            mBestRate = 0;
            for (LoanQuote qs : quotes) {
                double apr = qs.apr;
                if (mBestRate == 0 || 0 < apr && apr < mBestRate) {
                    mBestRate = apr;
                }
            }
            // History records this request's best rate and quote count for the spinner rows.
            LoanRequestHistory.updateLoanRequest(mLoanRequestId, mBestRate,
                    quotes.size());
            mHistoryAdapter.notifyDataSetChanged();

            mRateQuotesListAdapter.setQuotes(sortedQuotes);

            Date now = new Date();
            // Only new requests poll again, and only inside the window.
            if (!mLoanRequestFromHistory && now.getTime() < mQuoteRequestStartTime + MAX_QUOTE_REQUEST_MILLISECONDS) {
                // Example: with the start at t, a response at t+17 s waits min(3 s, 5 s) = 3 s,
                // and one at t+4 s waits 5 s.
                long delay = Math.min(mQuoteRequestStartTime + MAX_QUOTE_REQUEST_MILLISECONDS - now.getTime(), QUOTE_REQUEST_INTERVAL_MILLISECONDS);
                // Posting on the list view runs the next round on the main thread.
                mListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fetchLoanQuotes();
                    }
                }, delay);
            } else {
                // The session ends only when a running timer is found. This stops the bar, sets
                // the done flag, zeroes the start time and refreshes the menu so refresh becomes
                // enabled.
                if (mProgressUpdateTimer != null) {
                    mProgressUpdateTimer.cancel();
                    mProgressUpdateTimer = null;
                    mProgressBar.setVisibility(View.GONE);
                    mDoneFetchingQuotes = true;
                    mQuoteRequestStartTime = 0;

                    invalidateOptionsMenu();
                }

                // A finished request with no quotes is removed from history.
                if (quotes.size() == 0) {
                    LoanRequestHistory.removeLoanRequest(mLoanRequestId);
                    mHistoryAdapter.notifyDataSetChanged();
                }
            }

            // The disclaimer appears once a response arrives; the empty case below hides it again.
            mDisclaimerText.setVisibility(View.VISIBLE);

            // Display the no search results message if we've finished loading and there are no quotes.
            if (mDoneFetchingQuotes && quotes.size() == 0) {
                mListView.setVisibility(View.GONE);
                mNoResultsContainer.setVisibility(View.VISIBLE);

                // When no search results found, hide the disclaimer
                mDisclaimerText.setVisibility(View.GONE);

                // If the request is coming from the history list show a simple message, otherwise
                // provide options to help modify the loan request to find quotes.
                if (mLoanRequestFromHistory) {
                    mNoResultsHeader.setText(R.string.no_rates_for_request);
                    mLoanModificationOptions.setVisibility(View.GONE);
                } else {
                    mNoResultsHeader.setText(R.string.modify_loan_request);
                    mLoanModificationOptions.setVisibility(View.VISIBLE);
                    displayLoanModificationOptions();
                }
            }
        }
        else {
            // A failed quote list shows the generic error; no further poll is scheduled from this
            // branch.
            DialogUtil.displayAlertDialog(
                    this,
                    getString(R.string.loan_request_error_title),
                    String.format(getString(R.string.loan_request_error_message_format),
                            getString(R.string.app_company)),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
        }
    }

    /**
     * Stamps the request time before sending. The request is built from DataStore, and its result
     * arrives in onSubmitLoanRequestEnd.
     */
    protected void submitLoanRequest() {
        mLoanRequestDate = new Date();
        SubmitRequestVolleyRequest.start(this, mDataStore, mLoanType);
    }

    /**
     * Builds suggestions for an empty result from the saved criteria. A purchase gets the next
     * down payment step and, for a small loan, a larger amount. A refinance gets the next
     * loan-to-value step and, for a small balance, a larger balance. Either type can also get the
     * next credit band.
     */
    private void displayLoanModificationOptions() {
        ArrayList<LoanModificationOption> options = new ArrayList<LoanModificationOption>();

        CurrencyFormatter formatter = new CurrencyFormatter();
        if (mLoanType == LoanType.PURCHASE) {
            // Example: price 400000 and down 15000 give 0.0375, below 0.05, so the option is a 5%
            // down payment of 20000.
            double pctDown = (double) mDataStore.getSavedDownpaymentDollar() / mDataStore.getSavedHomePrice();
            if (pctDown < 0.05) {
                options.add(new LoanModificationOption(
                        LoanModificationOption.TRY_5PCT_DOWN,
                        String.format(getString(R.string.try_5pct_down),
                                formatter.getFormattedValue(0.05 * mDataStore.getSavedHomePrice()))));
            } else if (pctDown < 0.1) {
                options.add(new LoanModificationOption(
                        LoanModificationOption.TRY_10PCT_DOWN,
                        String.format(getString(R.string.try_10pct_down),
                                formatter.getFormattedValue(0.1 * mDataStore.getSavedHomePrice()))));
            } else if (pctDown < 0.2) {
                options.add(new LoanModificationOption(
                        LoanModificationOption.TRY_20PCT_DOWN,
                        String.format(getString(R.string.try_20pct_down),
                                formatter.getFormattedValue(0.2 * mDataStore.getSavedHomePrice()))));
            }
            // When the loan is under 50000, the suggested price is the down payment plus 100000,
            // which makes the loan 100000.
            if (mDataStore.getSavedHomePrice() - mDataStore.getSavedDownpaymentDollar() < 50000.0) {
                options.add(new LoanModificationOption(
                        LoanModificationOption.TRY_100K_LOAN,
                        String.format(getString(R.string.try_100k_loan),
                                formatter.getFormattedValue(100000 + mDataStore.getSavedDownpaymentDollar()))));
            }
        } else {
            // Example: balance 380000 on a 400000 home is 0.95. That is not above 0.95 but is
            // above 0.9, so the option is a balance of 360000.
            double ltv = (double) mDataStore.getSavedCurrentBalance() / mDataStore.getSavedHomePrice();
            if (ltv > 0.95) {
                options.add(new LoanModificationOption(
                        LoanModificationOption.TRY_95PCT_LTV,
                        String.format(getString(R.string.try_95pct_ltv),
                                formatter.getFormattedValue(0.95 * mDataStore.getSavedHomePrice()))));
            } else if (ltv > 0.9) {
                options.add(new LoanModificationOption(
                        LoanModificationOption.TRY_90PCT_LTV,
                        String.format(getString(R.string.try_90pct_ltv),
                                formatter.getFormattedValue(0.9 * mDataStore.getSavedHomePrice()))));
            } else if (ltv > 0.8) {
                options.add(new LoanModificationOption(
                        LoanModificationOption.TRY_80PCT_LTV,
                        String.format(getString(R.string.try_80pct_ltv),
                                formatter.getFormattedValue(0.8 * mDataStore.getSavedHomePrice()))));
            }
            // When balance plus cash out is under 50000, the suggested balance is 100000 minus
            // cash out, bringing the total to 100000.
            if (mDataStore.getSavedCurrentBalance() + mDataStore.getSavedCashOut() < 50000.0) {
                options.add(new LoanModificationOption(
                        LoanModificationOption.TRY_100K_REFINANCE,
                        String.format(getString(R.string.try_100k_refinance),
                                formatter.getFormattedValue(100000 - mDataStore.getSavedCashOut()))));
            }
        }
        // Each band suggests the next band up. The four lowest bands all suggest 640, and bands
        // not listed get no suggestion.
        switch (mDataStore.getSavedCreditScoreRange()) {
            case FROM_700_TO_719:
                options.add(new LoanModificationOption(
                        LoanModificationOption.TRY_CREDIT_SCORE_720,
                        getString(R.string.try_credit_score_720)));
                break;
            case FROM_680_TO_699:
                options.add(new LoanModificationOption(
                        LoanModificationOption.TRY_CREDIT_SCORE_700,
                        getString(R.string.try_credit_score_700)));
                break;
            case FROM_660_TO_679:
                options.add(new LoanModificationOption(
                        LoanModificationOption.TRY_CREDIT_SCORE_680,
                        getString(R.string.try_credit_score_680)));
                break;
            case FROM_640_TO_659:
                options.add(new LoanModificationOption(
                        LoanModificationOption.TRY_CREDIT_SCORE_660,
                        getString(R.string.try_credit_score_660)));
                break;
            case FROM_620_TO_639:
            case FROM_600_TO_619:
            case FROM_560_TO_599:
            case FROM_300_TO_559:
                options.add(new LoanModificationOption(
                        LoanModificationOption.TRY_CREDIT_SCORE_640,
                        getString(R.string.try_credit_score_640)));
                break;
            default:
                break;
        }
        // A new adapter replaces the list contents on every call.
        mLoanModificationOptions.setAdapter(new LoanModificationOptionsListAdapter(options, this));
    }

    /**
     * Writes the chosen change into DataStore and finishes this activity; no request is submitted
     * here.
     */
    protected void applyLoanModifition(LoanModificationOption option) {
        switch (option.getOptionId()) {
            case LoanModificationOption.TRY_5PCT_DOWN:
                mDataStore.saveDownpaymentDollar((int) (0.05 * mDataStore.getSavedHomePrice()));
                break;
            case LoanModificationOption.TRY_10PCT_DOWN:
                mDataStore.saveDownpaymentDollar((int) (0.10 * mDataStore.getSavedHomePrice()));
                break;
            case LoanModificationOption.TRY_20PCT_DOWN:
                mDataStore.saveDownpaymentDollar((int) (0.20 * mDataStore.getSavedHomePrice()));
                break;
            case LoanModificationOption.TRY_95PCT_LTV:
                // Example: home 400000 and cash out 10000 give a balance of 0.95 × 400000 − 10000
                // = 370000.
                mDataStore.saveCurrentBalance((int) (0.95 * mDataStore.getSavedHomePrice()) - mDataStore.getSavedCashOut());
                break;
            case LoanModificationOption.TRY_90PCT_LTV:
                mDataStore.saveCurrentBalance((int) (0.90 * mDataStore.getSavedHomePrice()) - mDataStore.getSavedCashOut());
                break;
            case LoanModificationOption.TRY_80PCT_LTV:
                mDataStore.saveCurrentBalance((int) (0.80 * mDataStore.getSavedHomePrice()) - mDataStore.getSavedCashOut());
                break;
            case LoanModificationOption.TRY_100K_LOAN:
                // Sets the price so that price minus down payment equals 100000.
                mDataStore.saveHomePrice(mDataStore.getSavedDownpaymentDollar() + 100000);
                break;
            case LoanModificationOption.TRY_100K_REFINANCE:
                // Sets the balance so that balance plus cash out equals 100000.
                mDataStore.saveCurrentBalance(100000 - mDataStore.getSavedCashOut());
                break;
            case LoanModificationOption.TRY_CREDIT_SCORE_720:
                mDataStore.saveCreditScoreRange(CreditScoreRange.FROM_720_TO_739);
                break;
            case LoanModificationOption.TRY_CREDIT_SCORE_700:
                mDataStore.saveCreditScoreRange(CreditScoreRange.FROM_700_TO_719);
                break;
            case LoanModificationOption.TRY_CREDIT_SCORE_680:
                mDataStore.saveCreditScoreRange(CreditScoreRange.FROM_680_TO_699);
                break;
            case LoanModificationOption.TRY_CREDIT_SCORE_660:
                mDataStore.saveCreditScoreRange(CreditScoreRange.FROM_660_TO_679);
                break;
            case LoanModificationOption.TRY_CREDIT_SCORE_640:
                mDataStore.saveCreditScoreRange(CreditScoreRange.FROM_640_TO_659);
                break;
            default:
                break;
        }

        finish();
    }

    /**
     * The share text is built from the request description, a link to the request on the web, and
     * the best rate.
     */
    private void launchGenericShareChooser() {
        String message = String.format(
                getString(R.string.zmm_share_loan_quotes_share_message_format),
                getLoanDescription(),
                getLoanRequestZillowDotComLink(),
                getBestRateString());
        SharingUtil.launchGenericShareChooser(this, message);
    }

    /**
     * The email body lists the loan type, amount, zip code, request date and two links.
     */
    private void shareOnEmail() {
        String subject = String.format(getString(R.string.zmm_share_loan_quotes_email_subject),
                getString(R.string.app_name_for_sharing));
        // Formats the date as MM/dd/yy in the default locale.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yy");
        CurrencyFormatter formatter = new CurrencyFormatter();
        String body = String.format(getString(R.string.zmm_share_loan_quotes_email_body),
                getString(R.string.app_name_for_sharing),
                mLoanType.getLabel(this),
                formatter.getFormattedValue(mLoanAmount),
                mLoanZipCode,
                dateFormatter.format(mLoanRequestDate),
                getLoanRequestZillowDotComLink(),
                ZMMWebServiceClient.getZMMAndroidHomePageHTMLLink());

        // When no email app is installed, the error is logged and a toast is shown instead.
        try {
            SharingUtil.launchEmailActivity(this, subject, body,
                    true);
        } catch (ActivityNotFoundException ex) {
            ZLog.error(ex.toString());
            DialogUtil.displayToast(this, R.string.email_app_not_found);
        }
    }

    /**
     * Opens the criteria editor with the current type and request id.
     */
    protected void editLoanCriteria() {
        RateShopActivity.launchExact(this, mLoanType, mLoanRequestId);
    }

    /**
     * Joins the type label, zip code and abbreviated amount with commas.
     */
    protected String getLoanDescription() {
        CurrencyFormatter formatter = new CurrencyFormatter();
        formatter.setAbbreviate(true);
        return String.format("%s, %s, %s",
                mLoanType == LoanType.REFINANCE ? getString(R.string.loan_type_refinance): getString(R.string.loan_type_purchase),
                mLoanZipCode,
                formatter.getFormattedValue(mLoanAmount));
    }

    /**
     * Example: 3.875 becomes "3.875%", with %% printing the percent sign; a best rate of 0 gives
     * "0.000%".
     */
    private String getBestRateString() {
        return String.format("%.3f%%", mBestRate);
    }

    /**
     * Pairs a suggestion id with its label text; applyLoanModifition switches on the id.
     */
    protected class LoanModificationOption {
        /**
         * Each id matches one case in applyLoanModifition, so the values must stay distinct.
         */
        protected static final int TRY_5PCT_DOWN = 1;
        protected static final int TRY_10PCT_DOWN = 2;
        protected static final int TRY_20PCT_DOWN = 3;
        protected static final int TRY_95PCT_LTV = 4;
        protected static final int TRY_90PCT_LTV = 5;
        protected static final int TRY_80PCT_LTV = 6;
        protected static final int TRY_100K_LOAN = 7;
        protected static final int TRY_100K_REFINANCE = 8;
        protected static final int TRY_CREDIT_SCORE_720 = 9;
        protected static final int TRY_CREDIT_SCORE_700 = 10;
        protected static final int TRY_CREDIT_SCORE_680 = 11;
        protected static final int TRY_CREDIT_SCORE_660 = 12;
        protected static final int TRY_CREDIT_SCORE_640 = 13;

        private int mOptionId;
        private String mOptionText;

        protected LoanModificationOption(int id, String text) {
            mOptionId = id;
            mOptionText = text;
        }

        protected int getOptionId() {
            return mOptionId;
        }

        protected String getOptionText() {
            return mOptionText;
        }
    }

    /**
     * Clears the list and polls the same request id again. fetchLoanQuotes opens a new window
     * whenever the start time is 0.
     */
    private void refreshLoanQuotes() {
        mRateQuotesListAdapter.setQuotes(null);

        fetchLoanQuotes();
    }

    /**
     * The stored request is fetched with the current id before the id is cleared.
     * onGetLoanRequestEnd then copies it into DataStore and submits a new request. The history
     * flag is cleared so the new request polls the full window.
     */
    private void resubmitLoanRequest() {
        GetLoanRequestVolleyRequest.start(this, mLoanRequestId);
        mResubmittedLoanRequest = true;
        mLoanRequestFromHistory = false;
        mLoanAmount = 0.0;
        mLoanRequestId = null;
    }

    /**
     * Builds the saved server host followed by /mortgage-rates/#request= and the current request
     * id.
     */
    protected String getLoanRequestZillowDotComLink() {
        return String.format("%s/mortgage-rates/#request=%s", mDataStore.getSavedZillowDotComServerHost(),
                mLoanRequestId);
    }

    @Override
    public void onGetLoanRequestStart(String loanRequestId) {

    }

    /**
     * Copies a fetched request into DataStore, then submits a new request built from those values.
     */
    @Override
    public void onGetLoanRequestEnd(GetLoanRequestVolleyRequest.GetRequestOutputAndError output) {
        if (output.result != null && output.result.request != null) {
            ZMMWebServiceClient$LoanRequest loanRequest = output.result.request;

            // Save the Property data.
            if (loanRequest.property != null) {
                ZMMWebServiceClient$Property pd = loanRequest.property;
                // Null-guarded fields keep their previous stored values. Value, down payment,
                // annual income and current balance are written without a check.
                if (pd.zipCode != null) mDataStore.savePropertyZipCode(pd.zipCode);
                mDataStore.saveHomePrice(pd.value);
                if (pd.use != null) {
                    PropertyUse propertyUse = PropertyUse
                            .convertFromMAXPropertyUse(pd.use);
                    mDataStore.savePropertyUse(propertyUse);
                }
                if (pd.type != null) {
                    PropertyType propertyType = PropertyType
                            .convertFromMAXPropertyCategory(pd.type);
                    mDataStore.savePropertyType(propertyType);
                }
            }

            // Save the Purchase data.
            if (loanRequest.purchase != null) {
                ZMMWebServiceClient$PurchaseDetails pd = loanRequest.purchase;
                mDataStore.saveDownpaymentDollar(pd.downPayment);

            }

            // Save the Profile data for Borrower.
            if (loanRequest.borrower != null) {
                ZMMWebServiceClient$Borrower bd = loanRequest.borrower;

                mDataStore.saveAnnualIncome(bd.annualIncome);

                if (bd.monthlyDebts != null) {
                    mDataStore.saveMonthlyDebt(bd.monthlyDebts);
                }

                if (bd.creditScoreRange != null) {
                    CreditScoreRange csr = CreditScoreRange.convertFromMAXCreditScoreRange(bd.creditScoreRange);
                    mDataStore.saveCreditScoreRange(csr);

                }

                if (bd.hasBankruptcy != null) {
                    boolean bankruptcy = bd.hasBankruptcy;
                    mDataStore.saveBankruptcyInLast7Years(bankruptcy);
                }

                if (bd.hasForeclosure != null) {
                    boolean foreclosed = bd.hasForeclosure;
                    mDataStore.saveForeclosureInLast7Years(foreclosed);
                }

                // Eligibility is saved as true whenever a va section is present, whatever its
                // contents.
                if (bd.va != null) {
                    boolean vaEligible = true;
                    mDataStore.saveVALoanEligibility(vaEligible);
                }
            }

            // Save the Loan data for Refinancing.
            if (loanRequest.refinance != null) {
                ZMMWebServiceClient$RefinanceDetails rd = loanRequest.refinance;

                if (rd.cashOut != null) {
                    mDataStore.saveCashOut(rd.cashOut);
                }

                mDataStore.saveCurrentBalance(rd.currentBalance);
            }
            // Submission comes after every save because submitLoanRequest builds the request from
            // DataStore.
            submitLoanRequest();
        } else {
            DialogUtil.displayAlertDialog(
                    this,
                    getString(R.string.loan_request_error_title),
                    String.format(getString(R.string.loan_request_error_message_format),
                            getString(R.string.app_company)),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
        }
    }

    /**
     * Feeds the quote list. mGroupedIndices maps each row to a program header or a quote, and
     * loading placeholders fill in while a session runs.
     */
    protected class RateQuotesListAdapter extends BaseAdapter {
        /**
         * While a session runs the list shows at least this many rows, padding with placeholders.
         */
        private static final int MIN_QUOTES_WHILE_LOADING = 6;

        protected int mListItemLayoutId = R.layout.quote_summary_list_item_layout;
        private int mListSectionHeaderLayoutId = R.layout.list_section_header_layout;
        private Activity mActivity;
        /**
         * Negative entries are header markers and entries of 0 or more are indices into
         * mSortedQuotes.
         */
        protected List<Integer> mGroupedIndices;
        private List<LoanQuote> mSortedQuotes;

        protected RateQuotesListAdapter(Activity activity) {
            mActivity = activity;
        }

        public List<LoanQuote> getSortedQuotes() {
            return mSortedQuotes;
        }

        /**
         * A list sets the action bar count and rebuilds the row map. Null puts the action bar into
         * its spinner state and drops the map.
         */
        public void setQuotes(List<LoanQuote> quotes) {
            mSortedQuotes = quotes;
            if (mSortedQuotes != null) {
                mHistoryAdapter.updateQuoteCount(quotes.size());
                updateGroupedIndices();
            } else {
                mHistoryAdapter.updateSelectedQuoteInfo();
                mHistoryAdapter.updateQuoteCount(-1);
                mGroupedIndices = null;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Example: 2 mapped rows while loading gives 6 rows, 4 of them placeholders. Once
            // done, it gives 2, and 0 when nothing was received.
            int minCount = mDoneFetchingQuotes ? 0 : MIN_QUOTES_WHILE_LOADING;
            return (mGroupedIndices != null && mGroupedIndices.size() > minCount) ?
                    mGroupedIndices.size() : minCount;
        }

        @Override
        public Object getItem(int i) {
            // Returns null for headers and for placeholder rows past the map.
            return (mGroupedIndices != null &&
                            mGroupedIndices.size() > i &&
                            mGroupedIndices.get(i) >= 0) ?
                    mSortedQuotes.get(mGroupedIndices.get(i)) : null;
        }

        @Override
        public long getItemId(int i) {
            // The item id is the index into the sorted list, or the negated program ordinal for a
            // header. Placeholders return 0, so the click handler also checks that the row holds
            // a quote.
            return ((mGroupedIndices != null) && (mGroupedIndices.size() > i) ?
                    mGroupedIndices.get(i) : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is a header and type 1 is a quote or placeholder; positions past the map use
            // the quote layout.
            return ((mGroupedIndices != null &&
                            mGroupedIndices.size() > position &&
                            mGroupedIndices.get(position) < 0) ? 0 : 1);
        }

        @Override
        public int getViewTypeCount() {
            // Two types, so ListView recycles header and quote views separately.
            return 2;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            View v = null;

            if (getItemViewType(i) == 0) {
                if (convertView == null) {
                    LayoutInflater layoutInflator = mActivity.getLayoutInflater();
                    v = layoutInflator.inflate(mListSectionHeaderLayoutId, null);
                } else {
                    v = convertView;
                }

                // Negates the marker back to an ordinal; for example, −3 selects
                // LoanProgram.values()[3].
                int index = -mGroupedIndices.get(i);
                TextView textView = (TextView) v.findViewById(R.id.header);

                // The header combines the group name and the current sort label.
                textView.setText(String.format(getString(R.string.quotes_listview_header_format),
                        getLoanProgramGroupDisplayName(LoanProgram.values()[index]),
                        mCurrentSortMethod.getLabel(mActivity)));
            } else {
                if (convertView == null) {
                    LayoutInflater layoutInflator = mActivity.getLayoutInflater();
                    v = layoutInflator.inflate(mListItemLayoutId, null);
                } else {
                    v = convertView;
                }

                // Progress indicator is shown in place of rate quotes if there is no data in the listview yet.
                final ProgressBar progressIndicator = (ProgressBar) v.findViewById(R.id.progress_indicator);
                // Layouts without a progress indicator are left unbound.
                if (progressIndicator != null) {
                    final View quoteSummary = v.findViewById(R.id.quote_summary);
                    final TextView loadingText = (TextView) v.findViewById(R.id.loading_quotes_text);

                    // Positions inside the map are quotes here, because headers took the branch
                    // above.
                    if (mGroupedIndices != null && i < mGroupedIndices.size()) {
                        progressIndicator.setVisibility(View.GONE);
                        loadingText.setVisibility(View.GONE);
                        quoteSummary.setVisibility(View.VISIBLE);

                        LoanQuote summary = (LoanQuote) getItem(i);
                        // The tag holds the row's quote.
                        quoteSummary.setTag(summary);

                        TextView quoteAPR = (TextView) v.findViewById(R.id.quote_apr);
                        // Shows the APR to three decimals, for example "3.875% APR".
                        quoteAPR.setText(String.format("%.3f%% APR", summary.apr));

                        TextView loanType = (TextView) v.findViewById(R.id.quote_loan_type);
                        loanType.setText(getLoanProgramModifiers(summary));

                        TextView loanDetails = (TextView) v.findViewById(R.id.quote_loan_details);
                        loanDetails.setText(getLoanDetails(summary));

                        // A quote without an attached lender falls back to the saved lender looked
                        // up by its id.
                        Lender lender = summary.getLender();
                        if (lender == null) {
                            if (summary.lenderId != null) {
                                lender = ZMMWebServiceClient.lookupSavedLender(summary.lenderId);
                            }
                        }

                        if (lender != null) {
                            ImageView lenderPhoto = (ImageView) v.findViewById(R.id.quote_lender_photo);
                            lenderPhoto.setVisibility(View.VISIBLE);
                            // With an image URL the photo loads asynchronously; without one the
                            // placeholder drawable is used.
                            if (lender.imageURL != null) {
                                if (lenderPhoto != null) {
                                    ZillowImageRequest imageRequest = new ZillowImageRequest.Builder()
                                        .loadUrl(lender.imageURL)
                                        .into(lenderPhoto)
                                        .build();
                                    ZillowBaseApplication.getInstance().downloadImage(imageRequest);
                                }
                            } else {
                                lenderPhoto.setImageResource(R.drawable.zmm_lender_photo_placeholder);
                            }

                            RatingBar rating = (RatingBar) v.findViewById(R.id.quote_lender_rating);
                            // The five-star bar moves in half-star steps.
                            rating.setMax(5);
                            rating.setStepSize(0.5f);

                            ImageView newToZillow = (ImageView) v.findViewById(R.id.new_to_zillow);
                            TextView lenderReviewCount = (TextView) v.findViewById(R.id.quote_lender_review_count);
                            TextView lenderName = (TextView) v.findViewById(R.id.quote_lender_name);
                            // A missing name becomes empty, so a featured quote shows only the
                            // featured label without a leading space.
                            String lenderNameString = lender.businessName != null ? lender.businessName : "";
                            if (summary.sponsored != null && summary.sponsored) {
                                lenderName.setText(lenderNameString
                                        + (lenderNameString.isEmpty() ? "" : " ")
                                        + getString(R.string.quote_lender_featured));
                            } else {
                                lenderName.setText(lenderNameString);
                            }
                            int ratingCount = 0;
                            if (lender.reviewCount != null) {
                                ratingCount = lender.reviewCount.intValue();
                            }
                            // More than one review uses the plural format, exactly one the
                            // singular text, and none hides the rating and shows the new badge
                            // instead.
                            if (ratingCount > 1) {
                                lenderReviewCount.setText(String.format(getString(R.string.quote_lender_multiple_ratings_format), ratingCount));
                                lenderReviewCount.setVisibility(View.VISIBLE);
                                rating.setVisibility(View.VISIBLE);
                                if (lender.ratings != null) {
                                    rating.setRating((float) lender.ratings.overall);
                                }
                                newToZillow.setVisibility(View.GONE);
                            } else if (ratingCount == 1) {
                                lenderReviewCount.setText(getString(R.string.quote_lender_one_rating));
                                lenderReviewCount.setVisibility(View.VISIBLE);
                                rating.setVisibility(View.VISIBLE);
                                if (lender.ratings != null) {
                                    rating.setRating((float) lender.ratings.overall);
                                }
                                newToZillow.setVisibility(View.GONE);
                            } else {
                                lenderReviewCount.setText(getString(R.string.quote_lender_no_ratings));
                                lenderReviewCount.setVisibility(View.GONE);
                                rating.setVisibility(View.GONE);
                                newToZillow.setVisibility(View.VISIBLE);
                            }
                        }
                        // Quotes already viewed are drawn at half opacity.
                        if (CachedLoanQuotes.getInstance().isQuoteViewed(summary.id)) {
                            quoteSummary.setAlpha(0.5f);
                        } else {
                            quoteSummary.setAlpha(1.f);
                        }
                    } else if (mDoneFetchingQuotes) {
                        // After the session ends, leftover rows keep their space but show nothing.
                        progressIndicator.setVisibility(View.GONE);
                        loadingText.setVisibility(View.GONE);
                        quoteSummary.setVisibility(View.INVISIBLE);
                    } else {
                        // Display simple loading text if this is the first result, thereafter show the progress spinner.
                        if (i == 0) {
                            // The first placeholder shows text, which differs for history and new
                            // requests; later placeholders show a spinner.
                            if (mLoanRequestFromHistory) {
                                loadingText.setText(R.string.zmm_loading_rates);
                            } else {
                                loadingText.setText(R.string.zmm_requesting_rates);
                            }
                            progressIndicator.setVisibility(View.GONE);
                            loadingText.setVisibility(View.VISIBLE);
                        } else {
                            progressIndicator.setVisibility(View.VISIBLE);
                            loadingText.setVisibility(View.GONE);
                        }
                        quoteSummary.setVisibility(View.INVISIBLE);
                    }
                }
            }
            return v;
        }

        /**
         * Adds a separator only after existing text; for example, "" + "A" gives "A", then adding
         * "B" gives "A, B".
         */
        private void appendWithComma(StringBuilder s, String modifier) {
            if (s.length() > 0) {
                s.append(", ");
            }
            s.append(modifier);
        }

        /**
         * Wraps the quote's modifier name in parentheses.
         */
        private String getLoanProgramModifiers(LoanQuote quoteSummary) {
            return "(" + quoteSummary.generateQuoteModifierName() + ")";
        }

        /**
         * A non-negative upfront cost uses the fees format and a negative one the credits format,
         * always with the absolute value. For example, −1500 is shown as credits of 1500.
         */
        private String getLoanDetails(LoanQuote summary) {
            return String.format(getString((summary.upfrontCost >= 0) ?
                            R.string.quote_details_format_fees :
                            R.string.quote_details_format_credits),
                    (float) summary.rate, summary.monthlyPayment, Math.abs(summary.upfrontCost));

        }

        /**
         * Builds the row map: each run of quotes in one loan program is preceded by a negative
         * marker for that program's header. For example, programs [A,A,B] map to [-A,0,1,-B,2].
         * LoanProgram's ordinal 0 is a reserved value that no quote maps to, so every marker is
         * negative.
         */
        private void updateGroupedIndices() {
            // Rebuilt from scratch on every setQuotes call.
            mGroupedIndices = new ArrayList<Integer>();

            // The starting value has no effect because i == 0 always adds a header.
            LoanProgram currentLoanProgramGroup = LoanProgram.OTHER;
            for (int i = 0; i < mSortedQuotes.size(); i++) {
                LoanProgram loanProgramGroup = mSortedQuotes.get(i).calculateLoanProgram();
                if ((i == 0) || (currentLoanProgramGroup != loanProgramGroup)) {
                    currentLoanProgramGroup = loanProgramGroup;
                    // Negative entries mark section headers for a loan program group
                    mGroupedIndices.add(-currentLoanProgramGroup.ordinal());
                }
                mGroupedIndices.add(i);
            }
        }
    }

    /**
     * Shows one button per suggestion; a tap applies it through applyLoanModifition.
     */
    protected class LoanModificationOptionsListAdapter extends BaseAdapter {
        protected int mListItemLayoutId = R.layout.loan_modifiction_options_list_item_layout;
        List<LoanModificationOption> mOptions;
        private Activity mActivity;

        protected LoanModificationOptionsListAdapter(List<LoanModificationOption> options, Activity activity) {
            mOptions = options;
            mActivity = activity;
        }

        @Override
        public int getCount() {
            // A null option list shows no rows.
            return mOptions != null ? mOptions.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            return (mOptions != null && mOptions.size() > i) ? mOptions.get(i) : null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            View v;

            if (convertView != null) {
                v = convertView;
            } else {
                LayoutInflater layoutInflator = mActivity.getLayoutInflater();
                v = layoutInflator.inflate(mListItemLayoutId, null);
            }

            // The tag and listener are reset on every bind, so a recycled row applies its current
            // option.
            Button button = (Button) v.findViewById(R.id.option_button);
            if (button != null) {
                final LoanModificationOption option = (LoanModificationOption) getItem(i);

                button.setText(option.getOptionText());
                button.setTag(option);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoanModificationOption loanOption = (LoanModificationOption) v.getTag();
                        applyLoanModifition(loanOption);
                    }
                });
            }

            return v;
        }
    }

    /**
     * Adapter for the action bar spinner. The closed spinner shows the current request's summary,
     * and the drop-down shows history rows.
     */
    protected class HistoryAdapter extends LoanRequestHistoryListAdapter {
        /**
         * One summary view is inflated once and reused for every position.
         */
        private View mSelectedView;

        public HistoryAdapter(Activity activity, LoanRequestHistoryListListener listener) {
            super(activity, listener);
        }

        @Override
        public View getDropDownView(int i, View convertView, ViewGroup viewGroup) {
            // Drop-down rows reuse the parent's row view with its checkbox hidden.
            View view = super.getView(i, convertView, viewGroup);
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.loan_history_checkbox);
            checkBox.setVisibility(View.GONE);
            return view;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // The same view is returned for every position, so the closed spinner always shows
            // this activity's request, not the selected history row.
            if (mSelectedView == null) {
                mSelectedView = RateQuotesActivity.this.getLayoutInflater().inflate(R.layout.rate_shopping_history_action_bar_button_layout, null);
            }
            return mSelectedView;
        }

        /**
         * Fills in the type letter ("P" or "R") with the day and month, plus the time in the
         * default format. getView(0, …) makes sure the view exists first.
         */
        public void updateSelectedQuoteInfo() {
            getView(0, null, null);
            TextView quoteDate = (TextView) mSelectedView.findViewById(R.id.rate_shopping_quote_date);
            quoteDate.setText(String.format(getString(R.string.quotes_header_format),
                    (mLoanType == LoanType.PURCHASE) ? "P" : "R",
                    DataFormatterStore.getDayMonthFormatter().format(mLoanRequestDate)));
            TextView quoteInfo = (TextView) mSelectedView.findViewById(R.id.rate_shopping_quote_time_and_quotes);
            quoteInfo.setText(String.format(getString(R.string.quotes_time_and_count_format_default),
                    DataFormatterStore.getHourMinFormatter().format(mLoanRequestDate)));
        }

        /**
         * A negative count shows the time, a middle dot and a spinner; otherwise the time and
         * count are shown and the spinner is hidden.
         */
        public void updateQuoteCount(int count) {
            getView(0, null, null);
            if (count < 0) {
                TextView quoteInfo = (TextView) mSelectedView.findViewById(R.id.rate_shopping_quote_time_and_quotes);
                quoteInfo.setText(DataFormatterStore.getHourMinFormatter().format(mLoanRequestDate) + " \u00b7 ");

                mSelectedView.findViewById(R.id.rate_shopping_quote_spinner).setVisibility(View.VISIBLE);
            } else {
                TextView quoteInfo = (TextView) mSelectedView.findViewById(R.id.rate_shopping_quote_time_and_quotes);
                quoteInfo.setText(String.format(getString(R.string.quotes_time_and_count_simple_format),
                        DataFormatterStore.getHourMinFormatter().format(mLoanRequestDate),
                        count));
                mSelectedView.findViewById(R.id.rate_shopping_quote_spinner).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the tapped history request. The request is read from the adapter at that position,
     * replacing the argument.
     */
    @Override
    public void onLoanRequestHistoryItemClick(LoanRequest loanRequest, int position) {
        getSupportActionBar().setCustomView(mSpinner);
        mHistoryAdapter.notifyDataSetChanged();
        loanRequest = (LoanRequest) mHistoryAdapter.getItem(position);
        initiateSearchWithLoanQuote(loanRequest);
    }

    @Override
    public void onLoanRequestHistoryItemSelect(LoanRequest loanRequest, int position) {

    }

    @Override
    public void onLoanRequestHistorySelectedListChange(Set<LoanRequest> selectedRequests) {

    }

    @Override
    public void onGetLoanQuoteCountStart(String loanRequestId) {

    }

    @Override
    public void onGetLoanQuoteCountEnd(Integer quoteCount) {
        // Fetches the full list when the count grew, when quotes exist but none are loaded, when
        // the window is over, or when the bar is hidden. Example: 4 loaded quotes and a count of 6
        // trigger a fetch.
        if ((mQuotes != null && quoteCount > mQuotes.size()) ||
                (quoteCount > 0 && mQuotes == null) ||
                mProgressBar.getProgress() >= mProgressBar.getMax() ||
                (mProgressBar.isShown() == false)) {
            GetQuotesVolleyRequest.start(this, mLoanRequestId);
        } else {
            // Otherwise the count is checked again in 2.5 s for the id captured now, even if the
            // field changes later.
            Handler handler = new Handler();
            final String loanRequestId = mLoanRequestId;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GetQuoteCountVolleyRequest.start(RateQuotesActivity.this, loanRequestId);
                }
            }, 2500);
        }
    }

    /**
     * The declaration order fixes the dialog label positions and the saved sort ordinal.
     */
    protected enum RateQuotesSortMethod {
        POPULAR(R.string.quotes_sort_by_popular),
        APR(R.string.quotes_sort_by_apr),
        FEES(R.string.quotes_sort_by_fees),
        RATE(R.string.quotes_sort_by_rate),
        PAYMENT(R.string.quotes_sort_by_payment),
        LENDER_RATING(R.string.quotes_sort_by_lender_rating),
        CHEAP_5_YEARS(R.string.quotes_sort_by_cheapest_after_5yrs),
        CHEAP_10_YEARS(R.string.quotes_sort_by_cheapest_after_10yrs),
        CHEAP_15_YEARS(R.string.quotes_sort_by_cheapest_after_15yrs),
        CHEAP_30_YEARS(R.string.quotes_sort_by_cheapest_after_30yrs);

        private int mLabelId;

        private RateQuotesSortMethod(int labelId) {
            mLabelId = labelId;
        }

        public int getLabelId() {
            return mLabelId;
        }

        public String getLabel(Context context) {
            // A null context gives an empty label.
            return (context == null) ? "" : context.getString(mLabelId);
        }

        /**
         * Label ids in declaration order, matching ordinals.
         */
        public static int[] getAllLabelIds() {
            RateQuotesSortMethod[] options = values();
            int[] labelIds = new int[options.length];
            for (int i = 0; i < options.length; i++) {
                labelIds[i] = options[i].getLabelId();
            }
            return labelIds;
        }

        public static String[] getAllLabels(Context context) {
            RateQuotesSortMethod[] options = values();
            String[] labels = new String[options.length];
            for (int i = 0; i < options.length; i++) {
                labels[i] = context.getString(options[i].getLabelId());
            }
            return labels;
        }

        /**
         * Falls back to RATE for any index out of range; for example, −1 or 10 both give RATE.
         */
        public static RateQuotesSortMethod getOptionForIndex(int index) {
            RateQuotesSortMethod[] options = values();
            RateQuotesSortMethod result = RATE;
            if (index >= 0 && index < options.length) {
                result = options[index];
            }
            return result;
        }
    }

    /**
     * For the ZMM app type, the first back press only shows a toast, and a later one leaves.
     * Nothing in this class resets mExit.
     */
    @Override
    public void onBackPressed() {
        if (!mExit && ZillowAppType.getCurrentAppType() == ZillowAppType.ZMM) {
            mExit = true;
            DialogUtil.displayToast(this, R.string.mortgage_leave_app_message);
        } else {
            super.onBackPressed();
        }
    }
}
