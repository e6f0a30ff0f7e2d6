/*
 * Recomputes the affordable home price on every edit of its four fields. onCreate fills the fields
 * from saved values, attaches one shared watcher and runs calculate once. calculate reads each
 * field and marks the bad ones, then either clears both results or shows them and saves the inputs
 * back. Its number reading, dollar formatting and loan term come from PaymentCalculatorActivity.
 */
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
 * The affordability calculator: the monthly payment that keeps debts within 36% of the monthly
 * income, at the entered interest rate over 30 years, plus the down payment, gives the home price
 * one can afford. Income and debts are kept in {@link DataStore}.
 */
public class AffordabilityCalculatorActivity extends AppCompatActivity {

    /** The share of monthly income that all debt payments, the mortgage included, may take. */
    static final double DEBT_TO_INCOME_RATIO = 0.36;

    /**
     * Created in onCreate; read for the starting values and written only after a valid result.
     */
    private DataStore mDataStore;
    private EditText mAnnualIncome;
    private EditText mMonthlyDebts;
    private EditText mDownPayment;
    private EditText mInterestRate;
    private TextView mAffordablePrice;
    private TextView mMonthlyPayment;

    public static void launch(Activity activity) {
        if (activity == null) return;
        activity.startActivity(new Intent(activity, AffordabilityCalculatorActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.affordability_calculator_layout);
        setTitle(R.string.more_menu_affordability_calculator);
        mDataStore = new DataStore(this);

        mAnnualIncome = findViewById(R.id.affordability_calculator_annual_income);
        mMonthlyDebts = findViewById(R.id.affordability_calculator_monthly_debts);
        mDownPayment = findViewById(R.id.affordability_calculator_down_payment);
        mInterestRate = findViewById(R.id.affordability_calculator_interest_rate);
        mAffordablePrice = findViewById(R.id.affordability_calculator_affordable_price);
        mMonthlyPayment = findViewById(R.id.affordability_calculator_monthly_payment);

        // A saved income of zero or less leaves the field empty, so the income error shows at once
        // instead of a zero.
        if (mDataStore.getSavedAnnualIncome() > 0) {
            mAnnualIncome.setText(String.valueOf(mDataStore.getSavedAnnualIncome()));
        }
        // Fields are filled before the watcher is attached, so these setText calls do not each
        // trigger calculate; the single explicit call handles the starting values.
        mMonthlyDebts.setText(String.valueOf(mDataStore.getSavedMonthlyDebt()));
        mDownPayment.setText(String.valueOf(mDataStore.getSavedDownpaymentDollar()));
        mInterestRate.setText(String.valueOf(mDataStore.getSavedInterestRate()));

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
        mAnnualIncome.addTextChangedListener(recalculate);
        mMonthlyDebts.addTextChangedListener(recalculate);
        mDownPayment.addTextChangedListener(recalculate);
        mInterestRate.addTextChangedListener(recalculate);
        calculate();
    }

    private void calculate() {
        Double income = readNumber(mAnnualIncome);
        Double debts = readNumber(mMonthlyDebts);
        Double down = readNumber(mDownPayment);
        Double rate = readNumber(mInterestRate);
        boolean valid = true;
        // Each readNumber call clears its field's error first, so only the errors found in this
        // pass remain.
        if (income == null || income <= 0) {
            mAnnualIncome.setError(getString(R.string.calculator_error_annual_income));
            valid = false;
        }
        // Empty or unreadable debts count as zero rather than as an error.
        if (debts == null) {
            debts = 0.0;
        }
        if (down == null || down < 0) {
            mDownPayment.setError(getString(R.string.calculator_error_down_payment));
            valid = false;
        }
        if (rate == null || rate <= 0 || rate > 100) {
            mInterestRate.setError(getString(R.string.calculator_error_interest_rate));
            valid = false;
        }
        // Monthly income times 36%, minus debts: for example 60,000 a year is 5,000 a month, which
        // allows 1,800, and 300 of debts leaves a 1,500 payment.
        double payment = valid ? income / 12.0 * DEBT_TO_INCOME_RATIO - debts : 0;
        // Debts at or above the allowance leave no payment, and the error goes on the debts field.
        if (valid && payment <= 0) {
            mMonthlyDebts.setError(getString(R.string.calculator_error_monthly_debts));
            valid = false;
        }
        if (!valid) {
            mAffordablePrice.setText(null);
            mMonthlyPayment.setText(null);
            return;
        }

        // With no down payment the price for the payment is the loan amount itself.
        double loan = MortgagePaymentCalculator.homePriceForMonthlyPayment(payment, 0,
                PaymentCalculatorActivity.DEFAULT_LOAN_TERM_YEARS * 12, rate);
        // The price shown is the loan plus the down payment, so a 20,000 down payment adds 20,000
        // to the loan found for the payment.
        mAffordablePrice.setText(getString(R.string.calculator_affordable_price, formatDollars(loan + down)));
        mMonthlyPayment.setText(getString(R.string.calculator_affordable_payment, formatDollars(payment)));

        // Inputs are saved only after a valid result and are cut to whole numbers by intValue
        // (60,000.75 becomes 60,000). The rate keeps its fraction as a float. The down payment and
        // rate use the same saved values that the payment calculator reads.
        mDataStore.saveAnnualIncome(income.intValue());
        mDataStore.saveMonthlyDebt(debts.intValue());
        mDataStore.saveDownpaymentDollar(down.intValue());
        mDataStore.saveInterestRate(rate.floatValue());
    }
}
