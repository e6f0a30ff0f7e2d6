/*
 * Stores and reads boolean flags in the app's default shared preferences, keyed by the string
 * resource that an id names, so a value set with one id is read back with that same id.
 */
package com.galvedex.android.zillowmap.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtil
{
    public static void setPreferenceWithId(Context context, int prefKeyId, boolean setBool)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);    
        String prefKey = context.getString(prefKeyId);
        
        final SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean(prefKey, setBool);
        
        // commit() writes to storage synchronously before returning.
        prefsEditor.commit();
    }
    
    public static boolean getPreferenceWithId(Context context, int prefKeyId, boolean defaultBool)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    
        String prefKey = context.getString(prefKeyId);
        
        // defaultBool is returned when the key has never been set.
        return prefs.getBoolean(prefKey, defaultBool);
    }    
}
