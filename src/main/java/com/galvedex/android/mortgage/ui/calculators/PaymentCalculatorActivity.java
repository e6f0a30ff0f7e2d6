/*
 * Recomputes a monthly payment on every edit of four fields: home price, down payment, interest
 * rate and loan term. onCreate fills the fields from saved values, attaches one shared watcher and
 * runs calculate once. calculate checks each field and clears the results on any error. Otherwise
 * it shows principal and interest, the share for tax, insurance and HOA dues, and their sum, then
 * saves the inputs. readNumber, formatDollars and the default term are shared with
 * AffordabilityCalculatorActivity.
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

import java.text.NumberFormat;
import java.util.Locale;

/**
 * The mortgage payment calculator: home price, down payment, interest rate and loan term give the
 * monthly principal and interest, to which the saved property tax rate, homeowners insurance and
 * HOA dues are added. It starts from the inputs saved in {@link DataStore} (the home details
 * screen saves its home's price there before launching it) and saves what is entered.
 */
public class PaymentCalculatorActivity extends AppCompatActivity {

    /**
     * Each visit starts with this term, because the typed term is never saved; the affordability
     * calculator uses it as its fixed term.
     */
    static final int DEFAULT_LOAN_TERM_YEARS = 30;

    private DataStore mDataStore;
    private EditText mHomePrice;
    private EditText mDownPayment;
    private EditText mInterestRate;
    private EditText mLoanTerm;
    private TextView mPrincipalAndInterest;
    private TextView mTaxesAndInsurance;
    private TextView mMonthlyPayment;

    public static void launch(Activity activity) {
        if (activity == null) return;
        activity.startActivity(new Intent(activity, PaymentCalculatorActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_calculator_layout);
        setTitle(R.string.more_menu_payment_calculator);
        mDataStore = new DataStore(this);

        mHomePrice = findViewById(R.id.payment_calculator_home_price);
        mDownPayment = findViewById(R.id.payment_calculator_down_payment);
        mInterestRate = findViewById(R.id.payment_calculator_interest_rate);
        mLoanTerm = findViewById(R.id.payment_calculator_loan_term);
        mPrincipalAndInterest = findViewById(R.id.payment_calculator_principal_interest);
        mTaxesAndInsurance = findViewById(R.id.payment_calculator_taxes_insurance);
        mMonthlyPayment = findViewById(R.id.payment_calculator_monthly_payment);

        // Fields are filled before the watcher is attached, so only the final calculate call runs
        // for the starting values.
        mHomePrice.setText(String.valueOf(mDataStore.getSavedHomePrice()));
        mDownPayment.setText(String.valueOf(mDataStore.getSavedDownpaymentDollar()));
        mInterestRate.setText(String.valueOf(mDataStore.getSavedInterestRate()));
        mLoanTerm.setText(String.valueOf(DEFAULT_LOAN_TERM_YEARS));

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
        mHomePrice.addTextChangedListener(recalculate);
        mDownPayment.addTextChangedListener(recalculate);
        mInterestRate.addTextChangedListener(recalculate);
        mLoanTerm.addTextChangedListener(recalculate);
        calculate();
    }

    /**
     * Checks each field and shows the payment; a field that is empty or out of range gets its
     * error and the results are cleared.
     */
    private void calculate() {
        Double price = readNumber(mHomePrice);
        Double down = readNumber(mDownPayment);
        Double rate = readNumber(mInterestRate);
        Double years = readNumber(mLoanTerm);
        boolean valid = true;
        if (price == null || price <= 0) {
            mHomePrice.setError(getString(R.string.calculator_error_home_price));
            valid = false;
        }
        // The null check on price avoids unboxing a missing price. The down payment must be below
        // the price, so 300,000 down on a 300,000 home is an error.
        if (down == null || (price != null && down >= price)) {
            mDownPayment.setError(getString(R.string.calculator_error_down_payment));
            valid = false;
        }
        if (rate == null || rate <= 0 || rate > 100) {
            mInterestRate.setError(getString(R.string.calculator_error_interest_rate));
            valid = false;
        }
        // Terms from 1 to 50 years are accepted; the term is passed on in months, so 15 years
        // gives 180.
        if (years == null || years < 1 || years > 50) {
            mLoanTerm.setError(getString(R.string.calculator_error_loan_term));
            valid = false;
        }
        if (!valid) {
            mPrincipalAndInterest.setText(null);
            mTaxesAndInsurance.setText(null);
            mMonthlyPayment.setText(null);
            return;
        }

        // The down payment is passed as a percent of the price (60,000 on 300,000 gives 20.0), and
        // the rate is passed as typed, in percent.
        double principalAndInterest = MortgagePaymentCalculator.monthlyPaymentForHomePrice(
                price, 100.0 * down / price, years * 12, rate);
        // Yearly tax and insurance are spread over 12 months and the monthly HOA dues are added:
        // 300,000 at a 1.2% tax rate gives 300, 1,200 of insurance gives 100, and 50 of dues makes
        // 450 in all.
        double taxesAndInsurance = price * mDataStore.getSavedPropertyTaxRate() / 100.0 / 12.0
                + mDataStore.getSavedHomeownersInsurance() / 12.0 + mDataStore.getSavedHOADues();
        mPrincipalAndInterest.setText(getString(R.string.calculator_principal_interest, formatDollars(principalAndInterest)));
        mTaxesAndInsurance.setText(getString(R.string.calculator_taxes_insurance, formatDollars(taxesAndInsurance)));
        mMonthlyPayment.setText(getString(R.string.calculator_monthly_payment,
                formatDollars(principalAndInterest + taxesAndInsurance)));

        // Price and down payment are cut to whole dollars; the down payment is also saved as a
        // percent of the price.
        mDataStore.saveHomePrice(price.intValue());
        mDataStore.saveDownpaymentDollar(down.intValue());
        mDataStore.saveDownpaymentPercent((float) (100.0 * down / price));
        mDataStore.saveInterestRate(rate.floatValue());
    }

    /**
     * The field's number, ignoring "$", "%" and grouping commas; null when empty or not a number.
     * Clears the field's error.
     */
    static Double readNumber(EditText field) {
        // Errors are cleared on each read, so a field's error lasts only until a pass finds the
        // field valid.
        field.setError(null);
        // "$1,250" reads as 1250.0 and "4.5%" as 4.5, while text such as "abc" fails to parse and
        // gives null.
        String text = field.getText().toString().replace("$", "").replace("%", "").replace(",", "").trim();
        if (text.isEmpty()) return null;
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Rounds to the nearest whole dollar and formats as US currency with no cents, so 1234.5 gives
     * "$1,235".
     */
    static String formatDollars(double amount) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setMaximumFractionDigits(0);
        return format.format(Math.round(amount));
    }
}
