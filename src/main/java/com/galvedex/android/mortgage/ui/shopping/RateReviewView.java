/*
 * Shows one loan quote as a row with a name, the APR, the monthly payment and the upfront cost.
 * The cost heading switches between fees and lender credit by the sign of the cost. The
 * constructor inflates the layout and caches its text views once, and setLoanQuote fills them and
 * can be called again for another quote.
 */
package com.galvedex.android.mortgage.ui.shopping;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.LoanQuote;

import java.text.DecimalFormat;

public class RateReviewView extends LinearLayout {

    private Context mContext;
    private TextView mDisplayName;
    private TextView mAPR;
    private TextView mPayment;
    private TextView mFees;
    private TextView mFeeHeading;

    public RateReviewView(Context context) {
        this(context, null);
    }

    public RateReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as root attaches the layout's children here, so the lookups
        // below find them inside this view.
        View layout = inflater.inflate(R.layout.rate_review_view_layout, this);
        mDisplayName = (TextView) layout.findViewById(R.id.loan_display_name);
        mAPR = (TextView) layout.findViewById(R.id.apr_value);
        mPayment = (TextView) layout.findViewById(R.id.payment_value);
        mFees = (TextView) layout.findViewById(R.id.fee_value);
        mFeeHeading = (TextView) layout.findViewById(R.id.fee_heading);
    }

    public void setLoanQuote(LoanQuote quote) {

        DecimalFormat formatting = new DecimalFormat("#,###");

        mDisplayName.setText(quote.generateDisplayName());
        // Three decimal places in the default locale, so an APR of 6.1 shows as 6.100.
        mAPR.setText(String.format("%.3f", quote.apr));
        mPayment.setText(formatting.format(quote.monthlyPayment));
        // Whole dollars with thousands grouping. A negative cost is a lender credit and is shown
        // without its sign: -1500.4 shows as 1,500 under the credit heading, while zero counts as
        // fees.
        mFees.setText(formatting.format(Math.abs(quote.upfrontCost)));
        mFeeHeading.setText(mContext.getText(quote.upfrontCost >= 0 ? R.string.rdp_details_fees : R.string.rdp_details_lender_credit));
    }

}
