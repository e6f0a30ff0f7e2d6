package com.galvedex.android.webservices;

import android.app.Application;

import com.galvedex.android.util.FileUtil;
import com.galvedex.android.util.ZLog;

import java.net.HttpCookie;

public class CookieUtil
{
    public static void writeCookieListToFile(HttpCookieList cookieList, Application app)
    {
        FileUtil.writeObjectToFile(cookieList, "zillowHttpCookieList", app);
    }

    /**
     * Synchronized so two callers cannot migrate the old file at once. Returns null when neither
     * file exists.
     */
    public static synchronized HttpCookieList readCookieListFromFile(Application app)
    {
        HttpCookieList cookieList = null;

        // Try to read the new style cookie file. If it's present, delete the old style cookie file and return the new style cookies
        if (FileUtil.fileExists("zillowHttpCookieList", app))
        {
            ZLog.verbose("COOKIE: reading new cookie file");
            cookieList = (HttpCookieList) FileUtil.readObjectFromFile("zillowHttpCookieList", app);

            // The new cookie file exists, if old cookie file is there, delete it to clear up the space
            if (FileUtil.fileExists("zillowCookieList", app))
            {
                ZLog.verbose("COOKIE: Removing old cookie file");
                // The old file is only deleted once the new one is known to exist, so a failed
                // migration never loses the only copy.
                FileUtil.deleteFile("zillowCookieList", app);
            }
        }
        else // Check to see if the old style cookie list is there, if it is, then write a new cookie file based on what was in the old one
        {
            if (FileUtil.fileExists("zillowCookieList", app))
            {
                // Read cookies from old file
                CookieList oldStyleCookieList = (CookieList) FileUtil.readObjectFromFile("zillowCookieList", app);
                ZLog.verbose("COOKIE: Found old cookie file, will convert cookies");

                // Convert old to new
                cookieList = new HttpCookieList(oldStyleCookieList);

                // Write out new cookie file
                FileUtil.writeObjectToFile(cookieList, "zillowHttpCookieList");
                ZLog.verbose("COOKIE: Wrote out new cookie file");
            }
        }

        return cookieList;
    }

    public static boolean isUserIdCookie(HttpCookie cookie)
    {
        return cookie.getName().equals("userid");
    }
}
