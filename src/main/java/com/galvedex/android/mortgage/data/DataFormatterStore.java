package com.galvedex.android.mortgage.data;

import com.galvedex.android.mortgage.ui.longform.ZMMDollarNumericEditTextFormatter;
import com.galvedex.android.ui.formatters.EditTextFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The formatters the mortgage screens share: whole-dollar amounts as typed into the loan forms, and
 * the dates of loan requests and lender reviews. Use them from the UI thread only.
 */
public class DataFormatterStore {

    private static final EditTextFormatter sDollarFormatter = new ZMMDollarNumericEditTextFormatter();
    private static final DateFormat sDayMonthFormatter = new SimpleDateFormat("MMM d", Locale.US);
    private static final DateFormat sHourMinFormatter = new SimpleDateFormat("h:mm a", Locale.US);
    // Reviews come with the server's time stamps, e.g. 2026-12-01T10:00:00-0800.
    private static final DateFormat sReviewCreatedDateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    private static final DateFormat sReviewCreatedDateStringFormatter = new SimpleDateFormat("MMM dd, yyyy", Locale.US);

    private DataFormatterStore() {
    }

    public static EditTextFormatter getDollarAmountFormatter() {
        return sDollarFormatter;
    }

    public static EditTextFormatter getHomePriceFormatter() {
        return sDollarFormatter;
    }

    public static EditTextFormatter getDownPaymentDollarFormatter() {
        return sDollarFormatter;
    }

    public static EditTextFormatter getAnnualIncomeFormatter() {
        return sDollarFormatter;
    }

    public static EditTextFormatter getDebtFormatter() {
        return sDollarFormatter;
    }

    public static DateFormat getDayMonthFormatter() {
        return sDayMonthFormatter;
    }

    public static DateFormat getHourMinFormatter() {
        return sHourMinFormatter;
    }

    public static DateFormat getReviewCreatedDateFormatter() {
        return sReviewCreatedDateFormatter;
    }

    public static DateFormat getReviewCreatedDateStringFormatter() {
        return sReviewCreatedDateStringFormatter;
    }
}
