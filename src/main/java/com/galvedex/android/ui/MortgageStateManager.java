/*
 * Holds a mortgage interest rate that is restored from default shared preferences when constructed
 * and refreshed from the rate summary API when stale. getInterestRate always returns the cached
 * value at once. If the last update time is before the cutoff from TimeUtil.getYesterday(), it
 * first stamps the time to now and starts a call. On success, that call's callback replaces the
 * rate with the thirty-year fixed value and saves both rate and time. The caller that triggers a
 * refresh still gets the old rate, and later calls see the new one after the callback has stored
 * it.
 */
package com.galvedex.android.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galvedex.android.data.MortgageRates;
import com.galvedex.android.ui.base.managers.mortgage.MortgageStateManagerInterface;
import com.galvedex.android.util.TimeUtil;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.mortgage.GetRateSummaryApi;

import java.util.Date;

public class MortgageStateManager implements MortgageStateManagerInterface
{
	protected double mInterestRate = 4.0d;
	protected Date mInterestRateUpdateTime;
	private final GetRateSummaryApi mGetRateSummaryApi;
	private final Context mContext;

	public MortgageStateManager(Context context, GetRateSummaryApi getRateSummaryApi)
	{
		mContext = context;
		mGetRateSummaryApi = getRateSummaryApi;

		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);
		String interestRatePrefKey = context.getString(R.string.pref_key_interest_rate);
		String updateTimePrefKey = context.getString(R.string.pref_key_interest_rate_update_time);

		// The rate is stored as a float, so some values come back changed when widened: a saved
		// 3.1 reads back as 3.0999999046325684.
		setInterestRate(sharedPref.getFloat(interestRatePrefKey, 4.0f));
		// A missing key yields 0, the Unix epoch, which is before any recent cutoff, so the first
		// getInterestRate call on a fresh install starts a fetch.
		mInterestRateUpdateTime = new Date(sharedPref.getLong(updateTimePrefKey, 0));
	}

	@Override
	public void setLastInterestRateUpdateTime(Date date)
	{
		mInterestRateUpdateTime = date;
	}

	@Override
	public Date getLastInterestRateUpdateTime()
	{
		return mInterestRateUpdateTime;
	}

	@Override
	public void setInterestRate(double interestRate)
	{
		mInterestRate = interestRate;
	}

	@Override
	public double getInterestRate()
	{
		Date yesterday = TimeUtil.getYesterday();
		if (mInterestRateUpdateTime.before(yesterday))
		{
			// Stamping before the call stops every later read within the window from starting
			// another request, even if this one fails and leaves the rate unchanged.
			mInterestRateUpdateTime = new Date();

			mGetRateSummaryApi.callGetRateSummary(new GetRateSummaryApi.IGetRateSummaryApiCallback()
			{
				@Override
				public void onApiCallStart(Void state)
				{

				}

				@Override
				@SuppressLint("ApplySharedPref")
				public void onApiCallEnd(Void state, ApiResponse<MortgageRates, GetRateSummaryApi.GetRateSummaryApiError> response)
				{
					// An error or missing data keeps the old rate and keeps the earlier stamp, so
					// no retry happens until the cutoff passes that stamp again.
					if (response != null && response.getError() == null)
					{
						MortgageRates mortgageRates = response.getResponse();
						if (mortgageRates != null && mortgageRates.getToday() != null)
						{
							mInterestRate = mortgageRates.getToday().getThirtyYearFixed();
							mInterestRateUpdateTime = new Date();

							String interestRatePrefKey = mContext.getString(R.string.pref_key_interest_rate);
							String updateTimePrefKey = mContext.getString(R.string.pref_key_interest_rate_update_time);

							SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(mContext);
							SharedPreferences.Editor editor = sharedPref.edit();

							editor.putFloat(interestRatePrefKey, (float) mInterestRate);
							editor.putLong(updateTimePrefKey, mInterestRateUpdateTime.getTime());
							// commit writes to disk synchronously on the callback's thread, and
							// the lint suppression above silences the warning that prefers apply.
							editor.commit();
						}
					}
				}
			});

		}

		return mInterestRate;
	}

}
