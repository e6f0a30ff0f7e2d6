/*
 * Keeps a record of viewed home recommendations and the session in which each was seen, and resets
 * that record once a day. initialize stores the context and key suffix that the other methods
 * read, so it must run first. Each id is kept both in a string set and under its own key holding
 * the session id. shouldUpdate compares the stored reset time with today's update time from
 * getUpdatingTime, and updateViewedHomeRecs drops the set and stores a new reset time.
 */
package com.galvedex.android.ui.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.session.SessionManager;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.SharedPreferencesWrapper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

public class SessionUtil {
    private static final int UPDATING_HOUR = 6;
    private static final String PST_TIMEZONE = "America/Los_Angeles";
    private static final int DEFAULT_OUTPUT = -1;
    private static Context mContext;
    /**
     * Appended to the decimal id to form each per-id key, so id 42 maps to "42" followed by this
     * suffix.
     */
    private static String STORAGE_SUFFIX;
    private static SharedPreferences prefs;

    public static void initialize(Context context)
    {
        mContext = context;
        STORAGE_SUFFIX = mContext.getString(R.string.storage_suffix_wow_map_dots);
    }

    /**
     * Example with an update time of 06:00: a reset stored at 05:00 with now at 07:00 gives true,
     * while a reset stored at 06:30 gives false. On first run the stored -1 is below any update
     * time, so only whether 06:00 has passed decides the result, and the current time is stored
     * for later calls.
     */
    public static boolean shouldUpdate()
    {
        long now = System.currentTimeMillis(); //initialize with current time in millis
        long dailyUpdateTime = now;

        if(getUpdatingTime() != null)
        {
            dailyUpdateTime = getUpdatingTime().getTime();
        }

        long currentViewedTime = PreferenceUtil.getLong(R.string.pref_key_wow_map_dots_viewed_home_recs_last_update_time, DEFAULT_OUTPUT);

        if(currentViewedTime == DEFAULT_OUTPUT)
        {
            //initially we don't have the currentupdated time in shared preferences
            PreferenceUtil.setLong(R.string.pref_key_wow_map_dots_viewed_home_recs_last_update_time, System.currentTimeMillis());
        }

        return  (currentViewedTime < dailyUpdateTime && now > dailyUpdateTime);
    }

    /**
     * Clears the stored viewed home recs and records the time of this update.
     */
    public static void updateViewedHomeRecs()
    {
        // Remove all records of viewed home recs
        SharedPreferences homeRecPrefs;
        SharedPreferences.Editor editor;
        homeRecPrefs = SharedPreferencesWrapper.getDefaultSharedPreferences(mContext);
        editor = homeRecPrefs.edit();
        editor.remove(mContext.getString(R.string.pref_key_wow_map_dots_viewed_home_recs));
        // commit writes synchronously, so the set is removed before the new reset time is written.
        editor.commit();

        long now = System.currentTimeMillis();
        PreferenceUtil.setLong(R.string.pref_key_wow_map_dots_viewed_home_recs_last_update_time, now);
    }

    public static Date getUpdatingTime()
    {
        SimpleDateFormat dfPST;
        dfPST = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Today's 06:00 in device time is printed as device wall time, then read back as Los
        // Angeles time, giving 06:00 Pacific.
        dfPST.setTimeZone(TimeZone.getTimeZone(PST_TIMEZONE)); // each Android device has the default timezone
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        //initialize updating time as 6 O'clock
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, UPDATING_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE));
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        Date currentTime = calendar.getTime();
        try
        {
            // If parsing throws, the trace is printed and the device-time 06:00 from the calendar
            // is returned.
            currentTime = dfPST.parse(df.format(currentTime));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return currentTime;
    }

    /**
     * Adds the id to the viewed set and stores the current session id under the id's own key for
     * isItemInNextSession to read. An id of -1 writes nothing.
     */
    public static void addViewedHomeRec(int homeRecZpid)
    {
        Set<String> set = PreferenceUtil.getStringSet(R.string.pref_key_wow_map_dots_viewed_home_recs, null);

        //a hash set is used to ensure each zpid is only stored once
        if (set == null)
        {
            set = new HashSet<String>();
        }

        if(homeRecZpid == -1)
        {
            return;
        }

        set.add(String.valueOf(homeRecZpid));
        prefs =  SharedPreferencesWrapper.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(homeRecZpid+STORAGE_SUFFIX, SessionManager.Companion.getInstance().getSessionId());
        editor.apply();

        PreferenceUtil.setStringSet(R.string.pref_key_wow_map_dots_viewed_home_recs,set);
    }

    /**
     * Does nothing when no set is stored or the id is -1, and in that case the per-id session key
     * also stays in place.
     */
    public static void removeViewedHomeRec(int homeRecZpid)
    {
        Set<String> set = PreferenceUtil.getStringSet(R.string.pref_key_wow_map_dots_viewed_home_recs, null);

        if (set != null && homeRecZpid!=-1)
        {
            set.remove(String.valueOf(homeRecZpid));
            SharedPreferences.Editor editor = SharedPreferencesWrapper.getDefaultSharedPreferences(mContext).edit();
            editor.remove(homeRecZpid+STORAGE_SUFFIX).commit();
            PreferenceUtil.setStringSet(R.string.pref_key_wow_map_dots_viewed_home_recs,set);
        }
    }

    /**
     * True only when the feature flag is on and the id has a stored session id that differs from
     * the current one. An id viewed in session 5 reads false during session 5 and true in session
     * 6, and ids with no stored key read false.
     */
    public static boolean isItemInNextSession(int hrd)
    {
        boolean returnVal = false;
        prefs =  SharedPreferencesWrapper.getDefaultSharedPreferences(mContext);
        long homeRecSessionId = prefs.getLong(hrd+STORAGE_SUFFIX, DEFAULT_OUTPUT);

        if(FeatureUtil.isAndroidWowMapDotsOnForHomeRecs() && homeRecSessionId != DEFAULT_OUTPUT)
        {
            if(homeRecSessionId != DEFAULT_OUTPUT && homeRecSessionId != SessionManager.Companion.getInstance().getSessionId())
            {
                returnVal = true;
            }
        }
        return returnVal;
    }
}
