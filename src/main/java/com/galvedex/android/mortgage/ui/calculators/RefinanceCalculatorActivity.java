package com.galvedex.android.mortgage.ui.calculators;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.zillowmap.util.MortgagePaymentCalculator;

import static com.galvedex.android.mortgage.ui.calculators.PaymentCalculatorActivity.formatDollars;
import static com.galvedex.android.mortgage.ui.calculators.PaymentCalculatorActivity.readNumber;

/**
 * The refinance calculator: the current loan's payment over its remaining years against the
 * payment of a new loan of the same balance at the new rate and term, and the monthly savings.
 * The balance is kept in {@link DataStore}.
 */
public class RefinanceCalculatorActivity extends AppCompatActivity {

    private DataStore mDataStore;
    private EditText mCurrentBalance;
    private EditText mCurrentRate;
    private EditText mYearsRemaining;
    private EditText mNewRate;
    private EditText mNewTerm;
    private TextView mCurrentPayment;
    private TextView mNewPayment;
    private TextView mMonthlySavings;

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

        mCurrentBalance = findViewById(R.id.refinance_calculator_current_balance);
        mCurrentRate = findViewById(R.id.refinance_calculator_current_rate);
        mYearsRemaining = findViewById(R.id.refinance_calculator_years_remaining);
        mNewRate = findViewById(R.id.refinance_calculator_new_rate);
        mNewTerm = findViewById(R.id.refinance_calculator_new_term);
        mCurrentPayment = findViewById(R.id.refinance_calculator_current_payment);
        mNewPayment = findViewById(R.id.refinance_calculator_new_payment);
        mMonthlySavings = findViewById(R.id.refinance_calculator_monthly_savings);

        mCurrentBalance.setText(String.valueOf(mDataStore.getSavedCurrentBalance()));
        mNewRate.setText(String.valueOf(mDataStore.getSavedInterestRate()));
        mNewTerm.setText(String.valueOf(PaymentCalculatorActivity.DEFAULT_LOAN_TERM_YEARS));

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
        mCurrentBalance.addTextChangedListener(recalculate);
        mCurrentRate.addTextChangedListener(recalculate);
        mYearsRemaining.addTextChangedListener(recalculate);
        mNewRate.addTextChangedListener(recalculate);
        mNewTerm.addTextChangedListener(recalculate);
        calculate();
    }

    private void calculate() {
        Double balance = readNumber(mCurrentBalance);
        Double currentRate = readNumber(mCurrentRate);
        Double yearsRemaining = readNumber(mYearsRemaining);
        Double newRate = readNumber(mNewRate);
        Double newTerm = readNumber(mNewTerm);
        boolean valid = true;
        if (balance == null || balance <= 0) {
            mCurrentBalance.setError(getString(R.string.calculator_error_current_balance));
            valid = false;
        }
        for (EditText rateField : new EditText[]{mCurrentRate, mNewRate}) {
            Double rate = rateField == mCurrentRate ? currentRate : newRate;
            if (rate == null || rate <= 0 || rate > 100) {
                rateField.setError(getString(R.string.calculator_error_interest_rate));
                valid = false;
            }
        }
        for (EditText termField : new EditText[]{mYearsRemaining, mNewTerm}) {
            Double years = termField == mYearsRemaining ? yearsRemaining : newTerm;
            if (years == null || years < 1 || years > 50) {
                termField.setError(getString(R.string.calculator_error_loan_term));
                valid = false;
            }
        }
        if (!valid) {
            mCurrentPayment.setText(null);
            mNewPayment.setText(null);
            mMonthlySavings.setText(null);
            return;
        }

        double currentPayment = MortgagePaymentCalculator.monthlyPaymentForHomePrice(balance, 0, yearsRemaining * 12, currentRate);
        double newPayment = MortgagePaymentCalculator.monthlyPaymentForHomePrice(balance, 0, newTerm * 12, newRate);
        mCurrentPayment.setText(getString(R.string.calculator_current_payment, formatDollars(currentPayment)));
        mNewPayment.setText(getString(R.string.calculator_new_payment, formatDollars(newPayment)));
        mMonthlySavings.setText(getString(R.string.calculator_monthly_savings, formatDollars(currentPayment - newPayment)));

        mDataStore.saveCurrentBalance(balance.intValue());
    }
}
