/*
 * A screen whose three result lines follow a form: onCreate binds the form, fills it from
 * DataStore and hooks each input so that a change ends in calculate(). Amount and rate fields are
 * edited in dialogs that write the answer back into the field, and that write fires the shared
 * text watcher. The term pickers, the month picker and the roll-costs switch update mCurrentTerm,
 * mNewTerm or mOriginationDate and then call calculate() themselves. calculate() parses the six
 * fields, validates them, prices both loans with MortgagePaymentCalculator and saves the balance,
 * so the next launch starts from it.
 */
package com.galvedex.android.mortgage.ui.calculators;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvedex.android.mortgage.LoanTerm;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.databinding.RefinanceCalculatorFormFragmentLayoutBinding;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.TextFieldWithButtonAndLabel;
import com.galvedex.android.zillowmap.util.MortgagePaymentCalculator;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static com.galvedex.android.mortgage.ui.calculators.PaymentCalculatorActivity.formatDollars;

/**
 * The refinance calculator: the current loan's payment over the months left of its term (from its
 * start date) against the payment of the new loan (its amount plus cash out, plus the refinance
 * costs when they are rolled into it) at the new rate and term, and the monthly savings. The form
 * is refinance_calculator_form_fragment_layout; each amount or rate is typed in its dialog, each
 * term picked from the loan terms. The balance is kept in {@link DataStore}.
 */
public class RefinanceCalculatorActivity extends AppCompatActivity {

    private DataStore mDataStore;
    private RefinanceCalculatorFormFragmentLayoutBinding mForm;
    /**
     * Both terms start at thirty years until a term dialog picks another. calculate() turns them
     * into months: the current term into months left, the new term into its full length.
     */
    private LoanTerm mCurrentTerm = LoanTerm.THIRTY_YEARS;
    private LoanTerm mNewTerm = LoanTerm.THIRTY_YEARS;
    /**
     * Stays null until a month is picked. While it is null, the current loan counts its whole term
     * as left.
     */
    private Calendar mOriginationDate;
    /**
     * These are the three result lines. When the inputs fail validation, calculate() writes the
     * error into mCurrentPayment and clears the other two.
     */
    private TextView mCurrentPayment;
    private TextView mNewPayment;
    private TextView mMonthlySavings;

