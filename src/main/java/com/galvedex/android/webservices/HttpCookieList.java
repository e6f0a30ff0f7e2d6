/*
 * Wraps java.net.HttpCookie objects for storage and converts cookies kept in the older CookieList
 * format. The conversion constructor copies name, value, version, domain and path, and turns an
 * absolute expiry date into a max age counted from now. The custom writeObject and readObject
 * store a count and then, for each cookie, its version, name, domain, path, value and max age, so
 * both methods must keep the same field order and types.
 */
package com.galvedex.android.webservices;

import com.galvedex.android.util.ZLog;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.cookie.Cookie;

public class HttpCookieList implements Serializable
{
    protected transient ArrayList<HttpCookie> mCookieList = new ArrayList<HttpCookie>();

    public HttpCookieList()
    {
        // Intentionally blank
    }

    public HttpCookieList(List<HttpCookie> cookies)
    {
        this();
        mCookieList.addAll(cookies);
    }

    public HttpCookieList(CookieList oldStyleCookieList)
    {
        this();

        // A null old list gives an empty list rather than an exception.
        if (oldStyleCookieList != null)
        {
            for (Cookie oldCookie : oldStyleCookieList.getCookieList())
            {
                HttpCookie httpCookie = new HttpCookie(oldCookie.getName(), oldCookie.getValue());

                // HttpCookie.setVersion accepts only 0 or 1 and throws IllegalArgumentException
                // otherwise, which would abort the whole conversion.
                httpCookie.setVersion(oldCookie.getVersion());
                httpCookie.setDomain(oldCookie.getDomain());
                httpCookie.setPath(oldCookie.getPath());

                Date expiryDate = oldCookie.getExpiryDate();
                // With no expiry date, setMaxAge is not called and the max age stays at
                // HttpCookie's default of -1, which makes it a session cookie.
                if (expiryDate != null)
                {
                    long oldMilis = expiryDate.getTime();
                    long curMilis = (new Date()).getTime();
                    // Integer division truncates, so an expiry 90,500 ms ahead gives 90 seconds;
                    // an expiry in the past gives a negative value, which is clamped to 0 below.
                    long maxAgeInSeconds = (oldMilis - curMilis) / 1000; // in seconds

                    if (maxAgeInSeconds < 0)
                    {
                        maxAgeInSeconds = 0;
                    }

                    httpCookie.setMaxAge(maxAgeInSeconds);
                }

                if (ZLog.getLogging())
                    ZLog.verbose(String.format("COOKIE: converted old cookie to new: name:%s, value=%s", httpCookie.getName(), httpCookie.getValue()));

                mCookieList.add(httpCookie);
            }
        }
    }

    public List<HttpCookie> getCookieList()
    {
        return mCookieList;
    }

    private void readObject(ObjectInputStream s)
            throws IOException, ClassNotFoundException
    {
        // The transient list is not restored by its field initializer during deserialization, so
        // it is created again here.
        mCookieList = new ArrayList<HttpCookie>();

        int size = s.readInt();
        for (int i = 0; i < size; i++)
        {
            int version = s.readInt();
            String name = (String) s.readObject();
            String domain = (String) s.readObject();
            String path = (String) s.readObject();
            String value = (String) s.readObject();
            // This matches the autoboxed long written by writeObject; changing the type on either
            // side breaks reading of files already stored.
            long maxAge = (Long) s.readObject();

            HttpCookie cookie = new HttpCookie(name, value);
            cookie.setVersion(version);
            cookie.setDomain(domain);
            cookie.setPath(path);
            cookie.setMaxAge(maxAge);
            mCookieList.add(cookie);
        }
    }

    private void writeObject(ObjectOutputStream s)
            throws IOException
    {
        s.writeInt(mCookieList.size());
        for (HttpCookie curCookie : mCookieList)
        {
            s.writeInt(curCookie.getVersion());
            s.writeObject(curCookie.getName());
            s.writeObject(curCookie.getDomain());
            s.writeObject(curCookie.getPath());
            s.writeObject(curCookie.getValue());
            s.writeObject(curCookie.getMaxAge());
        }
    }
}
