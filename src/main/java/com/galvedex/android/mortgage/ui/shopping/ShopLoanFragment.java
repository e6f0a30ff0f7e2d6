/*
 * Drives a mortgage-rate shopping form that subclasses specialize by loan type and by what happens
 * after the form passes validation. attachProperties binds every widget and wires its click
 * handler. Each edit goes through an input or single-choice dialog and is written to the DataStore
 * straight away as well as shown. The store is the shared state: reloadData repaints every widget
 * from it, validateForm checks its numbers, and resetSelections writes defaults into it and then
 * repaints. When the launching intent carries a loan request id, the form is hidden while that
 * request is fetched, and onGetLoanRequestEnd copies the result into the store and the widgets.
 */
package com.galvedex.android.mortgage.ui.shopping;

import com.galvedex.android.mortgage.data.ZMMWebServiceClient$Property;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$LoanRequest;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient$Borrower;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvedex.android.mortgage.CreditScoreRange;
import com.galvedex.android.mortgage.LoanProgram;
import com.galvedex.android.mortgage.LoanType;
import com.galvedex.android.mortgage.MortgageApplication;
import com.galvedex.android.mortgage.PropertyType;
import com.galvedex.android.mortgage.PropertyUse;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.mortgage.data.DataFormatterStore;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.mortgage.ui.ZipcodeTextAndLabel;
import com.galvedex.android.mortgage.ui.calculators.BaseCalculatorComponentFragment;
import com.galvedex.android.mortgage.worker.volley.GetLoanRequestVolleyRequest;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel;
import com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel;
import com.galvedex.android.ui.formatters.EditTextFormatter;
import com.galvedex.android.ui.formatters.ZipCodeEditTextFormatter;

/**
 * Base fragment for the loan form; it listens for zip code input and for the result of fetching a
 * saved loan request. Subclasses supply the loan type and the next screen.
 */
public abstract class ShopLoanFragment extends BaseCalculatorComponentFragment implements ZipcodeTextAndLabel.ZipcodeInputListner, GetLoanRequestVolleyRequest.GetLoanRequestListener {
    /**
     * Intent extra key; if the hosting activity's intent has it, attachProperties loads that
     * request instead of showing the form at once.
     */
    public static final String INTENT_EXTRA_LOAN_REQUEST_ID = "ie_loan_request_id";
    /**
     * Dialog IDs 0 to 3 are the cases createFormDialog switches on, and the same IDs are passed to
     * removeDialog in onResume and resetSelections.
     */
    protected static final int LOAN_PROGRAM_DIALOG_ID = 0;
    protected static final int PROPERTY_TYPE_DIALOG_ID = 1;
    protected static final int PROPERTY_USE_DIALOG_ID = 2;
    protected static final int CREDIT_SCORE_RANGE_DIALOG_ID = 3;
    /**
     * Bundle key under which onSaveInstanceState keeps the advanced-section flag for
     * attachProperties to restore.
     */
    private static final String ADVANCED_FIELDS_VISIBLE_KEY = "advanced_fields_visible";
    /**
     * Widget fields are all null until attachProperties binds them from the inflated view, and
     * reloadData dereferences every one of them.
     */
    protected ZipcodeTextAndLabel mPropertyZip;
    protected TextFieldWithButtonAndLabel mHomePrice;
    protected LabeledSettingWithEditableLabel mCreditScore;
    protected TextFieldWithButtonAndLabel mAnnualIncome;
    protected TextFieldWithButtonAndLabel mMonthlyDebts;
    protected LabeledSettingWithEditableLabel mPropertyType;
    protected LabeledSettingWithEditableLabel mPropertyUse;
    protected LabeledSettingWithEditableLabel mLoanProgram;
    protected View mEligibleForVALoanContainer;
    protected View mBankruptcyInLast7YearsContainer;
    protected View mForeclosureInLast7YearsContainer;
    protected View mSelfEmployedContainer;
    protected CheckBox mEligibleForVALoan;
    protected CheckBox mBankruptcyInLast7Years;
    protected CheckBox mForeclosureInLast7Years;
    protected CheckBox mSelfEmployed;
    protected LinearLayout mAdvancedFieldsContainer;
    protected TextView mGetRatesButton;
    protected TextView mAdvancedFieldsToggle;
    protected View mFormContainer;
    protected ProgressBar mProgressBar;
    /**
     * Mirrors whether the advanced container is shown; it is the only form state saved to the
     * bundle, since field values live in the store.
     */
    private boolean mAdvancedVisible = false;

