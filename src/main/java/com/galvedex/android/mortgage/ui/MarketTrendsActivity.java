/*
 * Builds the rate trend form into the home screen's picker area and keeps the form's three choices
 * in the data store: loan program, region and time span. Each picker reads the saved choices. A
 * change goes through apply, which saves all three and recreates the screen, so onCreate always
 * draws the form from what is saved. Positions in the label arrays and on the seek bar stand for
 * enum ordinals, so each label list must follow its enum's order.
 */
package com.galvedex.android.mortgage.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.galvedex.android.mortgage.LoanProgram;
import com.galvedex.android.mortgage.MarketRegion;
import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.TrendTimeSpan;
import com.galvedex.android.mortgage.databinding.MarketTrendsFormFragmentBinding;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.SeekBarWithLabels;

import java.util.Arrays;

/**
 * Rate trends: the home screen's rate chart with its form (market_trends_form_fragment): the loan
 * program and the location, each picked in a dialog, and the time frame on a seek bar. A new pick
 * is saved and the screen shows the chart of it.
 */
public class MarketTrendsActivity extends HomeActivity {

    /**
     * The inflated form, kept so the seek bar listener can read the bar's progress.
     */
    private MarketTrendsFormFragmentBinding mForm;

    public static void launch(Activity caller) {
        caller.startActivity(new Intent(caller, MarketTrendsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup pickers = (ViewGroup) findViewById(R.id.market_trends_pickers);
        pickers.setVisibility(View.VISIBLE);
        // The picker area is made visible and the form is attached to it (attachToParent true), so
        // the inflated views need no separate addView.
        mForm = MarketTrendsFormFragmentBinding.inflate(getLayoutInflater(), pickers, true);

        // Indexed by TrendTimeSpan ordinal: one seek bar position picks both the label shown and
        // the time span saved.
        final String[] timeSpans = getResources().getStringArray(R.array.market_trends_time_spans);
        // Region labels are built from MarketRegion in enum order, so a dialog choice at index i
        // maps back through MarketRegion.values()[i].
        final String[] regions = new String[MarketRegion.values().length];
        for (int i = 0; i < regions.length; i++) {
            regions[i] = MarketRegion.values()[i].getAbbreviation();
        }
        final String[] programs = LoanProgram.getAllLabels(this);
        // Labels are looked up by the saved enum's ordinal, so getAllLabels must list programs in
        // LoanProgram order.
        mForm.loanProgram.setDescription(programs[mDataStore.getSavedMarketTrendLoanProgram().ordinal()]);
        mForm.location.setDescription(regions[mDataStore.getSavedMarketRegion().ordinal()]);
        mForm.loanProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pick(R.string.calculator_loan_program, programs, mDataStore.getSavedMarketTrendLoanProgram().ordinal(),
                        new DialogUtil.SingleSelectDialogListener() {
                            @Override
                            public void onSingleSelectUpdate(int itemIndexSelected) {
                                // Only the program changes here; the saved time span and region
                                // pass through unchanged.
                                apply(LoanProgram.values()[itemIndexSelected], mDataStore.getSavedMarketTrendTimeSpan(),
                                        mDataStore.getSavedMarketRegion());
                            }
                        });
            }
        });
        mForm.location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pick(R.string.market_trends_location, regions, mDataStore.getSavedMarketRegion().ordinal(),
                        new DialogUtil.SingleSelectDialogListener() {
                            @Override
                            public void onSingleSelectUpdate(int itemIndexSelected) {
                                apply(mDataStore.getSavedMarketTrendLoanProgram(), mDataStore.getSavedMarketTrendTimeSpan(),
                                        MarketRegion.values()[itemIndexSelected]);
                            }
                        });
            }
        });

        mForm.timeframe.setValueFormatter(new SeekBarWithLabels.SeekBarValueFormatter() {
            @Override
            public int getBarIndexFromValueString(String valueString) {
                // A string not in the list gives -1 from indexOf.
                return Arrays.asList(timeSpans).indexOf(valueString);
            }

            @Override
            public String getValueStringFromBarIndex(int barIndex) {
                return timeSpans[barIndex];
            }
        });
        // With n time spans the bar runs from 0 to n-1, one stop per enum value; four spans, for
        // example, give a max of 3.
        mForm.timeframe.setMax(TrendTimeSpan.values().length - 1);
        // Set before the listener is attached, so placing the saved position does not call apply.
        mForm.timeframe.setProgress(mDataStore.getSavedMarketTrendTimeSpan().ordinal());
        mForm.timeframe.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every position change, even in the middle of a drag, reaches apply; a move that
                // lands back on the saved span changes nothing.
                apply(mDataStore.getSavedMarketTrendLoanProgram(), TrendTimeSpan.values()[mForm.timeframe.getProgress()],
                        mDataStore.getSavedMarketRegion());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Shows a single-choice dialog with the current pick preselected; the listener gets the chosen
     * index, which each caller maps to an enum value.
     */
    private void pick(int titleId, String[] labels, int selected, DialogUtil.SingleSelectDialogListener listener) {
        DialogFragmentUtil.createDialog(new DialogFragmentUtil.SingleSelectDialogOptions()
                .setTitleById(titleId)
                .setStringOptions(labels)
                .setInitialItem(selected)
                .setListener(listener)).show(getSupportFragmentManager(), "dialog");
    }

    private void apply(LoanProgram loanProgram, TrendTimeSpan timeSpan, MarketRegion region) {
        // Comparing against the saved values stops a repeated pick from rebuilding the screen when
        // nothing has changed.
        if (loanProgram != mDataStore.getSavedMarketTrendLoanProgram()
                || timeSpan != mDataStore.getSavedMarketTrendTimeSpan()
                || region != mDataStore.getSavedMarketRegion()) {
            // All three are saved, even the unchanged ones, so the rebuilt screen reads a matching
            // set.
            mDataStore.saveMarketTrendLoanProgram(loanProgram);
            mDataStore.saveMarketTrendTimeSpan(timeSpan);
            mDataStore.saveMarketRegion(region);
            // Shown again, the screen asks for the chart of the saved pick.
            recreate();
        }
    }
}
