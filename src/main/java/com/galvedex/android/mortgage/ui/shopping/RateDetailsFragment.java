/*
 * Shows one loan quote as a single ListView built from a flat list of row objects. setLoanQuote
 * and onCreateView fill mDetailsList with ListEntry subclasses, and each entry knows its view type
 * and how to bind its own row. QuoteDetailsListAdapter maps visible positions onto that list,
 * hiding four loan-information rows while the section is collapsed. Lender reviews arrive a page
 * at a time through GetLenderReviewsVolleyRequest, and the onGetLenderReviews callback inserts
 * them at mNumberaboveReviews. onCreate must run before any list is built, because building and
 * every update call notifyDataSetChanged on the adapter it creates.
 */
package com.galvedex.android.mortgage.ui.shopping;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$LoanRequest;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$GetLenderReviewsParameters;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$GetLenderReviewsOutputAndError;
import com.galvedex.android.mortgage.data.LoanQuoteFee;
import com.galvedex.android.mortgage.data.Lender;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.DataFormatterStore;
import com.galvedex.android.mortgage.data.LoanQuote;
import com.galvedex.android.mortgage.data.ViewedQuoteStore;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.ui.ZMMListHeaderView;
import com.galvedex.android.mortgage.worker.volley.GetLenderReviewsVolleyRequest;
import com.galvedex.android.mortgage.worker.volley.TrackQuoteViewedVolleyRequest;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.font.CustomFont;
import com.galvedex.android.ui.font.ZillowFontTextView;
import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A fragment that displays a single LoanQuote in a listview
 */
public class RateDetailsFragment extends Fragment implements GetLenderReviewsVolleyRequest.GetLendersReviewsListener {

    /**
     * Assigned in onCreateView. The scroll helpers and the review-section click use it, so they
     * need the view to exist.
     */
    private ListView mListView;
    /**
     * Created in onCreate. constructDetailsList, updateTrueCostItems and the review callback all
     * notify it, so it must exist before any of them runs.
     */
    private QuoteDetailsListAdapter mQuoteDetailsListAdapter;
    private LoanQuote mQuote;
    /**
     * Holds every row in display order, including the rows hidden while loan details are
     * collapsed. Adapter positions are therefore not indices into this list until
     * getModifiedPosition maps them.
     */
    private ArrayList<ListEntry> mDetailsList;
    /**
     * Label of the chosen true-cost period. It survives list rebuilds; only the first build sets
     * it to the fifth option of the options array.
     */
    private String mTrueCostMonthsText;

    /**
     * The next review page to request. Any value of 0 or below means everything is loaded, which
     * blocks further fetches and the "More reviews" row.
     */
    private int mPageNumber;
    /**
     * Set before a request starts and cleared in the callback, so taps on "More reviews" while a
     * page is loading do nothing.
     */
    private boolean mIsFetchingMore;
    /**
     * List index where the review section begins. It equals the list size just before the reviews
     * disclosure is appended, so the header goes here and reviews go after it.
     */
    private int mNumberaboveReviews;
    /**
     * Reviews loaded so far, in arrival order. Each LenderReview row reads from this list by its
     * offset past the review header.
     */
    private List<com.galvedex.android.mortgage.data.LenderReview> mLenderReviews;
    /**
     * Makes the first fetch skip the "get more reviews" analytics event; every later fetch records
     * it.
     */
    private boolean mFirstReview = true;

    /**
     * Read by the adapter's getCount and getModifiedPosition and by the lender card's review
     * scroll. Flipping it changes how every position past index 11 is mapped.
     */
    private boolean mIsLoanDetailsExpanded = false;
    /**
     * Expanded state applied by the adapter to the last visible row.
     */
    private boolean mIsZillowDisclaimerExpanded = false;
    /**
     * Expanded state applied by the adapter to the second-to-last visible row.
     */
    private boolean mIsZillowDisclaimerRowExpanded = false;

    /**
     * Period for the true-cost figures in months. Each option picked in the chooser sets it to its
     * year count times 12.
     */
    private int mTrueCostMonths = 12;

    /**
     * set a LoanQuote to make this fragment display
     */
    public void setLoanQuote(LoanQuote quote) {
        mQuote = quote;

        // Building the list calls getString and getResources, which need an attached activity.
        // When detached, onCreateView builds the list later instead.
        if (getActivity() != null) {  //ensure activity is present before trying to access resources
            constructDetailsList();
        }
        //fetch the lender reviews
        mPageNumber = 1;
        mIsLoanDetailsExpanded = false;
        mIsZillowDisclaimerExpanded = false;
        mIsZillowDisclaimerRowExpanded = false;

        fetchMoreLenderReviews();
    }

    /**
     * Appends a section header and returns it so the caller can chain addTooltip.
     */
    private ListHeader addHeader(String title) {
        ListHeader lh = new ListHeader(title);
        mDetailsList.add(lh);

        return lh;
    }

    private ListHeader addHeader(int stringId)
    {
        return addHeader(getString(stringId));
    }

    /**
     * Appends a key/value row and returns it so callers can chain setKeyColor, setListener or
     * addTooltip.
     */
    private ListItem addItem(String key, String value) {
        ListItem entry = new ListItem(key,value);
        mDetailsList.add(entry);
        return entry;
    }

    private ListItem addItem(int stringId, String value) {
        return addItem(getString(stringId), value);
    }

    /**
     * Gives the row a link-coloured key and a click action, as used for the true-cost period
     * chooser.
     */
    private ListItem addItemWithListener(String key, String value, View.OnClickListener listener) {
        ListItem temp = addItem(key, value);
        temp.setKeyColor(ContextCompat.getColor(getContext(), R.color.blue_link));
        temp.setListener(listener);
        return temp;
    }