    /**
     * Called only from the rates button, and only after validateForm has returned true.
     */
    protected abstract void startLoanRequestActivity();

    /**
     * Chooses dialog titles, analytics events and error titles: PURCHASE gets the purchase
     * wording, and any other value gets the refinance or property-value wording.
     */
    protected abstract LoanType getLoanType();

    /**
     * Expects a view that holds every ID looked up below, because each lookup is cast and used
     * without a null check. It must run before onResume, whose reloadData writes to these widgets.
     */
    public void attachProperties(View view, Bundle savedInstanceState) {
        // The store is created before any handler is attached, so every listener below can write
        // to it.
        mDataStore = new DataStore(getActivity());

        mFormContainer = view.findViewById(R.id.calculator_fields);

        mPropertyZip = (ZipcodeTextAndLabel) view.findViewById(R.id.zipcode);
        mPropertyZip.setActivity(getActivity());
        mPropertyZip.addZipcodeInoutlistner(this);
        mPropertyZip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInputDialogWithError(R.string.calculator_zipcode, mPropertyZip.getText(), new DialogUtil.SingleFormatErrorInputDialogListener() {
                    @Override
                    public void onInputUpdate(DialogInterface dialogInterface, String text) {
                        // Every non-digit is stripped before display and storage, so " 98 101-"
                        // becomes "98101"; validateForm later requires exactly five digits.
                        String cleanedInput = text.replaceAll("[^\\d]", "");
                        mPropertyZip.setValue(cleanedInput);
                        mDataStore.savePropertyZipCode(cleanedInput);
                    }
                }, null, null, null, null, null);
            }
        });

        mHomePrice = (TextFieldWithButtonAndLabel) view.findViewById(R.id.price);
        mHomePrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same widget is titled purchase price for purchases and property value for
                // any other loan type.
                int titleKey = getLoanType() == LoanType.PURCHASE ? R.string.calculator_purchase_price : R.string.calculator_property_value;
                showInputDialogWithError(titleKey, mHomePrice.getText(), new DialogUtil.SingleFormatErrorInputDialogListener() {
                    @Override
                    public void onInputUpdate(DialogInterface dialogInterface, String text) {
                        // The cleaned text feeds both the formatter for display and
                        // Integer.parseInt for storage, so the store keeps the bare number while
                        // the widget shows formatted text.
                        String cleanedInput = valididateInput(text);
                        mHomePrice.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(cleanedInput));
                        mDataStore.saveHomePrice(Integer.parseInt(cleanedInput));
                    }
                }, null, 5E08, getActivity().getResources().getString(R.string.prefix_dollar), null, DataFormatterStore.getHomePriceFormatter());
            }
        });

        mCreditScore = (LabeledSettingWithEditableLabel) view.findViewById(R.id.credit_score);
        mCreditScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // createFormDialog returns null for an unknown ID, hence the check before showing.
                DialogFragment dialog = createFormDialog(CREDIT_SCORE_RANGE_DIALOG_ID);
                if (dialog != null) {
                    dialog.show(getActivity().getSupportFragmentManager(), "dialog");
                }
            }
        });

        mAnnualIncome = (TextFieldWithButtonAndLabel) view.findViewById(R.id.annual_income);
        mAnnualIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInputDialogWithError(R.string.calculator_annual_income, mAnnualIncome.getText(), new DialogUtil.SingleFormatErrorInputDialogListener() {
                    @Override
                    public void onInputUpdate(DialogInterface dialogInterface, String text) {
                        String cleanedInput = valididateInput(text);
                        mAnnualIncome.setValue(DataFormatterStore.getAnnualIncomeFormatter().formattedTextForInput(cleanedInput));
                        mDataStore.saveAnnualIncome(Integer.parseInt(cleanedInput));
                    }
                }, null, 1E08, getActivity().getResources().getString(R.string.prefix_dollar), getActivity().getResources().getString(R.string.suffix_per_year), DataFormatterStore.getAnnualIncomeFormatter());
            }
        });

        mMonthlyDebts = (TextFieldWithButtonAndLabel) view.findViewById(R.id.monthly_debts);
        mMonthlyDebts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInputDialogWithError(R.string.calculator_monthly_debts, mMonthlyDebts.getText(), new DialogUtil.SingleFormatErrorInputDialogListener() {
                    @Override
                    public void onInputUpdate(DialogInterface dialogInterface, String text) {
                        String cleanedInput = valididateInput(text);
                        mMonthlyDebts.setValue(DataFormatterStore.getDebtFormatter().formattedTextForInput(cleanedInput));
                        mDataStore.saveMonthlyDebt(Integer.parseInt(cleanedInput));
                    }
                }, null, 100000.0, getActivity().getResources().getString(R.string.prefix_dollar), getActivity().getResources().getString(R.string.suffix_per_month), DataFormatterStore.getDebtFormatter());
            }
        });

        mPropertyType = (LabeledSettingWithEditableLabel) view.findViewById(R.id.property_type);
        mPropertyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragment dialog = createFormDialog(PROPERTY_TYPE_DIALOG_ID);
                if (dialog != null) {
                    dialog.show(getActivity().getSupportFragmentManager(), "dialog");
                }
            }
        });

        mPropertyUse = (LabeledSettingWithEditableLabel) view.findViewById(R.id.property_use);
        mPropertyUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragment dialog = createFormDialog(PROPERTY_USE_DIALOG_ID);
                if (dialog != null) {
                    dialog.show(getActivity().getSupportFragmentManager(), "dialog");
                }
            }
        });

        mLoanProgram = (LabeledSettingWithEditableLabel) view.findViewById(R.id.loan_program);
        mLoanProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragment dialog = createFormDialog(LOAN_PROGRAM_DIALOG_ID);
                if (dialog != null) {
                    dialog.show(getActivity().getSupportFragmentManager(), "dialog");
                }
            }
        });

        mEligibleForVALoan = (CheckBox) view.findViewById(R.id.va_loan_eligible);
        mEligibleForVALoan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By the time this listener runs, the box has already toggled itself, so isChecked
                // is the new value to save.
                mDataStore.saveVALoanEligibility(mEligibleForVALoan.isChecked());
            }
        });

        mEligibleForVALoanContainer = view.findViewById(R.id.va_loan_eligible_container);
        mEligibleForVALoanContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the surrounding row does not toggle the box on its own, so it is
                // flipped here and then saved, matching a tap on the box itself. The three rows
                // below follow the same pattern.
                mEligibleForVALoan.setChecked(!mEligibleForVALoan.isChecked());
                mDataStore.saveVALoanEligibility(mEligibleForVALoan.isChecked());
            }
        });

        mBankruptcyInLast7Years = (CheckBox) view.findViewById(R.id.bankruptcy_last_7yrs);
        mBankruptcyInLast7Years.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDataStore.saveBankruptcyInLast7Years(mBankruptcyInLast7Years.isChecked());
            }
        });

        mBankruptcyInLast7YearsContainer = view.findViewById(R.id.bankruptcy_last_7yrs_container);
        mBankruptcyInLast7YearsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBankruptcyInLast7Years.setChecked(!mBankruptcyInLast7Years.isChecked());
                mDataStore.saveBankruptcyInLast7Years(mBankruptcyInLast7Years.isChecked());
            }
        });

        mForeclosureInLast7Years = (CheckBox) view.findViewById(R.id.foreclosure_last_7yrs);
        mForeclosureInLast7Years.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDataStore.saveForeclosureInLast7Years(mForeclosureInLast7Years.isChecked());
            }
        });

        mForeclosureInLast7YearsContainer = view.findViewById(R.id.foreclosure_last_7yrs_container);
        mForeclosureInLast7YearsContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mForeclosureInLast7Years.setChecked(!mForeclosureInLast7Years.isChecked());
                mDataStore.saveForeclosureInLast7Years(mForeclosureInLast7Years.isChecked());
            }
        });

        mSelfEmployed = (CheckBox) view.findViewById(R.id.self_employed);
        mSelfEmployed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDataStore.saveSelfEmployed(mSelfEmployed.isChecked());
            }
        });

        mSelfEmployedContainer = view.findViewById(R.id.self_employed_container);
        mSelfEmployedContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSelfEmployed.setChecked(!mSelfEmployed.isChecked());
                mDataStore.saveSelfEmployed(mSelfEmployed.isChecked());
            }
        });

        mAdvancedFieldsContainer = (LinearLayout) view.findViewById(R.id.advanced_fields_container);

        mAdvancedFieldsToggle = (TextView) view.findViewById(R.id.advanced_fields_toggle);
        mAdvancedFieldsToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The branch is chosen from the container's actual visibility, and the flag is set
                // to match so that onSaveInstanceState stores what is on screen.
                if (mAdvancedFieldsContainer.getVisibility() == View.GONE) {
                    mAdvancedVisible = true;
                    // An analytics event is recorded before the view changes; every loan type
                    // other than PURCHASE is tracked as refinance.
                    if (getLoanType() == LoanType.PURCHASE) {
                        ZillowBaseApplication.getInstance().getAnalytics().trackPurchaseFormAdvancedClickEvent();
                    } else {
                        ZillowBaseApplication.getInstance().getAnalytics().trackRefinanceFormAdvancedClickEvent();
                    }
                    mAdvancedFieldsContainer.setVisibility(View.VISIBLE);
                    mAdvancedFieldsToggle.setText(R.string.calculator_simple_fields);
                } else {
                    mAdvancedVisible = false;
                    if (getLoanType() == LoanType.PURCHASE) {
                        ZillowBaseApplication.getInstance().getAnalytics().trackPurchaseFormSimpleClickEvent();
                    } else {
                        ZillowBaseApplication.getInstance().getAnalytics().trackRefinanceFormSimpleClickEvent();
                    }
                    mAdvancedFieldsContainer.setVisibility(View.GONE);
                    mAdvancedFieldsToggle.setText(R.string.calculator_advanced_fields);
                }
            }
        });

        // A bundle without the key yields false from getBoolean, so the advanced section is left
        // as the layout has it. With no bundle, the field keeps any value it already had on this
        // instance, for example when the view is rebuilt.
        if (savedInstanceState != null) {
            boolean showAdvancedFields = savedInstanceState.getBoolean(ADVANCED_FIELDS_VISIBLE_KEY);
            mAdvancedVisible = showAdvancedFields;
            if (mAdvancedVisible) {
                mAdvancedFieldsContainer.setVisibility(View.VISIBLE);
                mAdvancedFieldsToggle.setText(R.string.calculator_simple_fields);
            }
        } else if (mAdvancedVisible) {
            mAdvancedFieldsContainer.setVisibility(View.VISIBLE);
            mAdvancedFieldsToggle.setText(R.string.calculator_simple_fields);
        }

        mGetRatesButton = (TextView) view.findViewById(R.id.compare_rates_button);
        mGetRatesButton.setText("Get rates");
        mGetRatesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // validateForm shows its own error dialog on failure, so a false result only needs
                // to skip the next step.
                if (validateForm()) {
                    startLoanRequestActivity();
                }
            }
        });

        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_indicator);

        // Loading mode: the form and button are hidden and the progress bar stays visible until a
        // successful result arrives. Without the extra, the progress bar is hidden at once.
        Intent data = getActivity().getIntent();
        if (data.hasExtra(INTENT_EXTRA_LOAN_REQUEST_ID)) {
            String loanRequestId = data.getStringExtra(INTENT_EXTRA_LOAN_REQUEST_ID);
            mFormContainer.setVisibility(View.GONE);
            mGetRatesButton.setVisibility(View.GONE);
            // This fragment is the listener, so the outcome arrives in onGetLoanRequestEnd.
            GetLoanRequestVolleyRequest.start(this, loanRequestId);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The widgets are repainted from the store on every resume, so they show whatever was last
        // saved, including edits made while the fragment was away.
        reloadData();
        // Any activity-managed dialogs cached under these four IDs are discarded; the dialogs this
        // class shows are DialogFragments built fresh on each tap.
        getActivity().removeDialog(LOAN_PROGRAM_DIALOG_ID);
        getActivity().removeDialog(PROPERTY_TYPE_DIALOG_ID);
        getActivity().removeDialog(PROPERTY_USE_DIALOG_ID);
        getActivity().removeDialog(CREDIT_SCORE_RANGE_DIALOG_ID);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the advanced flag goes into the bundle; the field values are restored from the
        // store by reloadData.
        outState.putBoolean(ADVANCED_FIELDS_VISIBLE_KEY, mAdvancedVisible);
    }

    /**
     * Builds a single-choice dialog for one of the four IDs, or returns null for any other. The
     * preselected row is the saved enum's ordinal, and a chosen index maps back through
     * getOptionForIndex, so each enum's constant order must match the order of its getAllLabels
     * array.
     */
    public DialogFragment createFormDialog(int id) {
        DialogFragment createdDialog = null;

        switch (id) {
            case LOAN_PROGRAM_DIALOG_ID:

                final String[] loanProgramLabels = LoanProgram.getAllLabels(getActivity());
                final LoanProgram loanProgram = mDataStore.getSavedLoanProgram();
                // For example, if the saved program is the third constant, its ordinal 2
                // preselects the third label.
                int initialLoanProgramOption = loanProgram.ordinal();
                // The activity is captured now because the listener runs later, when the user
                // picks a row.
                final Context context = getActivity();

                DialogUtil.SingleSelectDialogListener loanProgramListener = new DialogUtil.SingleSelectDialogListener() {
                    @Override
                    public void onSingleSelectUpdate(int i) {
                        // The index is turned back into an enum, shown as the row's description
                        // and saved, so reloadData and the next dialog both see the choice.
                        LoanProgram program = LoanProgram.getOptionForIndex(i);
                        mLoanProgram.setDescription(program.getLabel(context));
                        mDataStore.saveLoanProgram(program);
                    }
                };

                DialogFragmentUtil.SingleSelectDialogOptions loanProgramDialogOptions = new DialogFragmentUtil.SingleSelectDialogOptions()
                        .setTitleId(R.string.calculator_loan_program)
                        .setStringOptions(loanProgramLabels)
                        .setInitialItem(initialLoanProgramOption)
                        .setListener(loanProgramListener);

                createdDialog = DialogFragmentUtil.createDialog(loanProgramDialogOptions);
                break;
            case PROPERTY_TYPE_DIALOG_ID:

                final String[] propertyTypeLabels = PropertyType.getAllLabels(getActivity());
                PropertyType propertyType = mDataStore.getSavedPropertyType();
                int initialPropertyTypeOption = propertyType.ordinal();
                final Context propertyTypeContext = getActivity();

                DialogUtil.SingleSelectDialogListener propertyTypeListener = new DialogUtil.SingleSelectDialogListener() {
                    @Override
                    public void onSingleSelectUpdate(int i) {
                        // Same flow as the loan program case, for property type.
                        PropertyType program = PropertyType.getOptionForIndex(i);
                        mPropertyType.setDescription(program.getLabel(propertyTypeContext));
                        mDataStore.savePropertyType(program);
                    }
                };

                DialogFragmentUtil.SingleSelectDialogOptions propertyTypeDialogOptions = new DialogFragmentUtil.SingleSelectDialogOptions()
                        .setTitleId(R.string.calculator_property_type)
                        .setStringOptions(propertyTypeLabels)
                        .setInitialItem(initialPropertyTypeOption)
                        .setListener(propertyTypeListener);

                createdDialog = DialogFragmentUtil.createDialog(propertyTypeDialogOptions);
                break;
            case PROPERTY_USE_DIALOG_ID:

                final String[] propertyUseLabels = PropertyUse.getAllLabels(getActivity());
                PropertyUse propertyUse = mDataStore.getSavedPropertyUse();
                int initialPropertyUseOption = propertyUse.ordinal();
                final Context propertyUseContext = getActivity();

                DialogUtil.SingleSelectDialogListener propertyUseListener = new DialogUtil.SingleSelectDialogListener() {
                    @Override
                    public void onSingleSelectUpdate(int i) {
                        // Same flow again, for property use.
                        PropertyUse program = PropertyUse.getOptionForIndex(i);
                        mPropertyUse.setDescription(program.getLabel(propertyUseContext));
                        mDataStore.savePropertyUse(program);
                    }
                };

                DialogFragmentUtil.SingleSelectDialogOptions propertyUseDialogOptions = new DialogFragmentUtil.SingleSelectDialogOptions()
                        .setTitleId(R.string.calculator_property_use)
                        .setStringOptions(propertyUseLabels)
                        .setInitialItem(initialPropertyUseOption)
                        .setListener(propertyUseListener);

                createdDialog = DialogFragmentUtil.createDialog(propertyUseDialogOptions);
                break;
            case CREDIT_SCORE_RANGE_DIALOG_ID:

                // Credit score labels and getLabel take no Context, unlike the other three enums.
                final String[] creditScoreRangeLabels = CreditScoreRange.getAllLabels();
                CreditScoreRange creditScoreRange = mDataStore.getSavedCreditScoreRange();
                int initialCreditScoreRangeOption = creditScoreRange.ordinal();

                DialogUtil.SingleSelectDialogListener creditScoreRangeListener = new DialogUtil.SingleSelectDialogListener() {
                    @Override
                    public void onSingleSelectUpdate(int i) {
                        CreditScoreRange range = CreditScoreRange.getOptionForIndex(i);
                        mCreditScore.setDescription(range.getLabel());
                        mDataStore.saveCreditScoreRange(range);
                    }
                };

                DialogFragmentUtil.SingleSelectDialogOptions creditScoreRangeDialogOptions = new DialogFragmentUtil.SingleSelectDialogOptions()
                        .setTitleId(R.string.calculator_credit_score)
                        .setStringOptions(creditScoreRangeLabels)
                        .setInitialItem(initialCreditScoreRangeOption)
                        .setListener(creditScoreRangeListener);

                createdDialog = DialogFragmentUtil.createDialog(creditScoreRangeDialogOptions);
                break;
            default:
                // Do nothing
                break;
        }

        // Null only for an ID outside the four cases.
        return createdDialog;
    }

    /**
     * Every validation failure goes through here as a modal alert with title and message resource
     * IDs.
     */
    protected void showError(int titleId, int messageId) {
        DialogUtil.displayAlertDialog(getActivity(), titleId, messageId);
    }

    /**
     * Checks zip, then price, then income, then monthly debt, and stops at the first failure with
     * one error dialog. The zip comes from the widget, while the three numbers come from the
     * store.
     */
    protected boolean validateForm() {
        // Entering "911" as the zip code launches Zettingz instead of validating
        if (mPropertyZip.getValue() != null && mPropertyZip.getValue().equalsIgnoreCase("911")) {
            // The special case applies only when the application object is a MortgageApplication.
            // Otherwise "911" falls through and fails the five-character length check below.
            if (getActivity().getApplication() instanceof MortgageApplication) {
                MortgageApplication app = (MortgageApplication) getActivity().getApplication();
                app.launchZettingz(getActivity());
                return false;
            }
        }
        String zipcode = mPropertyZip.getValue();
        // Exactly five characters are required: "9810" fails here, and "98l01" fails in the digit
        // loop.
        if (zipcode == null || zipcode.length() != 5) {
            showError(R.string.invalid_zip_error_title, R.string.invalid_zip_error_message);
            return false;
        } else {
            // Each character must lie in the ASCII range '0' to '9'.
            for (int i=0; i<zipcode.length(); i++) {
                char c = zipcode.charAt(i);
                if (c < '0' || c > '9') {
                    showError(R.string.invalid_zip_error_title, R.string.invalid_zip_error_message);
                    return false;
                }
            }
        }

        // Accepted range is 5,000 up to 499,999,999. For example, 0 gets the invalid message,
        // 4,999 the below-minimum message, and 500,000,000 the exceeds-maximum message.
        int purchasePrice = mDataStore.getSavedHomePrice();
        if (purchasePrice <= 0) {
            // REFINANCE gets property-value titles; any other value, null included, gets
            // purchase-price titles.
            if (LoanType.REFINANCE.equals(getLoanType())) {
                showError(R.string.invalid_property_value_title, R.string.invalid_property_value_message);
            } else {
                showError(R.string.invalid_purchase_price_title, R.string.invalid_purchase_price_message);
            }
            return false;
        } else if (purchasePrice < 5000){
            if (LoanType.REFINANCE.equals(getLoanType())) {
                showError(R.string.invalid_property_value_title, R.string.below_min_home_price_message);
            } else {
                showError(R.string.invalid_purchase_price_title, R.string.below_min_home_price_message);
            }
            return false;
        } else if(purchasePrice >= 500000000) {
            if (LoanType.REFINANCE.equals(getLoanType())) {
                showError(R.string.invalid_property_value_title, R.string.exceeds_max_home_price_message);
            } else {
                showError(R.string.invalid_purchase_price_title, R.string.exceeds_max_home_price_message);
            }
            return false;
        }

        int annualIncome = mDataStore.getSavedAnnualIncome();

        // Income must be from 1 to 99,999,999; zero counts as invalid.
        if (annualIncome <= 0) {
            showError(R.string.invalid_income_title, R.string.invalid_income_message);
            return false;
        } else if (annualIncome >= 100000000) {
            showError(R.string.invalid_income_title, R.string.exceeds_annual_income_message);
            return false;
        }


        int monthlyDebt = mDataStore.getSavedMonthlyDebt();

        // Unlike price and income, a debt of zero is accepted; the valid range is 0 to 99,999.
        if (monthlyDebt < 0) {
            showError(R.string.invalid_monthly_debt_title, R.string.invalid_monthly_debt_message);
            return false;
        } else if (monthlyDebt >= 100000) {
            showError(R.string.invalid_monthly_debt_title, R.string.exceeds_max_monthly_debt_message);
            return false;
        }

        return true;
    }

    @Override
    public void onGetLoanRequestStart(String loanRequestId) {
    }

    @Override
    public void onGetLoanRequestEnd(GetLoanRequestVolleyRequest.GetRequestOutputAndError result) {
        // A missing result or missing request counts as failure. The alert's text is filled with
        // the app_company string, and its button only dismisses it. The form's visibility is not
        // changed in this branch.
        if (result.result == null || result.result.request == null) {
            DialogUtil.displayAlertDialog(getActivity(), getString(R.string.loan_request_error_title),
                    String.format(getString(R.string.loan_request_error_message_format), getString(R.string.app_company)),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // do nothing
                        }
                    });

        } else {
            ZMMWebServiceClient$LoanRequest loanRequest = result.result.request;

            // The form and button are revealed and the spinner is hidden only on this success
            // path.
            mFormContainer.setVisibility(View.VISIBLE);
            mGetRatesButton.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);

            if (loanRequest != null && loanRequest.property != null) {
                ZMMWebServiceClient$Property pd = loanRequest.property;
                // A zip is written only when present; otherwise the previously stored zip stays.
                if (pd.zipCode != null) {
                    mPropertyZip.setValue(pd.zipCode);
                    mDataStore.savePropertyZipCode(pd.zipCode);
                }
                // Price, income and monthly debt from the loaded request are saved to the data
                // store and shown, like use, type, credit range and the flags. Validation reads
                // the store, so these shown values are the ones checked.
                mHomePrice.setValue(String.valueOf(pd.value));
                mDataStore.saveHomePrice(pd.value);
                // Use and type are converted from the service's values into the local enums, saved
                // first and then shown; an absent value leaves the stored one.
                if (pd.use != null) {
                    PropertyUse propertyUse = PropertyUse.convertFromMAXPropertyUse(pd.use);
                    mDataStore.savePropertyUse(propertyUse);
                    mPropertyUse.setDescription(propertyUse.getLabel(getActivity()));
                }
                if (pd.type != null) {
                    PropertyType propertyType = PropertyType.convertFromMAXPropertyCategory(pd.type);
                    mDataStore.savePropertyType(propertyType);
                    mPropertyType.setDescription(propertyType.getLabel(getActivity()));
                }
            }

            if (loanRequest != null && loanRequest.borrower != null) {
                ZMMWebServiceClient$Borrower bd = loanRequest.borrower;

                // These widgets get plain String.valueOf text rather than formatted text; the next
                // reloadData, for example on resume, repaints them through the formatters from the
                // store.
                mAnnualIncome.setValue(String.valueOf(bd.annualIncome));
                mDataStore.saveAnnualIncome(bd.annualIncome);
                // The credit range is converted and saved unconditionally whenever a borrower is
                // present.
                CreditScoreRange csr = CreditScoreRange.convertFromMAXCreditScoreRange(bd.creditScoreRange);
                mDataStore.saveCreditScoreRange(csr);
                mCreditScore.setDescription(csr.getLabel());

                // Monthly debt and the two flags are boxed values, checked for null before
                // unboxing, so absent values leave the stored ones untouched.
                if (bd.monthlyDebts != null)  {
                    mMonthlyDebts.setValue(String.valueOf(bd.monthlyDebts));
                    mDataStore.saveMonthlyDebt(bd.monthlyDebts);
                }

                // The loaded request never touches VA eligibility or self-employment; those keep
                // their stored values.
                if (bd.hasBankruptcy != null) {
                    boolean bankruptcy = bd.hasBankruptcy;
                    mDataStore.saveBankruptcyInLast7Years(bankruptcy);
                    mBankruptcyInLast7Years.setChecked(bankruptcy);
                }

                if (bd.hasForeclosure != null) {
                    boolean foreclosed = bd.hasForeclosure;
                    mDataStore.saveForeclosureInLast7Years(foreclosed);
                    mForeclosureInLast7Years.setChecked(foreclosed);
                }
            }
        }
    }


    /**
     * Writes every widget from the store, creating the store if needed, and needs the widgets
     * already bound by attachProperties. Numbers pass through the same formatters the input
     * dialogs use, so the display matches either way of entry.
     */
    protected void reloadData() {
        if (mDataStore == null) {
            mDataStore = new DataStore(getActivity());
        }

        mPropertyZip.setValue(mDataStore.getSavedPropertyZip());
        mHomePrice.setValue(DataFormatterStore.getHomePriceFormatter().formattedTextForInput(String.valueOf(mDataStore.getSavedHomePrice())));

        CreditScoreRange creditScoreRange = mDataStore.getSavedCreditScoreRange();
        mCreditScore.setDescription(creditScoreRange.getLabel());

        mAnnualIncome.setValue(DataFormatterStore.getAnnualIncomeFormatter().formattedTextForInput(String.valueOf(mDataStore.getSavedAnnualIncome())));
        mMonthlyDebts.setValue(DataFormatterStore.getDebtFormatter().formattedTextForInput(String.valueOf(mDataStore.getSavedMonthlyDebt())));

        PropertyType propertyType = mDataStore.getSavedPropertyType();
        mPropertyType.setDescription(propertyType.getLabel(getActivity()));

        PropertyUse propertyUse = mDataStore.getSavedPropertyUse();
        mPropertyUse.setDescription(propertyUse.getLabel(getActivity()));

        LoanProgram loanProgram = mDataStore.getSavedLoanProgram();
        mLoanProgram.setDescription(loanProgram.getLabel(getActivity()));

        mEligibleForVALoan.setChecked(mDataStore.getSavedVALoanEligibility());
        mBankruptcyInLast7Years.setChecked(mDataStore.getSavedBankruptcyInLast7Years());
        mForeclosureInLast7Years.setChecked(mDataStore.getSavedForeclosureInLast7Years());
        mSelfEmployed.setChecked(mDataStore.getSavedSelfEmployed());
    }

    /**
     * Writes defaults to the store, then repaints. The numbers are a 300,000 price with a 20
     * percent, 60,000 down payment, 70,000 income and 250 debt, which all pass validateForm. The
     * empty zip fails until a new one is entered.
     */
    public void resetSelections() {
        mDataStore.savePropertyZipCode("");
        mDataStore.saveHomePrice(300000);
        mDataStore.saveDownpaymentPercent(20.0F);
        mDataStore.saveDownpaymentDollar(60000);
        mDataStore.saveCreditScoreRange(DataStore.DEFAULT_CREDIT_SCORE_RANGE);
        mDataStore.saveAnnualIncome(70000);
        mDataStore.saveMonthlyDebt(250);
        mDataStore.savePropertyType(DataStore.DEFAULT_PROPERTY_TYPE);
        mDataStore.savePropertyUse(DataStore.DEFAULT_PROPERTY_USE);
        mDataStore.saveLoanProgram(DataStore.DEFAULT_LOAN_PROGRAM);
        mDataStore.saveVALoanEligibility(false);
        mDataStore.saveBankruptcyInLast7Years(false);
        mDataStore.saveForeclosureInLast7Years(false);
        mDataStore.saveSelfEmployed(false);

        // Cached activity-managed dialogs are dropped before repainting, as in onResume.
        getActivity().removeDialog(LOAN_PROGRAM_DIALOG_ID);
        getActivity().removeDialog(PROPERTY_TYPE_DIALOG_ID);
        getActivity().removeDialog(PROPERTY_USE_DIALOG_ID);
        getActivity().removeDialog(CREDIT_SCORE_RANGE_DIALOG_ID);

        reloadData();
    }

    /**
     * Builds and shows a one-field input dialog. Min and max are nullable Double bounds, and every
     * caller here passes a null minimum. The positive listener receives the entered text; the
     * formatter, prefix and suffix shape how it is shown.
     */
    protected void showInputDialogWithError(int titleIdValue, String input, DialogUtil.SingleFormatErrorInputDialogListener positiveListener, Double min, Double max, String prefix, String suffix, EditTextFormatter formatter) {

        DialogFragmentUtil.SingleFormatErrorDialogOptions dialogOptions = new DialogFragmentUtil.SingleFormatErrorDialogOptions()
            .setTitleById(titleIdValue)
            .setPositiveButtonLabelId(R.string.alert_positive_button_label)
            .setInput(input)
            .setMax(max)
            .setMin(min)
            .setPrefix(prefix)
            .setSuffix(suffix)
            .setPositiveButtonListener(positiveListener)
            .setFormatter(formatter);

        DialogFragment dialogFragment = DialogFragmentUtil.createDialog(dialogOptions);

        // It is shown under the same "dialog" tag the single-choice dialogs use.
        dialogFragment.show(getActivity().getSupportFragmentManager(), "dialog");
    }


    /**
     * Called through the listener registered in attachProperties. It ignores null text and calls
     * that arrive before the widget is bound, shows the text through the zip formatter, and saves
     * the text as received.
     */
    @Override
    public void onZipcodeInput(String text) {
        if (text != null) {
            if (mPropertyZip != null) {
                ZipCodeEditTextFormatter formatter = new ZipCodeEditTextFormatter();
                mPropertyZip.setValue(formatter.formattedTextForInput(text));
                mDataStore.savePropertyZipCode(text);
            }
        }
    }
}
