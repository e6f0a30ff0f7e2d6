/*
 * Builds the navigation drawer screen for the mortgage app: calculator, rate-trend and shop-rates
 * links, plus extra links read from the client configuration. It also shows a small chart of
 * recent interest rates. On each resume, refreshRateChart compares the loan program, time span and
 * region saved in DataStore with the ones last charted. It requests new trend data when they
 * differ or the chart is over an hour old. The web service answers through the two listener
 * callbacks, which drop replies that no longer match the saved selection before filling the graph
 * and the current-rate text.
 */
package com.galvedex.android.mortgage.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galvedex.android.data.config.AppConfig;
import com.galvedex.android.graph.LineData;
import com.galvedex.android.graph.LineGraph;
import com.galvedex.android.mortgage.LoanProgram;
import com.galvedex.android.mortgage.MarketRegion;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.TrendTimeSpan;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$BareRateData;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ClientConfigMenuLink;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$ClientConfigOutput;
import com.galvedex.android.mortgage.ui.calculators.AffordabilityCalculatorActivity;
import com.galvedex.android.mortgage.ui.calculators.PaymentCalculatorActivity;
import com.galvedex.android.mortgage.ui.calculators.RefinanceCalculatorActivity;
import com.galvedex.android.mortgage.util.MortgageWebViewUtil;
import com.galvedex.android.mortgage.webservices.ZMMWebServiceClient;
import com.galvedex.android.mortgage.webservices.api.GetRatesApi;
import com.galvedex.android.ui.ZillowAppType;
import com.galvedex.android.ui.ZillowBaseActivity;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.util.ZLog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

public class HomeActivity extends ZillowBaseActivity implements GetRatesApi.InterestRateTrendsUpdateListener {

    protected static final int MAX_NOTIFICATIONS = 9;
    /**
     * Three days of 24 hours in milliseconds (3 × 86,400,000); formatTime uses it to choose hourly
     * axis labels.
     */
    protected static long MILLIS_IN_3_DAYS = 259200000L;
    /**
     * A 365.25-day year in milliseconds (365.25 × 86,400,000); spans longer than this get
     * month-and-year labels.
     */
    protected static long MILLIS_IN_YEAR = 31557600000L;
    /**
     * Shared by every instance; formatTime sets a pattern immediately before each format call, so
     * the pattern left by an earlier call never matters.
     */
    @SuppressLint("SimpleDateFormat")
    protected static SimpleDateFormat mDateFormatter = new SimpleDateFormat();

    protected TextView mCurrentRate;
    protected TextView mCurrentRateLabel;

    protected DataStore mDataStore;

    private MenuItem mSettingsMenuItem;
    private ArrayList<MenuItem> mHiddenMenuItems;


    protected ScrollView mDrawerScroll;

    protected LineGraph mGraph;
    protected ProgressBar mProgressBar;
    private Activity mActivity;

    /**
     * Time of the last successful chart load; null until then, and reset to null after a failed
     * load so the next resume fetches again.
     */
    Date mChartLastUpdate;
    /**
     * Loan program, time span and region of the most recent request; refreshRateChart compares
     * them against the saved selection to decide whether to reload.
     */
    LoanProgram mChartLoanProgram;
    TrendTimeSpan mChartTimeSpan;
    MarketRegion mChartRegion;

