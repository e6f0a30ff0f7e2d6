/*
 * Drives the refinance loan form. It inflates the layout and wires the current balance, cash out,
 * loan backer and current loan origination date fields to dialogs that write each entry straight
 * into mDataStore. reloadData redraws those fields from the store. The fragment listens to the
 * store while its view exists, and every store update re-runs enableHarpOptions, which shows the
 * backer and origination fields only while the store reports the loan underwater. validateForm
 * adds a refinance eligibility check and a positive-balance check on top of the shared form rules
 * before submit launches rate quotes, and onGetLoanRequestEnd copies a fetched request's cash-out
 * amount back into the form and the store.
 */
package com.galvedex.android.mortgage.ui.shopping;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$RefinanceDetails;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$LoanRequest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.mortgage.LoanBacker;
import com.galvedex.android.mortgage.LoanType;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.DataFormatterStore;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.ui.GenericInfoActivity;
import com.galvedex.android.mortgage.worker.volley.GetLoanRequestVolleyRequest;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel;
import com.galvedex.android.ui.controls.MonthYearDatePicker;
import com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel;
import com.galvedex.android.ui.controls.TextFieldWithButtonLabelAndSublabel;

import java.util.Calendar;

public class ShopRefinanceLoanFragment extends ShopLoanFragment implements
        DataStore.DataStoreListener {

    /**
     * Id of the loan backer picker; createFormDialog builds it, and onResume and resetSelections
     * pass the same id to removeDialog.
     */
    protected static final int LOAN_BACKER_DIALOG_ID = 15;
    /**
     * How many years before today the origination date picker reaches back.
     */
    private static final int MAX_CURRENT_LOAN_YEARS = 30;

    protected TextFieldWithButtonLabelAndSublabel mCurrentBalance;
    protected View mHarpFieldsContainer;
    protected LabeledSettingWithEditableLabel mHarpLoanBacker;
    protected LabeledSettingWithEditableLabel mCurrentLoanOriginationDate;
    protected TextFieldWithButtonAndLabel mCashOut;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false; the fragment returns the root view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.shop_refinance_loan_layout, container, false);
        View v = binding.getRoot();

        attachProperties(v, savedInstanceState);

        // Registered before any field is wired; onDestroyView removes this listener again.
        mDataStore.addListener(this);

        mHarpFieldsContainer = v.findViewById(R.id.harp_fields_container);

        mCurrentBalance = (TextFieldWithButtonLabelAndSublabel) v.findViewById(R.id.current_balance);
        mCurrentBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialogWithError(R.string.calculator_current_balance, mCurrentBalance.getText(), new DialogUtil.SingleFormatErrorInputDialogListener() {
                    @Override
                    public void onInputUpdate(DialogInterface dialog, String input) {
                        // The same validated string feeds both the formatted label and
                        // Integer.parseInt, so the shown value and the stored int come from one
                        // input.
                        String s = valididateInput(input);
                        mCurrentBalance.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(s));
                        mDataStore.saveCurrentBalance(Integer.parseInt(s));
                    }
                }, null, 5E08, getActivity().getResources().getString(R.string.prefix_dollar), null, DataFormatterStore.getHomePriceFormatter());
            }
        });

        mHarpLoanBacker = (LabeledSettingWithEditableLabel) v.findViewById(R.id.loan_backer);
        mHarpLoanBacker.setDescription("");
        mHarpLoanBacker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For LOAN_BACKER_DIALOG_ID the override below always builds a dialog, but the
                // null check also covers a null from the base class.
                DialogFragment dialog = createFormDialog(LOAN_BACKER_DIALOG_ID);
                if (dialog != null) {
                    dialog.show(getActivity().getSupportFragmentManager(), "dialog");
                }
            }
        });

        mCashOut = (TextFieldWithButtonAndLabel) v.findViewById(R.id.cashout);
        mCashOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputDialogWithError(R.string.calculator_cash_out, mCashOut.getText(), new DialogUtil.SingleFormatErrorInputDialogListener() {
                    @Override
                    public void onInputUpdate(DialogInterface dialog, String input) {
                        // Same path as the current balance field: the validated string is
                        // formatted for display and parsed for the store.
                        String s = valididateInput(input);
                        mCashOut.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(s));
                        mDataStore.saveCashOut(Integer.parseInt(s));
                    }
                }, null, 5E08, getActivity().getResources().getString(R.string.prefix_dollar), null, DataFormatterStore.getHomePriceFormatter());
            }
        });

        mCurrentLoanOriginationDate = (LabeledSettingWithEditableLabel) v.findViewById(R.id.current_loan_origination_date);

		/*
         * Show the saved current loan origination date
		 */
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mDataStore.getSavedCurrentLoanOriginationDate());
        mCurrentLoanOriginationDate.setDescription(formattedLoanOriginationDate(calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR)));

        mCurrentLoanOriginationDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reread from the store on each click, so the picker opens on the latest saved
                // date rather than on the one loaded with the view.
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.setTime(mDataStore.getSavedCurrentLoanOriginationDate());

                Calendar endDate = Calendar.getInstance(); //today
                Calendar startDate = Calendar.getInstance();
                // The range runs from this month and day thirty years ago up to today, and the
                // year alone is shifted, so with MAX_CURRENT_LOAN_YEARS at 30 and today in year Y
                // the earliest choice is the same day in year Y - 30.
                startDate.set(startDate.get(Calendar.YEAR) - MAX_CURRENT_LOAN_YEARS,
                        endDate.get(Calendar.MONTH),
                        endDate.get(Calendar.DAY_OF_MONTH));

                showOriginationDateDialog(R.string.calculator_current_loan_origination_date, new DialogUtil.DatePickerDialogListener() {
                    @Override
                    public void onDateSelected(DialogInterface dialog, int month, int year) {
                        Calendar dialogCalendar = Calendar.getInstance();
                        // The picker returns only month and year, so the day is pinned to 1.
                        // Calendar.set leaves the current time of day in place.
                        dialogCalendar.set(year, month, 1);
                        mDataStore.saveCurrentLoanOriginationDate(dialogCalendar.getTime());
                        mCurrentLoanOriginationDate.setDescription(formattedLoanOriginationDate(month, year));
                    }
                }, startDate, endDate, selectedDate);
            }
        });

        // Must run after every field view above has been looked up, because reloadData writes to
        // each of them.
        reloadData();

        // The zip code is fetched only when the field is empty, so an existing value is not
        // replaced.
        if (mPropertyZip.getText().length() == 0 ) {
            mPropertyZip.fetchZipcode();
        }

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any activity-managed dialog kept under the backer id, so the next showing is
        // built fresh.
        getActivity().removeDialog(LOAN_BACKER_DIALOG_ID);
    }

    @Override
    public void onDestroyView() {
        // Registered in onCreateView, so a closed screen gets no more store updates.
        mDataStore.removeListener(this);
        super.onDestroyView();
    }

    @Override
    public DialogFragment createFormDialog(int id) {
        DialogFragment dialog;
        final Context context = getActivity();
        switch (id) {
            case LOAN_BACKER_DIALOG_ID:
                String[] options = LoanBacker.getAllLabels(getActivity());
                LoanBacker initialOption = mDataStore.getSavedLoanBacker();
                // Preselects the row at the saved backer's ordinal. The chosen row index is turned
                // back into a LoanBacker by getOptionForIndex.
                int initialItem = initialOption.ordinal();
                DialogUtil.SingleSelectDialogListener listener = new DialogUtil.SingleSelectDialogListener() {
                    @Override
                    public void onSingleSelectUpdate(int selectedItem) {
                        LoanBacker loanBacker = LoanBacker.getOptionForIndex(selectedItem);
                        // The label and the stored backer are updated together in the same
                        // callback.
                        mHarpLoanBacker.setDescription(loanBacker.getLabel(context));
                        mDataStore.saveLoanBacker(loanBacker);
                    }
                };
                DialogFragmentUtil.SingleSelectDialogOptions dialogOptions = new DialogFragmentUtil.SingleSelectDialogOptions()
                        .setTitleId(R.string.calculator_harp_loan_backer)
                        .setStringOptions(options)
                        .setInitialItem(initialItem)
                        .setListener(listener);
                dialog = DialogFragmentUtil.createDialog(dialogOptions);
                break;
            default:
                // Any other id is left to the base fragment's dialogs.
                dialog = super.createFormDialog(id);
                break;
        }
        return dialog;
    }

    /**
     * @param monthOfYear Month of Year. Assuming range of 0..11.
     */
    protected String formattedLoanOriginationDate(int monthOfYear, int year) {
        // MONTH_STRINGS is indexed directly, so a month outside the array's range throws
        // ArrayIndexOutOfBoundsException. Values taken from Calendar.MONTH are zero-based, which
        // matches the stated range.
        return String.format("%s %d", MonthYearDatePicker.MONTH_STRINGS[monthOfYear], year);
    }

    protected int getWebViewLayoutId() {
        return R.layout.shop_refinance_loan_layout;
    }

    @Override
    protected boolean validateForm() {
        // The refinance checks run only when the shared form rules pass; a base failure is
        // returned unchanged.
        boolean valid = super.validateForm();
        if (valid) {
            // guard to ensure harp
            if (mDataStore.isUnderwater()) {
                Calendar cal = Calendar.getInstance();
                cal.set(2009, 5, 0); // day 0 of June, i.e. May 31, 2009
                if (mDataStore.getSavedLoanBacker() == LoanBacker.FANNIE_MAE || mDataStore.getSavedLoanBacker() == LoanBacker.FREDDIE_MAC) {
                    if (mDataStore.getSavedCurrentLoanOriginationDate().after(cal.getTime())) {
                        // The float cast avoids integer division. With balance 200000 and home
                        // price 205000 the ratio is about 0.976, which is above 0.9650 and blocks
                        // submit; 190000 over 205000 gives about 0.927, which passes. A zero home
                        // price with a positive balance gives Infinity, which also blocks.
                        if ((float)mDataStore.getSavedCurrentBalance() / mDataStore.getSavedHomePrice() > 0.9650f) {
                            DialogUtil.DialogClickListener positiveButtonListener = new DialogUtil.DialogClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Learn more opens the generic info screen, passing the layout
                                    // and title resource ids as extras.
                                    Intent intent = new Intent(getActivity(), GenericInfoActivity.class);
                                    intent.putExtra("ie_layout_res_id", R.layout.harp_info_layout);
                                    intent.putExtra("ie_title", R.string.harp_title_label);
                                    startActivity(intent);
                                }
                            };

                            DialogUtil.DialogClickListener negativeButtonListener = new DialogUtil.DialogClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    dialog.cancel();
                                }
                            };

                            DialogFragmentUtil.MessageDialogOptions dialogOptions = new DialogFragmentUtil.MessageDialogOptions()
                                    .setTitleId(R.string.ineligible_harp_title)
                                    .setPositiveButtonLabelId(R.string.ineligible_harp_learn_more)
                                    .setNegativeButtonLabelId(R.string.ineligible_harp_cancel)
                                    .setPositiveListener(positiveButtonListener)
                                    .setNegativeListener(negativeButtonListener)
                                    .setMessage(getString(R.string.ineligible_harp_message));
                            DialogFragmentUtil dialog = DialogFragmentUtil.createDialog(dialogOptions);
                            dialog.show(getFragmentManager(), "dialog");
                            // Submit is stopped here; neither button resubmits the form.
                            return false;
                        }
                    }
                }
            }
            // Applies to every form that passed so far, underwater or not. A zero balance gives a
            // ratio of 0 above, so it always reaches this error instead of the dialog.
            if (mDataStore.getSavedCurrentBalance() <= 0) {
                showError(R.string.invalid_current_balance_title, R.string.invalid_current_balance_message);
                return false;
            }
        }
        return valid;
    }

    @Override
    protected void startLoanRequestActivity() {
        // The analytics event is recorded before the quotes screen is launched.
        ZillowBaseApplication.getInstance().getAnalytics().trackRefinanceFormSubmitEvent();
        RateQuotesActivity.launch(getActivity(), LoanType.REFINANCE);
    }

    @Override
    public void onGetLoanRequestEnd(GetLoanRequestVolleyRequest.GetRequestOutputAndError output) {
        // The base class handles the response first; only the refinance-specific fields are
        // handled below.
        super.onGetLoanRequestEnd(output);

        // A missing result or a missing request shows an error alert whose message is formatted
        // with the app_company string; the form and the store are left untouched.
        if ((output.result == null || output.result.request == null)) {
            DialogUtil.displayAlertDialog(getActivity(), getString(R.string.loan_request_error_title), String.format(getString(R.string.loan_request_error_message_format), getString(R.string.app_company)), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    return;
                }
            });
            return;
        } else {
            ZMMWebServiceClient$LoanRequest loanRequest = output.result.request;
            if (loanRequest.refinance != null) {
                ZMMWebServiceClient$RefinanceDetails rd = loanRequest.refinance;
                // Only cashOut is read back from the refinance details. A null cashOut keeps the
                // current field and stored value.
                if (rd.cashOut != null) {
                    mCashOut.setValue(String.valueOf(rd.cashOut));
                    mDataStore.saveCashOut(rd.cashOut);
                }
            }
        }
    }

    @Override
    public void resetSelections() {
        // Defaults are written to the store before super.resetSelections runs.
        mDataStore.saveCurrentBalance(240000); // $240,000 by default
        mDataStore.saveCashOut(0); // $0 by default
        mDataStore.saveLoanBacker(DataStore.DEFAULT_LOAN_BACKER);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -7); // 7 years ago by default
        mDataStore.saveCurrentLoanOriginationDate(cal.getTime());
        // Drops the cached backer dialog, so its next showing preselects the reset default.
        getActivity().removeDialog(LOAN_BACKER_DIALOG_ID);
        super.resetSelections();
    }

    @Override
    protected void reloadData() {
        super.reloadData();

        // Uses the same formatter as the input dialogs, so reloaded values look like typed ones.
        mCurrentBalance.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(String.valueOf(mDataStore.getSavedCurrentBalance())));
        mCashOut.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(String.valueOf(mDataStore.getSavedCashOut())));
        mHarpLoanBacker.setDescription(mDataStore.getSavedLoanBacker().getLabel(getActivity()));

        Calendar cal = Calendar.getInstance();
        cal.setTime(mDataStore.getSavedCurrentLoanOriginationDate());
        mCurrentLoanOriginationDate.setDescription(formattedLoanOriginationDate(cal.get(Calendar.MONTH), cal.get(Calendar.YEAR)));

        // Runs last, so HARP field visibility matches the values just loaded.
        enableHarpOptions();
    }

    @Override
    protected LoanType getLoanType() {
        return LoanType.REFINANCE;
    }

    @Override
    public void dataStoreValueUpdated(final String updatedKey) {
        // The key is ignored; any stored change re-evaluates isUnderwater.
        enableHarpOptions();
    }

    private void enableHarpOptions() {
        // When underwater, the HARP container is shown and the balance sublabel is set. Otherwise
        // the container is GONE, taking no layout space, and the sublabel is cleared.
        if (mDataStore.isUnderwater()) {
            mHarpFieldsContainer.setVisibility(View.VISIBLE);
            mCurrentBalance.setSublabel(getActivity().getResources().getString(R.string.calculator_current_balance_low));
        }
        else {
            mHarpFieldsContainer.setVisibility(View.GONE);
            mCurrentBalance.setSublabel("");
        }
    }

    /**
     * The chosen month and year go to positiveListener, and the picker is limited to the span from
     * startDate to endDate.
     */
    protected void showOriginationDateDialog(int title, DialogUtil.DatePickerDialogListener positiveListener, Calendar startDate, Calendar endDate, Calendar selectedDate) {
        DialogFragmentUtil.DatePickerDialogOptions dialogOptions = new DialogFragmentUtil.DatePickerDialogOptions()
                .setTitleId(title)
                .setPositiveButtonLabelId(R.string.alert_positive_button_label)
                .setStartDate(startDate)
                .setEndDate(endDate)
                .setSelectedDate(selectedDate)
                .setDatePickerDialogListener(positiveListener);
        DialogFragment dialogFragment = DialogFragmentUtil.createDialog(dialogOptions);
        dialogFragment.show(getActivity().getSupportFragmentManager(), "dialog");
    }

}