    /**
     * A null activity starts nothing.
     */
    public static void launch(Activity activity) {
        if (activity == null) return;
        activity.startActivity(new Intent(activity, RefinanceCalculatorActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refinance_calculator_layout);
        setTitle(R.string.more_menu_refinance_calculator);
        mDataStore = new DataStore(this);

        // The form is attached to the refinance_calculator_form container at once, so
        // setContentView must run before this. mForm is null until this line, and calculate()
        // checks for that.
        mForm = RefinanceCalculatorFormFragmentLayoutBinding.inflate(getLayoutInflater(),
                (ViewGroup) findViewById(R.id.refinance_calculator_form), true);
        mCurrentPayment = findViewById(R.id.refinance_calculator_current_payment);
        mNewPayment = findViewById(R.id.refinance_calculator_new_payment);
        mMonthlySavings = findViewById(R.id.refinance_calculator_monthly_savings);

        // These fields are filled before the text watchers are added below, so filling them does
        // not trigger calculate(). The single call at the end of onCreate computes the first
        // result instead.
        mForm.currentLoanAmount.setValue(String.valueOf(mDataStore.getSavedCurrentBalance()));
        // The saved rate fills the new-rate field. The current-rate field is left as inflated.
        mForm.newInterestRate.setValue(String.valueOf(mDataStore.getSavedInterestRate()));
        mForm.currentLoanTerm.setDescription(termLabel(mCurrentTerm));
        mForm.newLoanTerm.setDescription(termLabel(mNewTerm));

        // One watcher is shared by all six value views. It recalculates after any edit, including
        // a value written back from a dialog.
        TextWatcher recalculate = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculate();
            }
        };
        // titles[i] is the dialog title for fields[i], so the two arrays must keep the same length
        // and order.
        int[] titles = {R.string.calculator_current_balance, R.string.calculator_current_rate,
                R.string.calculator_new_loan_amount, R.string.calculator_new_rate,
                R.string.calculator_refinance_costs, R.string.calculator_cash_out};
        TextFieldWithButtonAndLabel[] fields = {mForm.currentLoanAmount, mForm.currentInterestRate,
                mForm.newLoanAmount, mForm.newInterestRate, mForm.refinanceCosts, mForm.cashout};
        for (int i = 0; i < fields.length; i++) {
            // These finals give each click listener its own field and title instead of the loop
            // index.
            final TextFieldWithButtonAndLabel field = fields[i];
            final int title = titles[i];
            // The control gives its value view the container's id plus 12288.
            ((TextView) field.findViewById(field.getId() + 12288)).addTextChangedListener(recalculate);
            field.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog opens on the field's current text. On the positive button the
                    // typed text replaces the field's value, and the watcher then recalculates.
                    DialogFragmentUtil.createDialog(new DialogFragmentUtil.SingleFormatErrorDialogOptions()
                            .setTitleById(title)
                            .setPositiveButtonLabelId(R.string.alert_positive_button_label)
                            .setInput(field.getValue())
                            .setPositiveButtonListener(new DialogUtil.SingleFormatErrorInputDialogListener() {
                                @Override
                                public void onInputUpdate(DialogInterface dialogInterface, String text) {
                                    field.setValue(text);
                                }
                            })).show(getSupportFragmentManager(), "dialog");
                }
            });
        }
        mForm.currentLoanTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickTerm(true);
            }
        });
        mForm.newLoanTerm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickTerm(false);
            }
        });
        mForm.currentLoanOriginationDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragmentUtil.createDialog(new DialogFragmentUtil.DatePickerDialogOptions()
                        .setTitleById(R.string.calculator_current_loan_origination_date)
                        .setPositiveButtonLabelId(R.string.alert_positive_button_label)
                        .setEndDate(Calendar.getInstance())
                        .setSelectedDate(mOriginationDate)
                        .setDatePickerDialogListener(new DialogUtil.DatePickerDialogListener() {
                            @Override
                            public void onDateSelected(DialogInterface dialog, int month, int year) {
                                // A cleared Calendar keeps only the picked year and month, on day
                                // 1. calculate() compares only the year and month.
                                mOriginationDate = Calendar.getInstance();
                                mOriginationDate.clear();
                                mOriginationDate.set(year, month, 1);
                                // The picked month is shown as an abbreviated month and a year in
                                // US English.
                                mForm.currentLoanOriginationDate.setDescription(
                                        new SimpleDateFormat("MMM yyyy", Locale.US).format(mOriginationDate.getTime()));
                                calculate();
                            }
                        })).show(getSupportFragmentManager(), "dialog");
            }
        });
        mForm.rollCostsIntoLoan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                calculate();
            }
        });
        calculate();
    }

    private String termLabel(LoanTerm term) {
        // The term's years fill the resource's format placeholder.
        return getString(R.string.calculator_loan_term_years, term.getYears());
    }

    /**
     * current selects which term the dialog edits: true for the current loan, false for the new
     * one.
     */
    private void pickTerm(final boolean current) {
        // The labels follow LoanTerm's declaration order. Because of that, the dialog's initial
        // item is the term's ordinal and the picked index maps straight back through values().
        String[] labels = new String[LoanTerm.values().length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = termLabel(LoanTerm.values()[i]);
        }
        DialogFragmentUtil.createDialog(new DialogFragmentUtil.SingleSelectDialogOptions()
                .setTitleById(current ? R.string.calculator_current_loan_term : R.string.calculator_new_term)
                .setStringOptions(labels)
                .setInitialItem((current ? mCurrentTerm : mNewTerm).ordinal())
                .setListener(new DialogUtil.SingleSelectDialogListener() {
                    @Override
                    public void onSingleSelectUpdate(int itemIndexSelected) {
                        LoanTerm term = LoanTerm.values()[itemIndexSelected];
                        if (current) {
                            mCurrentTerm = term;
                            mForm.currentLoanTerm.setDescription(termLabel(term));
                        } else {
                            mNewTerm = term;
                            mForm.newLoanTerm.setDescription(termLabel(term));
                        }
                        calculate();
                    }
                })).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Dollar signs, percent signs and commas are stripped, so "$250,000" reads as 250000.0 and
     * "4.5%" as 4.5. Blank or unparsable text gives null, which calculate() treats as missing.
     */
    private static Double read(TextFieldWithButtonAndLabel field) {
        String text = field.getValue().replace("$", "").replace("%", "").replace(",", "").trim();
        if (text.isEmpty()) return null;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Recomputes both payments from the form together with the shared term and date fields. It is
     * called from each input listener and once at the end of onCreate.
     */
    private void calculate() {
        if (mForm == null) return;
        Double balance = read(mForm.currentLoanAmount);
        Double currentRate = read(mForm.currentInterestRate);
        Double newRate = read(mForm.newInterestRate);
        Double newAmount = read(mForm.newLoanAmount);
        Double costs = read(mForm.refinanceCosts);
        Double cashout = read(mForm.cashout);
        // Months left start from the whole current term and lose each calendar month since
        // origination. For example, a 30-year term is 360 months, and an origination 2 years and 3
        // months back leaves 360 - 27 = 333.
        int monthsLeft = mCurrentTerm.getYears() * 12;
        if (mOriginationDate != null) {
            Calendar now = Calendar.getInstance();
            monthsLeft -= (now.get(Calendar.YEAR) - mOriginationDate.get(Calendar.YEAR)) * 12
                    + now.get(Calendar.MONTH) - mOriginationDate.get(Calendar.MONTH);
        }
        String error = null;
        // Only the first failure in this order is shown: the balance must be positive, both rates
        // must lie in (0, 100], and at least one month must be left.
        if (balance == null || balance <= 0) {
            error = getString(R.string.calculator_error_current_balance);
        } else if (currentRate == null || currentRate <= 0 || currentRate > 100
                || newRate == null || newRate <= 0 || newRate > 100) {
            error = getString(R.string.calculator_error_interest_rate);
        } else if (monthsLeft < 1) {
            error = getString(R.string.calculator_error_loan_term);
        }
        // On an error the message replaces the current-payment line, the other two lines are
        // cleared, and nothing is saved.
        if (error != null) {
            mCurrentPayment.setText(error);
            mNewPayment.setText(null);
            mMonthlySavings.setText(null);
            return;
        }

        // The new loan pays off the balance unless another amount is typed.
        double newLoan = (newAmount != null ? newAmount : balance) + (cashout != null ? cashout : 0);
        // Cash out has already been added to the new amount. For example, a 200000 balance with no
        // new amount and 10000 cash out gives 210000. Costs are added only when the switch is on
        // and a value was read, so 4000 costs would make it 214000.
        if (mForm.rollCostsIntoLoan.isChecked() && costs != null) {
            newLoan += costs;
        }
        // The current balance is spread over the months left, and the new loan over the new term's
        // full months. Rates are passed in percent as typed, for example 4.5.
        double currentPayment = MortgagePaymentCalculator.monthlyPaymentForHomePrice(balance, 0, monthsLeft, currentRate);
        double newPayment = MortgagePaymentCalculator.monthlyPaymentForHomePrice(newLoan, 0, mNewTerm.getYears() * 12, newRate);
        mCurrentPayment.setText(getString(R.string.calculator_current_payment, formatDollars(currentPayment)));
        mNewPayment.setText(getString(R.string.calculator_new_payment, formatDollars(newPayment)));
        // Savings are current minus new, so a higher new payment shows as a negative amount.
        mMonthlySavings.setText(getString(R.string.calculator_monthly_savings, formatDollars(currentPayment - newPayment)));

        // The balance is stored as a whole number, so cents are dropped: 250000.75 is saved as
        // 250000. The next onCreate fills the field from this value.
        mDataStore.saveCurrentBalance(balance.intValue());
    }
}
