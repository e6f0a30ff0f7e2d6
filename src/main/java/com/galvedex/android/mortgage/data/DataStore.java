/*
 * Keeps the mortgage screens' values in one private SharedPreferences file, one key per value.
 * Each save writes through apply(), so the in-memory value changes at once and the file is written
 * in the background. Each getter returns a fixed default when its key is absent. Enum picks are
 * stored by name() and read back with valueOf. Objects added with addListener are told of changes
 * through one shared preferences listener, which is registered only while at least one
 * DataStoreListener is present.
 */
package com.galvedex.android.mortgage.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.galvedex.android.mortgage.CreditScoreRange;
import com.galvedex.android.mortgage.LoanBacker;
import com.galvedex.android.mortgage.MarketRegion;
import com.galvedex.android.mortgage.PropertyType;
import com.galvedex.android.mortgage.PropertyUse;
import com.galvedex.android.mortgage.TrendTimeSpan;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The mortgage screens' saved inputs (home price, zip code, down payment, current loan, borrower
 * details, the contact form's name, email and phone) and the mortgage servers' hosts, kept in the
 * app's preferences so that each screen starts from what was entered last.
 */
public class DataStore {
    /**
     * Changing the file name leaves every saved value behind, so every getter falls back to its
     * default.
     */
    private static final String PREFERENCES_NAME = "mortgage_data_store";

    /**
     * These strings are the names stored on disk, so renaming one loses the value saved under it.
     * Each key must stay distinct: two values sharing a key would overwrite each other, and
     * reading a string key with getInt throws ClassCastException.
     */
    private static final String KEY_CONTACT_FORM_NAME = "contact_form_name";
    private static final String KEY_CONTACT_FORM_EMAIL = "contact_form_email";
    private static final String KEY_CONTACT_FORM_PHONE = "contact_form_phone";
    private static final String KEY_HOME_PRICE = "home_price";
    private static final String KEY_PROPERTY_ZIP = "property_zip";
    private static final String KEY_DOWNPAYMENT_DOLLAR = "downpayment_dollar";
    private static final String KEY_DOWNPAYMENT_PERCENT = "downpayment_percent";
    private static final String KEY_CURRENT_BALANCE = "current_balance";
    private static final String KEY_CASH_OUT = "cash_out";
    private static final String KEY_CURRENT_LOAN_ORIGINATION_DATE = "current_loan_origination_date";
    private static final String KEY_ANNUAL_INCOME = "annual_income";
    private static final String KEY_MONTHLY_DEBT = "monthly_debt";
    private static final String KEY_VA_LOAN_ELIGIBILITY = "va_loan_eligibility";
    private static final String KEY_BANKRUPTCY_IN_LAST_7_YEARS = "bankruptcy_in_last_7_years";
    private static final String KEY_FORECLOSURE_IN_LAST_7_YEARS = "foreclosure_in_last_7_years";
    private static final String KEY_SELF_EMPLOYED = "self_employed";
    private static final String KEY_INTEREST_RATE = "interest_rate";
    private static final String KEY_DEFAULT_INTEREST_RATE = "default_interest_rate";
    private static final String KEY_PROPERTY_TAX_RATE = "property_tax_rate";
    private static final String KEY_HOMEOWNERS_INSURANCE = "homeowners_insurance";
    private static final String KEY_HOA_DUES = "hoa_dues";
    private static final String KEY_INCLUDE_PMI = "include_pmi";
    private static final String KEY_MARKET_TREND_LOAN_PROGRAM = "market_trend_loan_program";
    private static final String KEY_CREDIT_SCORE_RANGE = "credit_score_range";
    private static final String KEY_PROPERTY_TYPE = "property_type";
    private static final String KEY_PROPERTY_USE = "property_use";
    private static final String KEY_LOAN_BACKER = "loan_backer";
    private static final String KEY_MARKET_TREND_TIME_SPAN = "market_trend_time_span";
    private static final String KEY_MARKET_REGION = "market_region";
    private static final String KEY_NOTIFICATION = "notification";
    private static final String KEY_NOTIFICATION_SEVEN_DAY = "notification_seven_day";
    private static final String KEY_WEB_SERVER_HOST = "web_server_host";
    private static final String KEY_MEX_SERVER_HOST = "mex_server_host";
    private static final String KEY_MOBILE_SERVER_HOST = "mobile_server_host";
    private static final String KEY_ZILLOW_DOT_COM_SERVER_HOST = "zillow_dot_com_server_host";

