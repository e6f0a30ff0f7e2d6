package com.galvedex.android.mortgage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.galvedex.android.mortgage.LoanProgram;
import com.galvedex.android.mortgage.MarketRegion;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.TrendTimeSpan;

/**
 * Rate trends: the home screen's rate chart with pickers for its loan program, time span and
 * region. A new pick is saved and the screen shows the chart of it.
 */
public class MarketTrendsActivity extends HomeActivity {

    public static void launch(Activity caller) {
        caller.startActivity(new Intent(caller, MarketTrendsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout pickers = (LinearLayout) findViewById(R.id.market_trends_pickers);
        pickers.setVisibility(View.VISIBLE);

        String[] timeSpans = getResources().getStringArray(R.array.market_trends_time_spans);
        String[] regions = new String[MarketRegion.values().length];
        for (int i = 0; i < regions.length; i++) {
            regions[i] = MarketRegion.values()[i].getAbbreviation();
        }
        setUpPicker(R.id.market_trends_loan_program, LoanProgram.getAllLabels(this),
                mDataStore.getSavedMarketTrendLoanProgram().ordinal());
        setUpPicker(R.id.market_trends_time_span, timeSpans, mDataStore.getSavedMarketTrendTimeSpan().ordinal());
        setUpPicker(R.id.market_trends_region, regions, mDataStore.getSavedMarketRegion().ordinal());
    }

    private void setUpPicker(final int id, String[] labels, int selected) {
        Spinner spinner = (Spinner) findViewById(id);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(selected, false);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long rowId) {
                LoanProgram loanProgram = mDataStore.getSavedMarketTrendLoanProgram();
                TrendTimeSpan timeSpan = mDataStore.getSavedMarketTrendTimeSpan();
                MarketRegion region = mDataStore.getSavedMarketRegion();
                if (id == R.id.market_trends_loan_program) {
                    loanProgram = LoanProgram.values()[position];
                } else if (id == R.id.market_trends_time_span) {
                    timeSpan = TrendTimeSpan.values()[position];
                } else {
                    region = MarketRegion.values()[position];
                }
                if (loanProgram != mDataStore.getSavedMarketTrendLoanProgram()
                        || timeSpan != mDataStore.getSavedMarketTrendTimeSpan()
                        || region != mDataStore.getSavedMarketRegion()) {
                    mDataStore.saveMarketTrendLoanProgram(loanProgram);
                    mDataStore.saveMarketTrendTimeSpan(timeSpan);
                    mDataStore.saveMarketRegion(region);
                    // Shown again, the screen asks for the chart of the saved pick.
                    recreate();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
