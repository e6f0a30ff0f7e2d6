/*
 * Serializable record of one quotes request, holding its id, loan type, amount, zip code and
 * creation time, plus the best rate and quote count filled in later. It formats a short
 * description, the best rate and a web link to the request, and passes these to the share chooser
 * or to an email activity. The fixed serialVersionUID keeps previously stored instances readable
 * after this class changes.
 */
package com.galvedex.android.mortgage.data;

import android.content.ActivityNotFoundException;
import android.content.Context;

import com.galvedex.android.mortgage.LoanType;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.base.sharing.SharingUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.formatters.CurrencyFormatter;
import com.galvedex.android.util.ZLog;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A loan request, characterized by loan amount, type of loan, zip code and request time,
 * along with the best rate and number of quotes received for it.
 */
public class LoanRequest implements Serializable {

    private LoanType mLoanType;
    private double mLoanAmount;
    private String mPropertyZip;
    private String mRequestId;
    private Date mRequestDate;
    private double mBestRate;
    private int mNumQuotes;

    private static final long serialVersionUID = -7107747225496201980L;

    public LoanRequest(String id, LoanType type, double amount, String zip) {
        mRequestId = id;
        // The request time is taken at construction. LoanRequestHistory compares it against a
        // three-month cutoff when purging.
        mRequestDate = new Date();
        mLoanType = type;
        mLoanAmount = amount;
        mPropertyZip = zip;
    }

    /**
     * Leaves every field at its default: null type, id, zip and date, and zero for the numbers.
     */
    public LoanRequest() {

    }

    public void setRequestId(String id) {
        mRequestId = id;
    }

    public void setRequestDate(Date date) {
        // Stores a copy, so later changes to the caller's Date do not affect this request. date
        // must be non-null.
        mRequestDate = new Date(date.getTime());
    }

    public void setLoanAmount(double amount) {
        mLoanAmount = amount;
    }

    public void setBestRate(double rate) {
        mBestRate = rate;
    }

    public void setNumQuotes(int numQuotes) {
        mNumQuotes = numQuotes;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public Date getRequestDate() {
        return mRequestDate;
    }

    public LoanType getLoanType() {
        return mLoanType;
    }

    public double getLoanAmount() {
        return mLoanAmount;
    }

    public String getZipCode() {
        return mPropertyZip;
    }

    public double getBestRate() {
        return mBestRate;
    }

    public int getNumQuotes() {
        return mNumQuotes;
    }

    public String getLoanDescription(Context context) {
        CurrencyFormatter dollarFormatter = new CurrencyFormatter();
        dollarFormatter.setAbbreviate(true);
        // Shows "--" in place of a missing zip. The amount uses the abbreviated currency format.
        String ret = String.format("%s, %s, %s", mLoanType.getLabel(context), (mPropertyZip != null ? mPropertyZip : "--"), dollarFormatter.getFormattedValue(mLoanAmount));
        return ret;
    }

    protected String getLoanRequestZillowDotComLink(Context context) {
        DataStore ds = new DataStore(context);
        // Builds the link from the saved server host, with the request id in the URL fragment.
        String ret = String.format("%s/mortgage-rates/#request=%s", ds.getSavedZillowDotComServerHost(), mRequestId);
        return ret;
    }

    public String getBestRateString() {
        // Always shows three decimals: 3.875 becomes "3.875%" and 4.0 becomes "4.000%".
        return String.format("%.3f%%", mBestRate);
    }
    //
    //Sharing methods
    //

    public void launchGenericShareChooser(Context context) {

        // The format string's placeholders take, in order, the description, the request link and
        // the app store short URL.
        String message = String.format(context.getString(R.string.zmm_share_loan_quotes_share_message_format),
                getLoanDescription(context), getLoanRequestZillowDotComLink(context), ZMMWebServiceClient.getZMMAppMarketShortURL());

        SharingUtil.launchGenericShareChooser(context, message);
    }

    public void shareOnEmail(Context context) {

        String emailSubject = String.format(context.getString(R.string.zmm_share_loan_quotes_email_subject),
                context.getString(R.string.app_name_for_sharing), getLoanDescription(context));

        CurrencyFormatter dollarFormatter = new CurrencyFormatter();
        dollarFormatter.setAbbreviate(true);

        SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yy");
        // Arguments must follow the placeholder order of the email body resource.
        String emailBody = String.format(context.getString(R.string.zmm_share_loan_quotes_email_body),
                mLoanType.getLabel(context),
                dollarFormatter.getFormattedValue(mLoanAmount),
                mPropertyZip,
                dateFormatter.format(mRequestDate),
                getLoanRequestZillowDotComLink(context),
                ZMMWebServiceClient.getZMMAndroidHomePageHTMLLink());

        // With no email app installed, ActivityNotFoundException is logged and the user sees a
        // toast instead of a crash.
        try {
            SharingUtil.launchEmailActivity(context, emailSubject, emailBody, true);
        } catch (ActivityNotFoundException activityNotFound) {
            ZLog.error(activityNotFound.toString());

            DialogUtil.displayToast(context, R.string.email_app_not_found);
        }
    }

    public void shareOnFacebook(Context context) {
    }
}