    /**
     * A null caller is ignored rather than throwing.
     */
    public static void launch(Activity caller) {
        if (caller == null) return;

        final Intent intent = new Intent(caller, HomeActivity.class);
        caller.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The drawer layout is the whole content view; its ScrollView is then forced to fill the
        // parent frame in both directions.
        setContentView(R.layout.zmm_navigation_drawer);
        ((ScrollView)findViewById(R.id.zmm_navigation_drawer))
                .setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        // read the saved rate from our local store
        ((ZillowBaseApplication) getApplication()).getMortgageStateManager().getInterestRate();

        mDataStore = new DataStore(this);
        // Must be set before the highlightItemWhenOwnedBy calls below, which read it.
        mActivity = this;
        mDrawerScroll = ((ScrollView) findViewById(R.id.zmm_navigation_drawer));

        ZillowAppType appType = ZillowAppType.getCurrentAppType();
        appType = ZillowAppType.ZMM;

        mProgressBar = (ProgressBar) findViewById(R.id.webview_progress_bar);

        mGraph = (LineGraph)findViewById(R.id.menu_line_graph);

        // The graph uses fixed colours and no Y axis.
        mGraph.setBackColor(Color.parseColor("#1b3b68"));
        mGraph.setLineColor(Color.WHITE);
        mGraph.setTextColor(Color.parseColor("#607696"));
        mGraph.setYAxis(false);

        mCurrentRateLabel = (TextView) findViewById(R.id.current_drawer_rate_label);
        mCurrentRate = (TextView) findViewById(R.id.current_drawer_rate);
        // The label and rate text are bolded only when the running activity is exactly
        // MarketTrendsActivity.
        highlightItemWhenOwnedBy(mCurrentRateLabel, MarketTrendsActivity.class);
        highlightItemWhenOwnedBy(mCurrentRate, MarketTrendsActivity.class);

        Button menuTrendsChartButton = (Button) findViewById(R.id.menu_rate_trends_chart_button);
        menuTrendsChartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZillowBaseApplication.getInstance().getAnalytics().trackMarketTrendsMenuNavigation();
                Intent rateTrendsIntent = new Intent(mActivity, MarketTrendsActivity.class);
                switchToActivity(rateTrendsIntent);
            }
        });

        // The click handlers below capture this final reference to build their intents.
        final Context context = mActivity;
        TextView view = (TextView) findViewById(R.id.menu_payment_calculator_button);
        highlightItemWhenOwnedBy(view, PaymentCalculatorActivity.class);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZillowBaseApplication.getInstance().getAnalytics().trackPaymentCalculatorMenuNavigation();
                Intent calculatorsIntent = new Intent(context, PaymentCalculatorActivity.class);
                switchToActivity(calculatorsIntent);
            }
        });

        view = (TextView) findViewById(R.id.menu_affordability_calculator_button);
        highlightItemWhenOwnedBy(view, AffordabilityCalculatorActivity.class);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZillowBaseApplication.getInstance().getAnalytics().trackAffordabilityCalculatorMenuNavigation();
                Intent affordabilityIntent = new Intent(context, AffordabilityCalculatorActivity.class);
                switchToActivity(affordabilityIntent);
            }
        });

        view = (TextView) findViewById(R.id.menu_refinance_calculator_button);
        highlightItemWhenOwnedBy(view, RefinanceCalculatorActivity.class);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZillowBaseApplication.getInstance().getAnalytics().trackRefinanceCalculatorMenuNavigation();
                Intent refinanceIntent = new Intent(context, RefinanceCalculatorActivity.class);
                switchToActivity(refinanceIntent);
            }
        });

        TextView menuShopRatesButton = (TextView) findViewById(R.id.menu_shop_rates_button);
        menuShopRatesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZillowBaseApplication.getInstance().getAnalytics().trackShopRatesMenuNavigation();
                MortgageWebViewUtil.launchShopRatesWebView(mActivity);
            }
        });
        // Any failure while reading or parsing the client configuration is only logged, so the
        // built-in drawer items still work without the extra links.
        try {
            ZillowBaseApplication zillowApp = (ZillowBaseApplication) getApplication();
            AppConfig appconfig = zillowApp.getAppConfig();
            if (appconfig != null && appconfig.getRawClientConfig() != null) {
                ZMMWebServiceClient client = ZMMWebServiceClient.get();
                ZMMWebServiceClient$ClientConfigOutput config = ZMMWebServiceClient.fromJson(
                        appconfig.getRawClientConfig(), ZMMWebServiceClient$ClientConfigOutput.class);
                // Each nested level may be absent in the parsed JSON, so every level is checked
                // before iterating the links.
                if (config != null
                        && config.settings != null
                        && config.settings.more != null
                        && config.settings.more.menuLinks != null) {

                    // Add the links first
                    LayoutInflater inflater = LayoutInflater.from(mActivity);
                    LinearLayout menuParent = (LinearLayout) findViewById(R.id.menu_drawer_menu_container);
                    // Each configured link becomes one inflated drawer item, appended after the
                    // items already in the container in configuration order.
                    for (ZMMWebServiceClient$ClientConfigMenuLink mLink : config.settings.more.menuLinks) {
                        // Add the textview for the text button
                        TextView item = (TextView) inflater.inflate(R.layout.zmm_navigation_drawer_item, null);

                        // Determine the icon, if any
                        if (mLink.iconName != null) {
                            // getIdentifier returns 0 when no drawable has that name, in which
                            // case the item is shown without an icon.
                            int resource = getResources().getIdentifier(mLink.iconName, "drawable", mActivity.getPackageName());
                            if (resource != 0) {
                                item.setCompoundDrawablesWithIntrinsicBounds(resource, 0, 0, 0);
                            }
                        }

                        item.setText(mLink.title);
                        item.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The loop variable is captured per item, so each click handles
                                // its own link.
                                switchToActivityFromConfig(mLink);
                            }
                        });
                        menuParent.addView(item);
                    }
                }
            }
        } catch (Exception e) {
            ZLog.error("Something bad happened, exception: " + e.getMessage());
        }

        refreshRegionAndActivityText();
    }

    /**
     * Compares classes with ==, so a subclass of the given activity does not count as a match.
     */
    public void highlightItemWhenOwnedBy(TextView view, Class activity) {
        if (mActivity.getClass() == activity) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    /**
     * The URL is split on colons. "Intent:a.b.Target:key1:v1:key2" starts a.b.Target with extra
     * key1=v1; the unpaired trailing token is dropped. Any other URL with at least one colon, such
     * as an https address, opens as an ACTION_VIEW link. A URL with no colon does nothing.
     */
    private void switchToActivityFromConfig(ZMMWebServiceClient$ClientConfigMenuLink mLink) {
        // Try to parse the URL to see if we should launch it as an intent
        String [] tokens = mLink.url.split(":");
        if (1 < tokens.length) {
            if ("Intent".equals(tokens[0])) {
                try {
                    Class targetClass = Class.forName(tokens[1]);
                    Intent intent = new Intent(mActivity, targetClass);
                    // Tokens after the class name are read as key/value pairs starting at index 2;
                    // the condition stops before a key that has no value.
                    for (int i = 2; i + 1 < tokens.length; i+=2) {
                        intent.putExtra(tokens[i], tokens[i + 1]);
                    }
                    switchToActivity(intent);
                    return;
                } catch (ClassNotFoundException e) {
                    // On an unknown class name the error is only logged; nothing is launched,
                    // because the web-link branch is not taken.
                    ZLog.error("Error starting intent from config links: " + e.getMessage());
                }
            } else {
                // Otherwise launch it as a web link
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mLink.url));
                switchToActivity(intent);
            }
        }
    }

    protected void switchToActivity(Intent intent) {
        mActivity.startActivity(intent);
    }

    /**
     * On the first call, every other visible menu item is hidden and kept in mHiddenMenuItems,
     * leaving only the settings item. Later calls only make the settings item visible again,
     * because the list already exists.
     */
    protected boolean setupOptionsMenu(Menu menu) {
        if (mSettingsMenuItem != null) {
            mSettingsMenuItem.setVisible(true);
        } else {
            // The settings item is added once and reused on later calls, so the menu never gets a
            // duplicate entry.
            mSettingsMenuItem = menu.add(Menu.NONE, R.id.zmm_settings_menu_item, Menu.NONE, R.string.menu_settings_title);
        }

        if (mHiddenMenuItems == null) {
            mHiddenMenuItems = new ArrayList<MenuItem>(menu.size());
            for (int i = 0; i < menu.size(); ++i) {
                MenuItem item = menu.getItem(i);
                if (item == mSettingsMenuItem) {
                    continue;
                }
                if (item.isVisible()) {
                    mHiddenMenuItems.add(item);
                    item.setVisible(false);
                }
            }
        }

        // Returning true from onPrepareOptionsMenu lets the framework show the menu.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return setupOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuId = item.getItemId();
        // The action-bar home button closes this screen.
        if (menuId == android.R.id.home) {
            finish();
        } else if (menuId == R.id.zmm_settings_menu_item) {
            switchToActivity(new Intent(mActivity, SettingsActivity.class));
        } else {
            // Returning false lets other handlers process items this screen does not own.
            return false;
        }

        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a selection changed in another screen shows up when the user
        // returns; refreshRateChart skips the request when nothing has changed.
        refreshRateChart();
    }

    private void refreshRateChart() {
        LoanProgram savedMarketTrendsLoanProgram = mDataStore.getSavedMarketTrendLoanProgram();
        TrendTimeSpan savedMarketTrendsTimeSpan = mDataStore.getSavedMarketTrendTimeSpan();
        MarketRegion savedMarketRegion = mDataStore.getSavedMarketRegion();
        // Cut-off time: a chart loaded before this moment counts as stale and is fetched again.
        Calendar anHourAgo = Calendar.getInstance();
        anHourAgo.add(Calendar.HOUR, -1);
        // Reloads when any saved choice differs from the charted one, when no load has succeeded
        // yet, or when the last load is older than an hour. On the first resume the charted fields
        // are null, so the request is always made.
        if (!savedMarketTrendsLoanProgram.equals(mChartLoanProgram)
                || !savedMarketTrendsTimeSpan.equals(mChartTimeSpan)
                || !savedMarketRegion.equals(mChartRegion)
                || mChartLastUpdate == null
                || mChartLastUpdate.before(anHourAgo.getTime())) {
            // The requested parameters are recorded before the call, so repeated resumes while a
            // request is in flight do not issue another one.
            mChartLoanProgram = savedMarketTrendsLoanProgram;
            mChartTimeSpan = savedMarketTrendsTimeSpan;
            mChartRegion = savedMarketRegion;
            // Two dashes mark a load in progress; three dashes, set in the update callback, mark a
            // failed load.
            mCurrentRate.setText("--");
            ZMMWebServiceClient.getInstance().getGetRatesApi().getInterestRateTrends(this, savedMarketTrendsLoanProgram, savedMarketTrendsTimeSpan, savedMarketRegion);
            // Updates the label right away, since the region or loan program may have just
            // changed.
            refreshRegionAndActivityText();
        }
    }

    private void refreshRegionAndActivityText() {
        // Builds the prefix in front of the rate: the region abbreviation, a space, the loan
        // program label, then ": ".
        mCurrentRateLabel.setText(String.format("%s %s: ",
                mDataStore.getSavedMarketRegion().getAbbreviation(),
                mDataStore.getSavedMarketTrendLoanProgram().getLabel(mActivity)));
    }

    @Override
    public void onInterestRateTrendsUpdateStart() {
        mGraph.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onInterestRateTrendsUpdateEnd(List<? extends ZMMWebServiceClient$BareRateData> rateData,
            float currentRate,
            LoanProgram loanProgram,
            TrendTimeSpan timeSpan,
            MarketRegion region) {
        // A reply for a program, span or region other than the one now saved is left over from an
        // earlier request and is ignored, so the spinner stays up until the matching reply
        // arrives.
        if (loanProgram == mDataStore.getSavedMarketTrendLoanProgram()
                && timeSpan == mDataStore.getSavedMarketTrendTimeSpan()
                && region == mDataStore.getSavedMarketRegion()) {
            mGraph.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
            if (rateData != null) {
                TreeSet<LineData> data = new TreeSet<LineData>();
                // Only the 30-year fixed rate is stored as both the current and the default
                // interest rate.
                if (mDataStore.getSavedMarketTrendLoanProgram() == LoanProgram.FIXED_THIRTY_YEAR) {
                    mDataStore.saveInterestRate(currentRate);
                    mDataStore.saveDefaultInterestRate(currentRate);
                }
                // Shows three decimals and a percent sign; 3.5 becomes "3.500%".
                mCurrentRate.setText(String.format("%.3f%%", currentRate));
                for (ZMMWebServiceClient$BareRateData rate : rateData) {
                    // The set's own ordering of LineData decides point order and which points
                    // count as first and last.
                    data.add(new LineData(rate.timestamp, (float) rate.averageRate));
                }
                // Axis labels must be assigned before the data is handed to the graph.
                formatTime(data);
                mGraph.setData(data);
                mChartLastUpdate = new Date();
            } else {
                mCurrentRate.setText("---");
                // Clearing the timestamp forces a new request on the next resume.
                mChartLastUpdate = null;
                mGraph.setData(null);
            }
        }
    }

    void displayFiles(AssetManager mgr, String path, int levels) {
        Log.v("ASSETS:", "enter displayFiles(" + path + ")");
        String list[];
        try {
            list = mgr.list(path);

            Log.v("ASSETS:", "L" + levels + ": list:" + Arrays.asList(list));
            if (list != null) {
                for (int i = 0; i < list.length; ++i) {

                    if (levels >= 1) {
                        displayFiles(mgr, path + "/" + list[i], levels + 1);
                    } else {
                        displayFiles(mgr, list[i], levels + 1);
                    }
                }
            }
        } catch (IOException e) {
            Log.v("ASSETS:", "List error: can't list" + path);

        }
    }

    /**
     * The label format depends on the span between the first and last points. A two-day span gives
     * hour labels, a 200-day span gives month-day labels, and a two-year span gives month-year
     * labels.
     */
    private void formatTime(TreeSet<LineData> data) {
        if (data != null && data.size() > 0) {
            long delta = data.last().x - data.first().x;
            for (LineData timestamp : data) {
                timestamp.name = formatTime(timestamp.x, delta);
            }
        }
    }

    private String formatTime(long time, long delta) {
        Date d = new Date(time);
        // Exactly three days is not below the limit, so it falls through to the month-day pattern.
        if (delta < MILLIS_IN_3_DAYS) {
            mDateFormatter.applyPattern("hh aa");
        } else if (delta > MILLIS_IN_YEAR) {
            mDateFormatter.applyPattern("MMM yyyy");
        } else {
            mDateFormatter.applyPattern("MMM dd");
        }
        return mDateFormatter.format(d);
    }
}
