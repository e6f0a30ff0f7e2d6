/*
 * Purchase page of the shopping form. It adds a dollar down payment field to the fields set up by
 * the base form, keeps the value in the shared data store, and checks that it does not exceed the
 * home price before launching purchase quotes. The field is filled from the store on view creation
 * and reload, from user input through a formatted dialog, and from a fetched loan request.
 * Resetting sets it back to 60000 before the base reset runs.
 */
package com.galvedex.android.mortgage.ui.shopping;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$PurchaseDetails;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$LoanRequest;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$Borrower;
import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.mortgage.LoanType;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.DataFormatterStore;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.worker.volley.GetLoanRequestVolleyRequest;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel;

public class ShopPurchaseLoanFragment extends ShopLoanFragment {

    protected TextFieldWithButtonAndLabel mDollarDownpayment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.shop_purchase_loan_layout, container, false);
        View v = binding.getRoot();

        // Binds the base form's shared fields before this page's own field is looked up.
        attachProperties(v, savedInstanceState);

        mDollarDownpayment = (TextFieldWithButtonAndLabel) v.findViewById(R.id.dollar_downpayment);
        mDollarDownpayment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showInputDialogWithError(R.string.calculator_dollar_downpayment, mDollarDownpayment.getText(),
                        new DialogUtil.SingleFormatErrorInputDialogListener() {
                            @Override
                            public void onInputUpdate(DialogInterface dialog, String input) {
                                // The input goes through valididateInput, then is shown formatted
                                // and saved as an int. The saved value, not the field text, is
                                // what validation later compares.
                                input = valididateInput(input);
                                mDollarDownpayment.setValue(DataFormatterStore.getDownPaymentDollarFormatter().formattedTextForInput(input));
                                mDataStore.saveDownpaymentDollar(Integer.parseInt(input));
                            }
                        }, null, 5E08, getActivity().getResources().getString(R.string.prefix_dollar),
                        null, DataFormatterStore.getDownPaymentDollarFormatter());
            }
        });

        // This must run after mDollarDownpayment is assigned, because this class's reloadData
        // writes to it.
        reloadData();

        // An empty zip field triggers a zip code lookup.
        if (mPropertyZip.getText().length() == 0) {
            mPropertyZip.fetchZipcode();
        }

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void startLoanRequestActivity() {
        ZillowBaseApplication.getInstance().getAnalytics().trackPurchaseFormSubmitEvent();
        // Quotes are launched for PURCHASE after the submit event is recorded.
        RateQuotesActivity.launch(getActivity(), LoanType.PURCHASE);
    }

    @Override
    protected boolean validateForm() {
        if (super.validateForm()) {
            // Equal amounts pass. Only a down payment above the home price, such as 300000 against
            // 250000, shows the error and fails validation.
            if (mDataStore.getSavedHomePrice() < mDataStore.getSavedDownpaymentDollar()) {
                showError(R.string.invalid_downpayment_amount_title, R.string.invalid_downpayment_amount_message);
            } else {
                return true;
            }
        }

        return false;
    }

    @Override
    public void onGetLoanRequestEnd(GetLoanRequestVolleyRequest.GetRequestOutputAndError output) {
        super.onGetLoanRequestEnd(output);
        // Nothing is filled when the fetch returned no result or no request; the base handler has
        // already run either way.
        if (output.result == null || output.result.request == null) {
            return;
        }

        ZMMWebServiceClient$LoanRequest loanRequest = output.result.request;
        if (loanRequest != null && loanRequest.purchase != null) {
            ZMMWebServiceClient$PurchaseDetails pd = loanRequest.purchase;
            mDollarDownpayment.setValue(String.valueOf(pd.downPayment));
            mDataStore.saveDownpaymentDollar(pd.downPayment);
        }
        if (loanRequest != null && loanRequest.borrower != null) {
            ZMMWebServiceClient$Borrower bd = loanRequest.borrower;
            // Any VA data on the borrower sets VA eligibility true in both the store and the
            // checkbox. Without it, the current value is left as it is.
            if (bd.va != null) {
                mDataStore.saveVALoanEligibility(true);
                mEligibleForVALoan.setChecked(true);
            }
        }
    }

    @Override
    public void resetSelections() {
        if (mDataStore != null) {
            // The default down payment is saved before the base reset runs.
            mDataStore.saveDownpaymentDollar(60000);
        }
        super.resetSelections();
    }

    @Override
    protected void reloadData() {
        super.reloadData();
        // The base reload runs first, then the field shows the stored amount through the home
        // price formatter.
        mDollarDownpayment.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(String.valueOf(mDataStore.getSavedDownpaymentDollar())));
    }

    @Override
    protected LoanType getLoanType() {
        return LoanType.PURCHASE;
    }
}