    /**
     * Returned when nothing is saved. With this price and the 20 percent down payment default,
     * getSavedDownpaymentDollar gives 300000 * 20 / 100 = 60000.
     */
    public static final int DEFAULT_HOME_PRICE = 300000;
    public static final float DEFAULT_DOWNPAYMENT_PERCENT = 20.0F;
    /**
     * Below the default home price, so isUnderwater is false until one of the two is saved
     * otherwise (240000 > 300000 is false).
     */
    public static final int DEFAULT_CURRENT_BALANCE = 240000;
    public static final float DEFAULT_INTEREST_RATE = 4.0F;
    public static final LoanBacker DEFAULT_LOAN_BACKER = LoanBacker.OTHER;
    public static final float DEFAULT_PROPERTY_TAX_RATE = 1.2F;
    public static final int DEFAULT_HOMEOWNERS_INSURANCE = 800;
    /**
     * Read by the host getters until a host is saved through the matching save method.
     */
    public static final String DEFAULT_WEB_SERVER_HOST = "www.homes.example";
    public static final String DEFAULT_MEX_SERVER_HOST = "mortgageapi.example";
    public static final String DEFAULT_MOBILE_SERVER_HOST = "mobile.homes.example";
    /** The app's partner id at the mortgage server (also its API id). */
    public static final String DEFAULT_MAX_PARTNER_ID = "RD-ZMM-ANDROID";
    public static final String DEFAULT_ZILLOW_DOT_COM_SERVER_HOST = "www.homes.example";

    /**
     * The getters for credit score range, property type and property use name their enum constants
     * directly instead of these fields. A change of default must be made in both places.
     */
    public static final CreditScoreRange DEFAULT_CREDIT_SCORE_RANGE = CreditScoreRange.FROM_720_TO_739;
    public static final PropertyType DEFAULT_PROPERTY_TYPE = PropertyType.SingleFamilyHome;
    public static final PropertyUse DEFAULT_PROPERTY_USE = PropertyUse.Primary;
    public static final com.galvedex.android.mortgage.LoanProgram DEFAULT_LOAN_PROGRAM = com.galvedex.android.mortgage.LoanProgram.FIXED_THIRTY_YEAR;
    /**
     * Kept apart from KEY_MARKET_TREND_LOAN_PROGRAM, so the quotes and the rate trends chart keep
     * separate loan program picks.
     */
    private static final String KEY_LOAN_PROGRAM = "loan_program";

    /** Told the key of each value saved while it listens. */
    public interface DataStoreListener {
        /**
         * Called once per changed key. One saveContactFormUserInfo call writes three keys and so
         * gives three calls.
         */
        void dataStoreValueUpdated(String updatedKey);
    }

    /**
     * The application context when there is one, so the store does not keep an activity alive.
     */
    private final Context mContext;
    private final SharedPreferences mPreferences;
    /**
     * Changed by addListener and removeListener without synchronization, so add and remove from
     * one thread.
     */
    private final List<DataStoreListener> mListeners = new ArrayList<>();
    // Held here: the preferences keep their listeners only weakly.
    private final SharedPreferences.OnSharedPreferenceChangeListener mPreferenceListener = (preferences, key) -> {
        // Iterates over a copy, so a listener may remove itself or add others inside its callback
        // without a ConcurrentModificationException.
        for (DataStoreListener listener : new ArrayList<>(mListeners)) {
            listener.dataStoreValueUpdated(key);
        }
    };

