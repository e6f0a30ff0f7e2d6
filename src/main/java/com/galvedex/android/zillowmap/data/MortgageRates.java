package com.galvedex.android.zillowmap.data;

/**
 *  This is a simple data class that categorizes mortgage rates for a given point in time using three metrics:
 *  
 *    1) 30-year fixed
 *    2) 15-year fixed
 *    3) 5/1 ARM
 *    
 *  A second set of the same rates is also bundled representing the same quantities from one week
 *  prior.
 */
public class MortgageRates
{
    private final RateSummary mToday;
    private final RateSummary mLastWeek;
    
	public MortgageRates(RateSummary today, RateSummary lastWeek)
	{
		mToday = today;
		mLastWeek = lastWeek;
	}
	
	public RateSummary getToday()
	{
	    return mToday;
	}
	
	public RateSummary getLastWeek()
	{
	    return mLastWeek;
	}
	
	/**
	 * Holds the three rate values exactly as given. The constructor applies no unit or range
	 * checks.
	 */
	public static class RateSummary
	{
	    private final double mThirtyYearFixed;
	    private final double mFifteenYearFixed;
	    private final double mFiveOneArm;
	    
	    public RateSummary(double thirtyYearFixed, double fifteenYearFixed, double fiveOneArm)
	    {
	        mThirtyYearFixed = thirtyYearFixed;
	        mFifteenYearFixed = fifteenYearFixed;
	        mFiveOneArm = fiveOneArm;
	    }
	    
	    public double getThirtyYearFixed()
	    {
	        return mThirtyYearFixed;
	    }
	    
        public double getFifteenYearFixed()
        {
            return mFifteenYearFixed;
        }
	    
        public double getFiveOneArm()
        {
            return mFiveOneArm;
        }

	}
	
}