    private void updateItem(int stringId, String newValue) {
        String id = getString(stringId);

        updateItem(id, newValue);
    }

    /**
     * Keys are compared as displayed strings, so only the earliest row with that text changes. The
     * principal-and-interest key, for instance, appears twice, and only the rate-details copy
     * would match. No match leaves the list untouched, and the empty key matches the period
     * chooser row.
     */
    private void updateItem(String id, String newValue) {
        //replace the value of the first item whose key matches
        for (ListEntry i : mDetailsList) {
            if (i instanceof ListItem) {
                if (id.equals(((ListItem) i).mKey)) {
                    ((ListItem) i).mValue = newValue;
                    break;
                }
            }
        }
    }

    private void constructDetailsList() {
        // Row indices matter here. Index 0 is the lender card, 1 the rate-details header, 2 to 10
        // nine rows (exactly one of balance or down payment is added), 11 "more loan information",
        // 12 to 14 the hidden rows and 15 "less loan information". getModifiedPosition hardcodes
        // 11, so adding or removing a row before index 16 needs a matching change there.
        mDetailsList = new ArrayList<>();
        //add the "lender card"
        mDetailsList.add(new LenderDetails());


        //add the 'rate details' section,
        addHeader(R.string.rdp_header_rate_details).addTooltip(R.string.rate_details_info_rate_details_title, R.string.rate_details_info_rate_details_html);
        addItem(R.string.rdp_item_program_type, mQuote.generateDisplayName());
        // Three decimals followed by a percent sign, e.g. a rate of 6.125 shows as "6.125%".
        addItem(R.string.rdp_item_rate, String.format("%.3f%%", mQuote.rate));
        addItem(R.string.rdp_details_apr, String.format("%.3f%%", mQuote.apr));

        addItem(R.string.rdp_item_principal_interest, DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Integer.toString(mQuote.monthlyPayment)));
        addItem(R.string.rdp_item_total_loan, DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Integer.toString(mQuote.loanAmount)));

        // A refinance quote shows its current balance; otherwise the down payment is shown,
        // defaulting to 0 when there are no purchase details.
        if (mQuote.getRefinanceDetails() != null) {
            addItem(R.string.rdp_item_mortgage_balance, DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Integer.toString(mQuote.getRefinanceDetails().currentBalance)));
        }
        else {  //purchase details
           addItem(R.string.rdp_item_down_payment, DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Integer.toString(mQuote.getPurchaseDetails() != null ? mQuote.getPurchaseDetails().downPayment : 0)));
        }

        addItem(R.string.rdp_item_quote_id, mQuote.id);
        addItem(R.string.rdp_item_created, mQuote.readableCreatedString());

        // link to the disclaimer
        addItem(R.string.quote_lender_assumptions_discloures, null).setKeyColor(ContextCompat.getColor(getContext(), R.color.blue_link)).setListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollToDiscliamer();
                }
            }
        );

        // expands the hidden loan information items
        addItem(R.string.rdp_item_more_loan_information, null).setKeyColor(ContextCompat.getColor(getContext(), R.color.zillow_blue)).setListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIsLoanDetailsExpanded = true;
                    mQuoteDetailsListAdapter.notifyDataSetChanged();
                }
            }
        );

        // Indices 12 to 14, visible only while expanded. A lockDays of 30 shows as "30-day", and a
        // null prepayment flag counts as "No".
        addItem(R.string.rdp_item_rate_lock, String.format("%d-day", mQuote.lockDays));
        addItem(R.string.rdp_item_due_in, mQuote.formatNoteDueIn());
        addItem(R.string.rdp_item_prepay_penalty, mQuote.hasPrepaymentPenalty != null && mQuote.hasPrepaymentPenalty ? "Yes" : "No");

        // collapses the loan information items
        addItem(R.string.rdp_item_less_loan_information, null).setKeyColor(ContextCompat.getColor(getContext(), R.color.zillow_blue)).setListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIsLoanDetailsExpanded = false;
                    mQuoteDetailsListAdapter.notifyDataSetChanged();
                }
            }
        );

        // the fees section is only shown when the quote has fees or a lender credit
        if (mQuote.fees != null || mQuote.lenderCredit != null) {
            addHeader(R.string.rdp_details_fees).addTooltip(R.string.rate_details_info_lender_fees_title, R.string.rate_details_info_lender_fees_html);
            // Each lender fee becomes its own row keyed by the fee name.
            List<LoanQuoteFee> lenderFees = mQuote.getLenderFees();
            if (lenderFees.isEmpty() == false) {
                for (LoanQuoteFee fee : lenderFees) {
                    addItem(String.format("%s", fee.name), DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Integer.toString(fee.amount)));
                }
            }
            if (mQuote.lenderCredit != null) {
                // Shown in parentheses to mark it as a credit rather than a charge.
                addItem(R.string.rdp_item_lender_credit, String.format("(%s)", DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Integer.toString(mQuote.lenderCredit))));
            }
            //TOTAL FEES
            addItem(mQuote.upfrontCost >= 0 ? R.string.rdp_item_total_fees : R.string.rdp_item_total_credits, DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Integer.toString(Math.abs(mQuote.upfrontCost))));

            //OTHER FEES
            List<LoanQuoteFee> otherFees = mQuote.getOtherFees();

            // The other-fees subsection appears only when it has entries and carries its own total
            // from calculateFees over those fees.
            if (otherFees.isEmpty() == false) {
                addHeader(R.string.rdp_details_other_fees).addTooltip(R.string.rate_details_info_fee_disclaimer_title, R.string.rate_details_info_fee_disclaimer_html);
                for (LoanQuoteFee fee : otherFees) {
                    addItem(String.format("%s", fee.name), DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Integer.toString(fee.amount)));
                }
                addItem(R.string.rdp_item_total_other_fees, DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Integer.toString(mQuote.calculateFees(otherFees))));
            }
        }

        if (mQuote.fha != null) {
            addHeader(R.string.rdp_header_fha).addTooltip(R.string.rate_details_info_fha_fees_title, R.string.rate_details_info_fha_fees_html);
            // Dollar amount followed by the percentage to two decimals, e.g. a percent of 1.75
            // gives "(1.75%)".
            String premiumString = String.format("%s (%.2f%%)", DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Integer.toString(mQuote.fha.upfrontPremium)), mQuote.fha.upfrontPremiumPercent);
            addItem(R.string.rdp_item_upfront_premium, premiumString);
            premiumString = String.format("%s (%.2f%%)", DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Integer.toString(mQuote.fha.annualPremium)), mQuote.fha.annualPremiumPercent);
            addItem(R.string.rdp_item_annual_premium, premiumString);
        }

        if (mQuote.va != null) {
            addHeader(R.string.rdp_header_va).addTooltip(R.string.rate_details_info_va_fees_title, R.string.rate_details_info_va_fees_html);
            String premiumString = String.format("%s (%.2f%%)", DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Integer.toString(mQuote.va.fundingFee)), mQuote.va.fundingFeePercent);
            addItem(R.string.rdp_item_funding, premiumString);
        }

        if (mQuote.arm != null) {
            addHeader(R.string.rdp_header_arm).addTooltip(R.string.rate_details_info_ARM_details_title, R.string.rate_details_info_ARM_details_html);

            // fixedRateMonths of 60 shows as "60 months". The caps below use one decimal and the
            // margin two.
            String armString = String.format("%d months", mQuote.arm.fixedRateMonths);
            addItem(R.string.rdp_item_rate_fixed_for, armString);

            addItem(R.string.rdp_item_initial_interest, String.format("%.2f%%", mQuote.rate));
            addItem(R.string.rdp_item_index_type, mQuote.arm.index.toString());
            addItem(R.string.rdp_item_margin, String.format("%.2f%%", mQuote.arm.margin));
            addItem(R.string.rdp_item_initial_cap, String.format("%.1f%%", mQuote.arm.initialCap));
            addItem(R.string.rdp_item_periodic_cap, String.format("%.1f%%", mQuote.arm.periodicCap));
            addItem(R.string.rdp_item_lifetime_cap, String.format("%.1f%%", mQuote.arm.lifetimeCap));

            if (mQuote.arm.adjustment != null) {
                // Fills the note format resource with the fixed months, the adjusted rate and the
                // adjusted payment as "$%d", e.g. 1850 becomes "$1850".
                addItem(R.string.rdp_item_arm_note_title, String.format(getString(R.string.rdp_item_arm_note_format), mQuote.arm.fixedRateMonths, mQuote.arm.adjustment.rate, String.format("$%d", mQuote.arm.adjustment.monthlyPayment)));
            }
        }

        // lender reviews are inserted at this position once they are loaded
        mNumberaboveReviews = mDetailsList.size();
        // The reviews disclosure always follows the review rows, since reviews are inserted before
        // it at mNumberaboveReviews.
        ListQuoteDisclaimer reviewsDisclosure = createReviewsDisclosures();
        mDetailsList.add(reviewsDisclosure);

        //add the 'payment breakdown' section
        addHeader(R.string.rdp_header_payment_breakdown).addTooltip(R.string.rate_details_info_payment_breakdown_title, R.string.rate_details_info_payment_breakdown_html);
        addItem(R.string.rdp_item_principal_interest, String.format("%s", DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Integer.toString(mQuote.monthlyPayment))));
        // Property tax, insurance and mortgage insurance fall back to "N/A" when the quote has no
        // value.
        addItem(R.string.rdp_item_property_taxes, String.format("%s", mQuote.getMonthlyPropertyTax() != null ? DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Integer.toString(mQuote.getMonthlyPropertyTax())) : "N/A"));
        addItem(R.string.rdp_item_homeowners_insurance, String.format("%s", mQuote.getMonthlyHazardInsurance() != null ? DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Integer.toString(mQuote.getMonthlyHazardInsurance())) : "N/A"));
        addItem(R.string.rdp_item_mortgage_insurance, String.format("%s", mQuote.monthlyMortgageInsurance != null ? DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Integer.toString(mQuote.monthlyMortgageInsurance)) : "N/A"));
        addItem(R.string.rdp_item_lender_paid_insurance, mQuote.lenderPaidMortgageInsurance != null && mQuote.lenderPaidMortgageInsurance ? getString(R.string.rdp_item_yes) : getString(R.string.rdp_item_no));
        addItem(R.string.rdp_item_estimate_payment, String.format("%s", DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Integer.toString(mQuote.calculateTotalMonthlyPayment()))));

        //add the 'true cost of mortgage' section
        addHeader(R.string.rdp_header_true_cost);
        // Only the first build picks a default label; later rebuilds keep the user's choice.
        if (mTrueCostMonthsText == null) {
            mTrueCostMonthsText = getResources().getStringArray(R.array.trueCostOptions)[4];
        }

        // This row has an empty key. ListItem.getView swaps key and value for it, so the period
        // text shows in the title slot, and updateTrueCostItems finds it by that empty key.
        addItemWithListener("", mTrueCostMonthsText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle(R.string.rdp_item_time_length_display_title)
                    .setItems(R.array.trueCostOptions, new DialogInterface.OnClickListener() {
                              @Override
                              public void onClick(DialogInterface dialog, int which) {
                                // The two arrays are read in parallel by the tapped index. A year
                                // value of 5 gives mTrueCostMonths 60 and that option's label.
                                int[] yearsArray = getResources().getIntArray(R.array.trueCostOptionsYears);
                                String[] stringYearsArray = getResources().getStringArray(R.array.trueCostOptions);
                                mTrueCostMonths = yearsArray[which] * 12;
                                mTrueCostMonthsText = stringYearsArray[which];
                                updateTrueCostItems();
                              }
                    });
                builder.create().show();
            }
        });
        // Every true-cost figure depends on mTrueCostMonths. updateTrueCostItems repeats these
        // same formulas under the same keys, so a change here must be mirrored there.
        addItem(R.string.rdp_item_true_cost, String.format("%s", DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Double.toString(mQuote.trueCostForMonths(mTrueCostMonths)))))
            .addTooltip(R.string.rdp_header_true_cost, R.string.rdp_header_true_cost_tooltip);

        addItem(R.string.rdp_item_true_cost_fees, String.format("%s", DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Double.toString(mQuote.calculateTotalLenderFees()))));
        addItem(R.string.rdp_item_true_cost_interest, String.format("%s", DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Double.toString(mQuote.interestOverMonths(mTrueCostMonths)))));
        // Monthly mortgage insurance times the period, e.g. 120 over 60 months gives 7200. A null
        // value counts as 0.
        addItem(R.string.rdp_item_true_cost_mortgage_insurance, String.format("%s", DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Double.toString(mQuote.monthlyMortgageInsurance == null ? 0 : mQuote.monthlyMortgageInsurance * mTrueCostMonths))));
        addItem(R.string.rdp_item_true_cost_principal_paid, String.format("%s", DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Double.toString(mQuote.principalOverMonthsHelper(mTrueCostMonths)))));
        // The total adds the true cost and the principal paid, both over the selected period.
        addItem(R.string.rdp_item_true_cost_total, String.format("%s", DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Double.toString(mQuote.trueCostForMonths(mTrueCostMonths) + mQuote.principalOverMonthsHelper(mTrueCostMonths)))));

        //add the "contact card"
        mDetailsList.add(new ListContact());

        // disclaimer
        mDetailsList.add(new ListQuoteDisclaimer(getString(R.string.quote_lender_disclaimer), getString(R.string.quote_body_lender_disclaimer)));


        mDetailsList.add(createZillowDisclaimer());

        mDetailsList.add(createZillowDisclosures());

        // Requires the adapter from onCreate; the list is complete only after this point.
        mQuoteDetailsListAdapter.notifyDataSetChanged();
    }

    /**
     * Values are replaced in place rather than rebuilt, so review rows already inserted keep their
     * positions.
     */
    private void updateTrueCostItems() {
        updateItem("", mTrueCostMonthsText);
        updateItem(R.string.rdp_item_true_cost, String.format("%s", DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Double.toString(mQuote.trueCostForMonths(mTrueCostMonths)))));
        updateItem(R.string.rdp_item_true_cost_fees, String.format("%s", DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Double.toString(mQuote.calculateTotalLenderFees()))));
        updateItem(R.string.rdp_item_true_cost_interest, String.format("%s", DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Double.toString(mQuote.interestOverMonths(mTrueCostMonths)))));
        updateItem(R.string.rdp_item_true_cost_mortgage_insurance, String.format("%s", DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Double.toString(mQuote.monthlyMortgageInsurance == null ? 0 : mQuote.monthlyMortgageInsurance * mTrueCostMonths))));
        updateItem(R.string.rdp_item_true_cost_principal_paid, String.format("%s", DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Double.toString(mQuote.principalOverMonthsHelper(mTrueCostMonths)))));
        updateItem(R.string.rdp_item_true_cost_total, String.format("%s", DataFormatterStore.getDollarAmountFormatter().formattedTextForInput(Double.toString(mQuote.trueCostForMonths(mTrueCostMonths) + mQuote.principalOverMonthsHelper(mTrueCostMonths)))));

        mQuoteDetailsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        // Built before any list exists. getCount returns 0 while mDetailsList is null.
        mQuoteDetailsListAdapter = new QuoteDetailsListAdapter(getActivity());
        mLenderReviews = new ArrayList<>();
        mNumberaboveReviews = 0;
    }

    /**
     * Without a quote, the host activity is finished but the layout is still inflated and
     * returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (mQuote == null) {
            getActivity().finish();
        }
        else {
            // A fresh list has no review rows, so those already loaded are reinserted. With 7
            // reviews, the header goes at N, reviews at N+1 to N+7 and "More reviews" at N+8 while
            // pages remain.
            constructDetailsList();
            if (!mLenderReviews.isEmpty()) {
                mDetailsList.add(mNumberaboveReviews, new LenderReviewHeader());
                for (int i = 0; i < mLenderReviews.size(); i++) {
                    mDetailsList.add(mNumberaboveReviews + 1, new LenderReview());
                }
                if (mPageNumber > 0) {
                    mDetailsList.add(mNumberaboveReviews + 1 + mLenderReviews.size(), new LenderReviewMore());
                }
            }
        }

        View view;
        view = inflater.inflate(R.layout.rate_details_fragment_layout, container, false);

        if (view != null) {
            mListView = (ListView) view.findViewById(R.id.quote_details_list);
            mListView.setAdapter(mQuoteDetailsListAdapter);

            TextView callLenderView = (TextView) view.findViewById(R.id.call_lender_button);
            callLenderView.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       callLender();
                    }
            });

            TextView emailLenderView = (TextView) view.findViewById(R.id.email_lender_button);
            emailLenderView.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    contactLender();
                }
            });
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        RateDetailsActivity activity = (RateDetailsActivity) getActivity();
    }

    /**
     * Only the change to visible matters. The quote id is saved as viewed, then the tracking
     * request is asked to process any saved work.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        //use 'isVisibleToUser' to synchronize views
        if (isVisibleToUser) {

            //tell the store that this quote has been viewed by the user (record the state of the viewed)
            ViewedQuoteStore.getInstance().saveRequest(mQuote.id);

            //see if unread quotes need to be updated
            TrackQuoteViewedVolleyRequest.lookForSavedWork(null);
        }
    }

    /**
     * called when user clicks the 'Call' button. Without phone support this method displays the number of the lender
     * associated with this quote, otherwise it opens the dialer with that number
     */
    public void callLender() {
        ZillowBaseApplication.getInstance().getAnalytics().trackQDPStickyActionBarCallLenderEvent();
        ZillowBaseApplication.getInstance().getAnalytics().trackZCQContactPhone(mQuote.getPurchaseDetails() != null);

        // A device without telephony gets a dialog showing the formatted number instead of the
        // dialer.
        if (((TelephonyManager)getActivity().getSystemService(Context.TELEPHONY_SERVICE)).getPhoneType() == TelephonyManager.PHONE_TYPE_NONE)
        {
            final LoanQuote current = mQuote;
            if (current != null)
            {
                DialogUtil.displayAlertDialog(getActivity(), getActivity().getString(R.string.call_lender_title), String.format(getActivity().getString(R.string.call_lender_message_format), current.getLender().contactPhoneFormatted()));
            }
        }
        else {
            try {
                Lender lender = mQuote.getLender();
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse(String.format("tel:%s", lender.contactPhoneString())));
                startActivity(callIntent);
            } catch (ActivityNotFoundException activityException) {
                ZLog.error("Call failed: "+activityException);
                DialogUtil.displayToast(getActivity(), R.string.dialer_app_not_found);
            }
        }
    }

    /**
     * Position count-4 is the contact card. Expand state does not matter, since the tail rows keep
     * the same order at the end of the adapter.
     */
    public void contactLender() {
        mListView.setSelection(mQuoteDetailsListAdapter.getCount() - 4);
    }

    /**
     * Position count-3 is the lender disclaimer, the target of the assumptions link row.
     */
    public void scrollToDiscliamer() {
        mListView.setSelection(mQuoteDetailsListAdapter.getCount() - 3);
    }

    /**
     * Each tap builds a new WebView from the HTML string resource and shows it in a dialog
     * fragment with the given title and one dismiss button.
     */
    public View.OnClickListener makeTooltipListener(final int title, final int contentHtml)
    {
        final int finalTooltipTitle = title;
        final int finalTooltipBody = contentHtml;
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getString(R.string.rdp_disclaimer_missing);
                getString(R.string.rdp_disclaimer_missing);
                getString(R.string.rdp_disclaimer_missing);

                // No base URL is set, so the HTML comes only from the string resource.
                String html = getString(finalTooltipBody);
                WebView wv = new WebView(getActivity());
                wv.loadDataWithBaseURL(null, html, "text/html", null, null);

                DialogUtil.DialogClickListener listener = new DialogUtil.DialogClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        dialog.cancel();
                    }
                };

                DialogFragmentUtil.CustomViewDialogOptions dialogOptions = new DialogFragmentUtil.CustomViewDialogOptions()
                    .setTitleId(finalTooltipTitle)
                    .setPositiveButtonLabelId(R.string.rate_details_info_dismiss_dialog)
                    .setNegativeButtonLabelId(-1)
                    .setPositiveButtonListener(listener)
                    .setNegativeButtonListener(null)
                    .setCustomView(wv);

                DialogFragment dialog = DialogFragmentUtil.createDialog(dialogOptions);
                // Shown through the activity's support fragment manager under the tag "dialog".
                dialog.show(getActivity().getSupportFragmentManager(), "dialog");
            }
        };
    }

    public void fetchMoreLenderReviews() {
        // Runs only while pages remain and no request is in flight. The request is asynchronous
        // and its result arrives in onGetLenderReviews.
        if (mPageNumber > 0 && !mIsFetchingMore) {

            mIsFetchingMore = true;

            if (!mFirstReview) {
                ZillowBaseApplication.getInstance().getAnalytics().trackQDPGetMoreReviewsEvent();
            }
            else {
                mFirstReview = false;
            }

            // Asks for the current page of reviews for this quote's lender; mPageNumber advances
            // only when a page arrives.
            ZMMWebServiceClient$GetLenderReviewsParameters params = new ZMMWebServiceClient$GetLenderReviewsParameters(ZMMWebServiceClient.getPartnerId(), mQuote.getLender().id, mPageNumber, 5);
            GetLenderReviewsVolleyRequest.start(this, params);
        }
    }

    @Override
    public void onGetLenderReviews(ZMMWebServiceClient$GetLenderReviewsOutputAndError result){
        // Cleared first so a result with no reviews still allows a later retry.
        mIsFetchingMore = false;

        if (result.result != null && result.result.reviews != null) {
            // The first non-empty page creates the header at N and "More reviews" at N+1.
            if (mLenderReviews.size() == 0 && result.result.reviews.length > 0) {
                mDetailsList.add(mNumberaboveReviews, new LenderReviewHeader());
                mDetailsList.add(mNumberaboveReviews + 1, new LenderReviewMore());
            }

            List<com.galvedex.android.mortgage.data.LenderReview> listOfReviews = Arrays.asList(result.result.reviews);
            mLenderReviews.addAll(listOfReviews);

            // Each review row is inserted at N+1, between the header and the "More" row. The rows
            // carry no data; LenderReview.getView reads mLenderReviews by position, so insertion
            // order does not matter.
            for (com.galvedex.android.mortgage.data.LenderReview r : listOfReviews) {
                mDetailsList.add(mNumberaboveReviews + 1, new LenderReview());
            }
            mPageNumber++;
        }

        // Once every review is loaded, the "More" row sits right after the last review. With N=30
        // and 7 reviews, header 30, reviews 31 to 37, the row at 38 is removed. A total of 0 with
        // nothing loaded removes nothing.
        if (result.result != null && result.result.totalReviews == mLenderReviews.size()) {

            if (mDetailsList != null && mLenderReviews.size() > 0) {
                mDetailsList.remove(mNumberaboveReviews + 1 + mLenderReviews.size());
            }

            // Negative marks paging as finished for fetchMoreLenderReviews and onCreateView.
            mPageNumber = -1;
        }

        mQuoteDetailsListAdapter.notifyDataSetChanged();
    }

    /**
     * Placeholders default to the "missing" string and an LTV of 0 when no saved loan request
     * matches the quote. The format arguments go in the order credit, ltv, type, use.
     */
    private ListQuoteDisclaimer createZillowDisclaimer() {
        String credit = getString(R.string.rdp_disclaimer_missing);
        int ltv = 0;
        String type = getString(R.string.rdp_disclaimer_missing);
        String use = getString(R.string.rdp_disclaimer_missing);

        ZMMWebServiceClient$LoanRequest req = ZMMWebServiceClient.lookupSavedRequest(mQuote.getRequestId());
        if (req != null) {
            credit = req.borrower.creditScoreRange.getDescription();
            // Truncated to a whole number, e.g. 79.6 becomes 79.
            ltv = (int) req.loanToValuePercent;
            type = req.property.type.getDescription();
            use = req.property.use.getDescription();
        }

        String html = String.format(getString(R.string.rdp_disclaimer_html), credit, ltv, type, use);
        ListQuoteDisclaimer disclaimer = new ListQuoteDisclaimer(getString(R.string.rdp_item_disclaimer), html);
        disclaimer.setEnableShowMore(true);
        disclaimer.setButtonClickFunction(new Runnable() {
            @Override
            public void run() {
                // Only the flag is flipped here. The adapter reads it for the second-to-last row
                // the next time that row is drawn.
                mIsZillowDisclaimerRowExpanded = !mIsZillowDisclaimerRowExpanded;
            }
        });
        return disclaimer;
    }

    /**
     * Built like the disclaimer above but from a different text resource; its toggle drives the
     * last visible row.
     */
    private ListQuoteDisclaimer createZillowDisclosures() {
        String credit = getString(R.string.rdp_disclaimer_missing);
        int ltv = 0;
        String type = getString(R.string.rdp_disclaimer_missing);
        String use = getString(R.string.rdp_disclaimer_missing);

        ZMMWebServiceClient$LoanRequest req = ZMMWebServiceClient.lookupSavedRequest(mQuote.getRequestId());
        if (req != null) {
            credit = req.borrower.creditScoreRange.getDescription();
            ltv = (int) req.loanToValuePercent;
            type = req.property.type.getDescription();
            use = req.property.use.getDescription();
        }

        String html = String.format(getString(R.string.zcq_rate_table_disclaimer_text), credit, ltv, type, use);
        ListQuoteDisclaimer disclaimer = new ListQuoteDisclaimer(getString(R.string.rdp_item_disclosure), html);
        disclaimer.setEnableShowMore(true);
        disclaimer.setButtonClickFunction(new Runnable() {
            @Override
            public void run() {
                // As with the disclaimer, this only flips the flag; the adapter applies it to the
                // last row when it next draws that row.
                mIsZillowDisclaimerExpanded = !mIsZillowDisclaimerExpanded;
            }
        });
        return disclaimer;
    }

    /**
     * Has no title and no show-more control, so it always shows its full text.
     */
    private ListQuoteDisclaimer createReviewsDisclosures() {
        String html = String.format(getString(R.string.lender_review_disclaimer_text));
        ListQuoteDisclaimer disclaimer = new ListQuoteDisclaimer(null, html);
        disclaimer.setEnableShowMore(false);
        return disclaimer;
    }

    //region ListEntry and child types.
    protected enum RateDetailsListItemType {
        LENDER_SUMMARY,
        QUOTE_REVIEW,
        QUOTE_DETAILS_HEADER,
        QUOTE_DETAILS,
        LENDER_CONTACT,
        LENDER_REVIEW_HEADER,
        LENDER_REVIEW,
        LENDER_REVIEW_MORE,
        LENDER_DETAILS,
        LENDER_DISCLAIMER,
        QUOTE_TEXT
        ;

        public int getViewType() {
            return ordinal();
        }
    }

    /**
     * getView receives the index into mDetailsList, not the visible position.
     */
    public abstract class ListEntry {
        public abstract int getViewType();
        public abstract View getView(View convertView, ViewGroup parent, int pos);
    }

    /**
     * A section title with an optional tooltip action. Recycled header views are rebound with the
     * new title and listener.
     */
    private class ListHeader extends ListEntry {
        private String mTitle;
        private View.OnClickListener mTooltipListener;

        public ListHeader(String title) {
            mTitle = title;
        }

        public ListHeader addTooltip(final int title, final int content) {
            mTooltipListener = makeTooltipListener(title, content);

            return this;
        }

        @Override
        public int getViewType() {
            return RateDetailsListItemType.QUOTE_DETAILS_HEADER.getViewType();
        }

        @Override
        public View getView(View convertView, ViewGroup parent, int pos) {
            ZMMListHeaderView lhv = (ZMMListHeaderView) convertView;
            if (lhv == null) {
                lhv = new ZMMListHeaderView(getActivity());
            }

            lhv.set(mTitle, mTooltipListener);

            return lhv;
        }

    }

    /**
     * Fluent setters return the row for chaining. The defaults are a semibold key, a regular
     * value, no click action and a black key.
     */
    private class ListItem extends ListEntry {
        private String mKey;
        private String mValue;
        private CustomFont mTitleFont;
        private CustomFont mFont;
        private View.OnClickListener mTooltipListener;
        private View.OnClickListener mListener;
        private int mColor;

        /**
         * default ctor, uses the default fonts, no listener and a black key
         * @param key
         * @param value
         */
        public ListItem(String key, String value) {
            mKey = key;
            mValue = value;
            mTitleFont = CustomFont.SEMIBOLD;
            mFont = CustomFont.REGULAR;
            mListener = null;
            mColor = Color.BLACK;
        }

        public ListItem setTitleFont(CustomFont titleFont) {
            mTitleFont = titleFont;

            return this;
        }

        public ListItem setFont(CustomFont font) {
            mFont = font;

            return this;
        }

        public ListItem addTooltip(final int title, final int content) {
            mTooltipListener = makeTooltipListener(title, content);

            return this;
        }

        public ListItem setListener(View.OnClickListener listener) {
            mListener = listener;

            return this;
        }

        public ListItem setKeyColor(int color) {
            mColor = color;
            return this;
        }

        @Override
        public int getViewType() {
            return RateDetailsListItemType.QUOTE_DETAILS.getViewType();
        }

        @Override
        public View getView(View convertView, ViewGroup parent, int pos) {
            RateDetailsView rdv = (RateDetailsView) convertView;
            if (rdv == null) {
                rdv = new RateDetailsView(getActivity());
            }
            rdv.setColor(mColor);
            // An empty key means the value belongs in the title slot, as for the true-cost period
            // chooser.
            if (mKey.equals(""))
                rdv.set(mValue, mKey, mTitleFont, mFont, mTooltipListener);
            else
                rdv.set(mKey, mValue, mTitleFont, mFont, mTooltipListener);

            // Set on each bind so a recycled view takes this row's action, or none when it is
            // null.
            rdv.setOnClickListener(mListener);

            return rdv;
        }
    }

    private class ListContact extends ListEntry {

        @Override
        public int getViewType() {
            return RateDetailsListItemType.LENDER_CONTACT.getViewType();
        }

        @Override
        public View getView(View convertView, ViewGroup parent, int pos) {
            ContactLenderView view = (ContactLenderView) convertView;
            if (view == null) {
                view = new ContactLenderView(getActivity());
            }

            // The quote's lender and quote ids are rebound on every bind before selectCurrentField
            // runs.
            view.lenderId = mQuote.lenderId;
            view.quoteId = mQuote.id;
            view.selectCurrentField();
            view.isPurchase = mQuote.getPurchaseDetails() != null;

            return view;
        }
    }

    /**
     * A disclaimer block with an optional title and an optional more/less control that runs
     * buttonClickFunction.
     */
    private class ListQuoteDisclaimer extends ListEntry {

        private String disclaimer;
        private String title;
        private Boolean enableShowMore;
        private Runnable buttonClickFunction;

        public ListQuoteDisclaimer(String title, String disclaimer) {
            this.disclaimer = disclaimer;
            this.title = title;
            this.enableShowMore = false;
            this.buttonClickFunction = null;
        }

        public void setEnableShowMore(Boolean enableShowMore) {
            this.enableShowMore = enableShowMore;
        }

        public void setButtonClickFunction(Runnable buttonClickFunction) {
            this.buttonClickFunction = buttonClickFunction;
        }

        @Override
        public int getViewType() {
            return RateDetailsListItemType.LENDER_DISCLAIMER.getViewType();
        }

        @Override
        public View getView(View convertView, ViewGroup parent, int position) {
            // A fresh view is built each call instead of reusing convertView. For the last two
            // rows, the adapter then applies the expanded state.
            LenderQuoteDisclaimerView view = new LenderQuoteDisclaimerView(getActivity());
            view.setDisclaimer(disclaimer);
            view.setTitle(title);
            view.enableMoreLessButton(enableShowMore);
            view.buttonClickFunction = buttonClickFunction;
            return view;
        }
    }

    private class QuoteTextView extends ListEntry {
        private String text;

        public QuoteTextView(String s) {
            text = s;
        }
        @Override
        public int getViewType() {
            return RateDetailsListItemType.QUOTE_TEXT.getViewType();
        }

        @Override
        public View getView(View convertView, ViewGroup parent, int pos) {
            QuoteDetailTextView view = (QuoteDetailTextView) convertView;
            if (view == null) {
                view = new QuoteDetailTextView(getActivity());
            }

            view.setText(text);

            return view;
        }
    }

    private class LenderDetails extends ListEntry {
        @Override
        public int getViewType() {
            return RateDetailsListItemType.LENDER_DETAILS.getViewType();
        }

        @Override
        public View getView(View convertView, ViewGroup parent, int pos) {
            LenderDetailsView rrv = (LenderDetailsView) convertView;
            if (rrv == null) {
                rrv = new LenderDetailsView(getActivity());
            }

            rrv.setLenderInfo(mQuote);
            rrv.setReviewSectionOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Converts the list index of the review section into a visible position by
                    // subtracting the hidden rows: 4 while collapsed, 1 while expanded. With N=30
                    // collapsed, it scrolls to 26.
                    mListView.setSelection(mNumberaboveReviews - (mIsLoanDetailsExpanded? 1 : 4));
                }
            });

            return rrv;
        }
    }

    private class LenderReviewHeader extends ListEntry {
        @Override
        public int getViewType() {
            return RateDetailsListItemType.LENDER_REVIEW_HEADER.getViewType();
        }

        @Override
        public View getView(View convertView, ViewGroup parent, int pos) {
            ZMMListHeaderView rrv = (ZMMListHeaderView) convertView;
            if (rrv == null) {
                rrv = new ZMMListHeaderView(getActivity());
            }

            // The header's action opens an alert dialog holding a WebView with the review
            // guidelines page and a Close button.
            rrv.set("Reviews", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    alert.setTitle("Reviews Guidelines");

                    WebView wv = new WebView(getActivity());
                    wv.loadUrl("http://www.lender-site.example/wikipages/Review-Guidelines/");
                    wv.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                            //Reject pages with SSL certificate errors
                            handler.cancel();
                        }
                    });

                    // Zooms the page out to fit the dialog's width.
                    wv.getSettings().setLoadWithOverviewMode(true);
                    wv.getSettings().setUseWideViewPort(true);

                    wv.setWebViewClient(new WebViewClient()
                    {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url)
                        {
                            view.loadUrl(url);
                            return true;
                        }
                    });

                    alert.setView(wv);
                    alert.setNegativeButton("Close", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    alert.show();
                }
            });

            return rrv;
        }
    }

    private class LenderReviewMore extends ListEntry {

        @Override
        public int getViewType() {
            return RateDetailsListItemType.LENDER_REVIEW_MORE.getViewType();
        }

        @Override
        public View getView(View convertView, ViewGroup parent, int pos) {
            if (convertView == null) {
                // Converts dp to pixels with rounding. At density 2.0, 15dp gives 30 px and 5dp
                // gives 10 px.
                float scale = getResources().getDisplayMetrics().density;
                int dpAsPixelsLR = (int) ((15 * scale) + 0.5f);
                int dpAsPixelsTB = (int) ((5 * scale) + 0.5f);

                TextView moreButton = new ZillowFontTextView(getActivity());
                moreButton.setTextSize(16);
                moreButton.setText("More reviews");
                moreButton.setTextColor(ContextCompat.getColor(getContext(), R.color.blue_link));
                moreButton.setPadding(dpAsPixelsLR, dpAsPixelsTB, 0, 0);
                moreButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Does nothing while a page is loading or once paging has finished.
                        fetchMoreLenderReviews();
                    }

                });

                convertView = moreButton;
            }
            return convertView;
        }
    }

    private class ListReview extends ListEntry {
        @Override
        public int getViewType() {
            return RateDetailsListItemType.QUOTE_REVIEW.getViewType();
        }

        @Override
        public View getView(View convertView, ViewGroup parent, int pos) {
            RateReviewView rrv = (RateReviewView) convertView;
            if (rrv == null) {
                rrv = new RateReviewView(getActivity());
            }

            rrv.setLoanQuote(mQuote);

            return rrv;
        }
    }

    private class LenderReview extends ListEntry {
        @Override
        public int getViewType() {
            return RateDetailsListItemType.LENDER_REVIEW.getViewType();
        }

        @Override
        public View getView(View convertView, ViewGroup parent, int pos) {
            LenderReviewView rrv = (LenderReviewView) convertView;
            if (rrv == null) {
                rrv = new LenderReviewView(getActivity());
            }

            // pos is a list index. With N=30, pos 33 maps to review 2.
            int reviewPos = pos - (mNumberaboveReviews + 1); // +1 for header of reviews.


            rrv.setLenderReview(mLenderReviews.get(reviewPos), reviewPos);

            return rrv;
        }
    }

    private class ListLender extends ListEntry {

        @Override
        public int getViewType() {
            return RateDetailsListItemType.LENDER_SUMMARY.getViewType();
        }

        @Override
        public View getView(View convertView, ViewGroup parent, int pos) {
            SimpleLenderDetailsView view = (SimpleLenderDetailsView) convertView;
            if (view == null) {
                view = new SimpleLenderDetailsView(getActivity());
            }

            view.setLenderInfo(mQuote.getLender());

            return view;
        }
    }
    //endregion

    protected class QuoteDetailsListAdapter extends BaseAdapter {

        private Activity mActivity;

        protected QuoteDetailsListAdapter(Activity activity) {
            mActivity = activity;

        }

        @Override
        public int getCount() {
            // Collapsed hides the four rows at indices 12 to 15, expanded hides only the "more"
            // row. A list of 40 shows 36 or 39 rows.
            return mDetailsList == null ? 0 : (mIsLoanDetailsExpanded ? mDetailsList.size() - 1 : mDetailsList.size() - 4);
        }

        @Override
        public Object getItem(int position) {

            return null;
        }

        @Override
        public long getItemId(int position) {
            // The id is the underlying list index.
            return getModifiedPosition(position);
        }

        @Override
        public int getItemViewType(int position) {
            int modifiedPosition = getModifiedPosition(position);
            return mDetailsList.get(modifiedPosition).getViewType();
        }

        @Override
        public int getViewTypeCount() {
            return RateDetailsListItemType.values().length;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int modifiedPosition = getModifiedPosition(position);
            // Entries receive the mapped index; LenderReview relies on this to locate its review.
            View view = mDetailsList.get(modifiedPosition).getView(convertView, parent, modifiedPosition);

            // special case for disclaimer
            if (getItemViewType(position) == RateDetailsListItemType.LENDER_DISCLAIMER.getViewType()
                && position == getCount()-1) {
                ((LenderQuoteDisclaimerView)view).setIsExpanded(mIsZillowDisclaimerExpanded);
            }
            else if (getItemViewType(position) == RateDetailsListItemType.LENDER_DISCLAIMER.getViewType()
                && position == getCount()-2) {
                ((LenderQuoteDisclaimerView)view).setIsExpanded(mIsZillowDisclaimerRowExpanded);
            }

            return view;
        }

        // maps a list position to an index in mDetailsList, skipping the entries hidden by the expand state
        private int getModifiedPosition(int position) {
            // While collapsed, position 11 is "more" and position 12 maps to 16. While expanded,
            // position 11 maps to 12 and position 14 to 15, the "less" row.
            int moreButtonIndex = 11;
            if (mIsLoanDetailsExpanded && position >= moreButtonIndex) {
                position++;
            }
            else if (!mIsLoanDetailsExpanded && position > moreButtonIndex) {
                position += 4;
            }
            return position;
        }



    }

}