    public DataStore(Context context) {
        // Falls back to the given context when it has no application context.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Within one process, every DataStore gets the same SharedPreferences object for this
        // name, so a save through one instance is seen by all of them.
        mPreferences = mContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void addListener(DataStoreListener listener) {
        if (mListeners.isEmpty()) {
            // Registered only on the first add, so the shared preferences listener is registered
            // once however many listeners join.
            mPreferences.registerOnSharedPreferenceChangeListener(mPreferenceListener);
        }
        // Duplicates are allowed: a listener added twice is called twice per change, and one
        // removeListener call takes out only one copy.
        mListeners.add(listener);
    }

    public void removeListener(DataStoreListener listener) {
        // Unregisters only when something was actually removed and the list is now empty. Removing
        // an unknown listener changes nothing.
        if (mListeners.remove(listener) && mListeners.isEmpty()) {
            mPreferences.unregisterOnSharedPreferenceChangeListener(mPreferenceListener);
        }
    }

    // Contact form

    /**
     * Saves what the contact forms are prefilled with; a null value clears it.
     */
    public void saveContactFormUserInfo(String name, String email, String phone) {
        // All three keys go in one edit, so they change together.
        mPreferences.edit()
                .putString(KEY_CONTACT_FORM_NAME, name)
                .putString(KEY_CONTACT_FORM_EMAIL, email)
                .putString(KEY_CONTACT_FORM_PHONE, phone)
                .apply();
    }

    public String getContactFormName() {
        // Null both when nothing was ever saved and when a null was saved.
        return mPreferences.getString(KEY_CONTACT_FORM_NAME, null);
    }

    public String getContactFormEmail() {
        return mPreferences.getString(KEY_CONTACT_FORM_EMAIL, null);
    }

    public String getContactFormPhone() {
        return mPreferences.getString(KEY_CONTACT_FORM_PHONE, null);
    }

    // Property

    public void saveHomePrice(int homePrice) {
        mPreferences.edit().putInt(KEY_HOME_PRICE, homePrice).apply();
    }

    public int getSavedHomePrice() {
        // 300000 when unset.
        return mPreferences.getInt(KEY_HOME_PRICE, DEFAULT_HOME_PRICE);
    }

    public void savePropertyZipCode(String zipCode) {
        mPreferences.edit().putString(KEY_PROPERTY_ZIP, zipCode).apply();
    }

    public String getSavedPropertyZip() {
        // Null when no zip code is saved. Unlike the numeric getters, there is no default.
        return mPreferences.getString(KEY_PROPERTY_ZIP, null);
    }

    public void saveDownpaymentDollar(int downpayment) {
        mPreferences.edit().putInt(KEY_DOWNPAYMENT_DOLLAR, downpayment).apply();
    }

    /**
     * The saved down payment, or the default percentage of the saved home price when none was saved.
     */
    public int getSavedDownpaymentDollar() {
        // The default is recomputed from the current saved price on each call, and the cast
        // truncates. For example, a saved price of 450000 and no saved down payment give 450000 *
        // 20 / 100 = 90000.
        return mPreferences.getInt(KEY_DOWNPAYMENT_DOLLAR,
                (int) (getSavedHomePrice() * DEFAULT_DOWNPAYMENT_PERCENT / 100.0F));
    }

    public void saveDownpaymentPercent(float percent) {
        // The percent and the dollar amount are kept under separate keys; saving one does not
        // update the other.
        mPreferences.edit().putFloat(KEY_DOWNPAYMENT_PERCENT, percent).apply();
    }

    public float getSavedDownpaymentPercent() {
        return mPreferences.getFloat(KEY_DOWNPAYMENT_PERCENT, DEFAULT_DOWNPAYMENT_PERCENT);
    }

    // Current loan (refinance)

    public void saveCurrentBalance(int currentBalance) {
        mPreferences.edit().putInt(KEY_CURRENT_BALANCE, currentBalance).apply();
    }

    public int getSavedCurrentBalance() {
        return mPreferences.getInt(KEY_CURRENT_BALANCE, DEFAULT_CURRENT_BALANCE);
    }

    public void saveCashOut(int cashOut) {
        mPreferences.edit().putInt(KEY_CASH_OUT, cashOut).apply();
    }

    public int getSavedCashOut() {
        // 0 when no cash out is saved.
        return mPreferences.getInt(KEY_CASH_OUT, 0);
    }

    public void saveCurrentLoanOriginationDate(Date date) {
        // Stores milliseconds since the epoch. A null date throws NullPointerException at getTime.
        mPreferences.edit().putLong(KEY_CURRENT_LOAN_ORIGINATION_DATE, date.getTime()).apply();
    }

    /**
     * The saved origination date of the current loan, seven years ago when none was saved.
     */
    public Date getSavedCurrentLoanOriginationDate() {
        // The contains check is needed because getLong's default of 0 would give the 1970 epoch
        // instead of the seven-years-ago fallback.
        if (mPreferences.contains(KEY_CURRENT_LOAN_ORIGINATION_DATE)) {
            return new Date(mPreferences.getLong(KEY_CURRENT_LOAN_ORIGINATION_DATE, 0L));
        }
        // Computed from the current local time on each call, so the fallback moves with the clock:
        // a call made on some day gives the same day seven years earlier.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -7);
        return cal.getTime();
    }

    /**
     * Whether more is owed on the current loan than the home is worth.
     */
    public boolean isUnderwater() {
        // Strictly greater, so a balance equal to the price is not underwater. Both values fall
        // back to their defaults when unsaved.
        return getSavedCurrentBalance() > getSavedHomePrice();
    }

    // Borrower

    public void saveAnnualIncome(int annualIncome) {
        mPreferences.edit().putInt(KEY_ANNUAL_INCOME, annualIncome).apply();
    }

    public int getSavedAnnualIncome() {
        // 0 when unset, so an unsaved income and a saved zero look the same.
        return mPreferences.getInt(KEY_ANNUAL_INCOME, 0);
    }

    public void saveMonthlyDebt(int monthlyDebt) {
        mPreferences.edit().putInt(KEY_MONTHLY_DEBT, monthlyDebt).apply();
    }

    public int getSavedMonthlyDebt() {
        return mPreferences.getInt(KEY_MONTHLY_DEBT, 0);
    }

    public void saveVALoanEligibility(boolean eligible) {
        mPreferences.edit().putBoolean(KEY_VA_LOAN_ELIGIBILITY, eligible).apply();
    }

    public boolean getSavedVALoanEligibility() {
        // This flag and the other borrower flags below are false when unset.
        return mPreferences.getBoolean(KEY_VA_LOAN_ELIGIBILITY, false);
    }

    public void saveBankruptcyInLast7Years(boolean bankruptcy) {
        mPreferences.edit().putBoolean(KEY_BANKRUPTCY_IN_LAST_7_YEARS, bankruptcy).apply();
    }

    public boolean getSavedBankruptcyInLast7Years() {
        return mPreferences.getBoolean(KEY_BANKRUPTCY_IN_LAST_7_YEARS, false);
    }

    public void saveForeclosureInLast7Years(boolean foreclosure) {
        mPreferences.edit().putBoolean(KEY_FORECLOSURE_IN_LAST_7_YEARS, foreclosure).apply();
    }

    public boolean getSavedForeclosureInLast7Years() {
        return mPreferences.getBoolean(KEY_FORECLOSURE_IN_LAST_7_YEARS, false);
    }

    public void saveSelfEmployed(boolean selfEmployed) {
        mPreferences.edit().putBoolean(KEY_SELF_EMPLOYED, selfEmployed).apply();
    }

    public boolean getSavedSelfEmployed() {
        return mPreferences.getBoolean(KEY_SELF_EMPLOYED, false);
    }

    // Payment calculator

    public void saveInterestRate(float interestRate) {
        mPreferences.edit().putFloat(KEY_INTEREST_RATE, interestRate).apply();
    }

    /**
     * The saved interest rate, else the default one saved from the latest rate trends.
     */
    public float getSavedInterestRate() {
        // Falls back in two steps. A rate the person saved wins, then a rate saved by
        // saveDefaultInterestRate, then 4.0. For example, with only a default of 6.5 saved the
        // result is 6.5; after saveInterestRate(5.25) it is 5.25 whatever defaults are saved
        // later.
        return mPreferences.getFloat(KEY_INTEREST_RATE,
                mPreferences.getFloat(KEY_DEFAULT_INTEREST_RATE, DEFAULT_INTEREST_RATE));
    }

    public void saveDefaultInterestRate(float interestRate) {
        // Writes only the middle fallback, so it never replaces a rate the person saved.
        mPreferences.edit().putFloat(KEY_DEFAULT_INTEREST_RATE, interestRate).apply();
    }

    public float getSavedPropertyTaxRate() {
        // 1.2 percent when unset.
        return mPreferences.getFloat(KEY_PROPERTY_TAX_RATE, DEFAULT_PROPERTY_TAX_RATE);
    }

    public int getSavedHomeownersInsurance() {
        // 800 when unset.
        return mPreferences.getInt(KEY_HOMEOWNERS_INSURANCE, DEFAULT_HOMEOWNERS_INSURANCE);
    }

    public int getSavedHOADues() {
        return mPreferences.getInt(KEY_HOA_DUES, 0);
    }

    public boolean getSavedIncludePMI() {
        // Unlike the other flags, PMI is included (true) when unset.
        return mPreferences.getBoolean(KEY_INCLUDE_PMI, true);
    }

    // Rate trends chart

    // The loan form's picks

    public void saveCreditScoreRange(CreditScoreRange range) {
        // Stored by name(), so a null range throws NullPointerException.
        mPreferences.edit().putString(KEY_CREDIT_SCORE_RANGE, range.name()).apply();
    }

    /**
     * The borrower's credit score range, 720-739 when none was saved.
     */
    public CreditScoreRange getSavedCreditScoreRange() {
        // valueOf throws IllegalArgumentException when the stored name is no longer a constant of
        // the enum, for example after a rename. The same holds for every enum getter below.
        return CreditScoreRange.valueOf(mPreferences.getString(KEY_CREDIT_SCORE_RANGE, CreditScoreRange.FROM_720_TO_739.name()));
    }

    public void savePropertyType(PropertyType type) {
        mPreferences.edit().putString(KEY_PROPERTY_TYPE, type.name()).apply();
    }

    /**
     * The kind of home, a single family home when none was saved.
     */
    public PropertyType getSavedPropertyType() {
        return PropertyType.valueOf(mPreferences.getString(KEY_PROPERTY_TYPE, PropertyType.SingleFamilyHome.name()));
    }

    public void savePropertyUse(PropertyUse use) {
        mPreferences.edit().putString(KEY_PROPERTY_USE, use.name()).apply();
    }

    /**
     * How the home will be used, as the primary residence when nothing was saved.
     */
    public PropertyUse getSavedPropertyUse() {
        // The default is taken from PropertyUse.Primary's name, so it always parses.
        return PropertyUse.valueOf(mPreferences.getString(KEY_PROPERTY_USE, PropertyUse.Primary.name()));
    }

    public void saveLoanProgram(com.galvedex.android.mortgage.LoanProgram loanProgram) {
        mPreferences.edit().putString(KEY_LOAN_PROGRAM, loanProgram.name()).apply();
    }

    /**
     * The loan program the quotes are asked for, 30-year fixed when none was saved.
     */
    public com.galvedex.android.mortgage.LoanProgram getSavedLoanProgram() {
        return com.galvedex.android.mortgage.LoanProgram.valueOf(mPreferences.getString(KEY_LOAN_PROGRAM, DEFAULT_LOAN_PROGRAM.name()));
    }

    public void saveLoanBacker(LoanBacker backer) {
        mPreferences.edit().putString(KEY_LOAN_BACKER, backer.name()).apply();
    }

    public LoanBacker getSavedLoanBacker() {
        // LoanBacker.OTHER when unset.
        return LoanBacker.valueOf(mPreferences.getString(KEY_LOAN_BACKER, DEFAULT_LOAN_BACKER.name()));
    }

    public void saveMarketTrendLoanProgram(com.galvedex.android.mortgage.LoanProgram loanProgram) {
        // Written under its own key, apart from saveLoanProgram, so changing the chart's program
        // leaves the quotes' program alone.
        mPreferences.edit().putString(KEY_MARKET_TREND_LOAN_PROGRAM, loanProgram.name()).apply();
    }

    public void saveMarketTrendTimeSpan(TrendTimeSpan timeSpan) {
        mPreferences.edit().putString(KEY_MARKET_TREND_TIME_SPAN, timeSpan.name()).apply();
    }

    public void saveMarketRegion(MarketRegion region) {
        mPreferences.edit().putString(KEY_MARKET_REGION, region.name()).apply();
    }

    /**
     * The loan program the rate trends chart shows, 30-year fixed when none was saved.
     */
    public com.galvedex.android.mortgage.LoanProgram getSavedMarketTrendLoanProgram() {
        return com.galvedex.android.mortgage.LoanProgram.valueOf(mPreferences.getString(KEY_MARKET_TREND_LOAN_PROGRAM,
                com.galvedex.android.mortgage.LoanProgram.FIXED_THIRTY_YEAR.name()));
    }

    /**
     * The time span of the rate trends chart, a quarter when none was saved.
     */
    public TrendTimeSpan getSavedMarketTrendTimeSpan() {
        // Quarter when unset, as the existing comment says. The key holds a TrendTimeSpan name.
        return TrendTimeSpan.valueOf(mPreferences.getString(KEY_MARKET_TREND_TIME_SPAN, TrendTimeSpan.Quarter.name()));
    }

    /**
     * The region of the rate trends chart, the nation when none was saved.
     */
    public MarketRegion getSavedMarketRegion() {
        // MarketRegion.NATIONAL when unset.
        return MarketRegion.valueOf(mPreferences.getString(KEY_MARKET_REGION, MarketRegion.NATIONAL.name()));
    }

    // Rate notifications

    public void saveNotificationBoolean(boolean on) {
        mPreferences.edit().putBoolean(KEY_NOTIFICATION, on).apply();
    }

    public boolean getNotificationBoolean() {
        // Off when unset.
        return mPreferences.getBoolean(KEY_NOTIFICATION, false);
    }

    public void saveNotificationSevenDay(boolean shown) {
        mPreferences.edit().putBoolean(KEY_NOTIFICATION_SEVEN_DAY, shown).apply();
    }

    public boolean getNotificantionSevenDay() {
        // False until saveNotificationSevenDay(true) is called.
        return mPreferences.getBoolean(KEY_NOTIFICATION_SEVEN_DAY, false);
    }

    /**
     * When the app was last installed or updated, 0 when the package manager doesn't know.
     */
    public long getLastInstallTimeMillis() {
        try {
            // Looks up this app's own package with no extra flags. lastUpdateTime equals the first
            // install time when the app was never updated.
            return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is a checked exception, so it must be caught even for the
            // app's own package.
            return 0L;
        }
    }

    // Server hosts

    public void saveWebServerHost(String host) {
        // The saved host replaces the default from then on. Saving null removes the key, so the
        // getter returns the default again.
        mPreferences.edit().putString(KEY_WEB_SERVER_HOST, host).apply();
    }

    public String getSavedWebServerHost() {
        // The getters for all four hosts fall back to the DEFAULT_ constants above.
        return mPreferences.getString(KEY_WEB_SERVER_HOST, DEFAULT_WEB_SERVER_HOST);
    }

    public void saveMEXServerHost(String host) {
        mPreferences.edit().putString(KEY_MEX_SERVER_HOST, host).apply();
    }

    public String getSavedMEXServerHost() {
        return mPreferences.getString(KEY_MEX_SERVER_HOST, DEFAULT_MEX_SERVER_HOST);
    }

    public void saveMobileServerHost(String host) {
        mPreferences.edit().putString(KEY_MOBILE_SERVER_HOST, host).apply();
    }

    public String getSavedMobileServerHost() {
        return mPreferences.getString(KEY_MOBILE_SERVER_HOST, DEFAULT_MOBILE_SERVER_HOST);
    }

    public void saveZillowDotComServerHost(String host) {
        mPreferences.edit().putString(KEY_ZILLOW_DOT_COM_SERVER_HOST, host).apply();
    }

    public String getSavedZillowDotComServerHost() {
        return mPreferences.getString(KEY_ZILLOW_DOT_COM_SERVER_HOST, DEFAULT_ZILLOW_DOT_COM_SERVER_HOST);
    }
}
