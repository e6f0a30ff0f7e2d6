/*
 * Holds Apache HttpClient cookies and serializes them by hand. writeObject writes a count, then
 * each cookie's version, name, domain, path, value and expiry date in that order. readObject reads
 * the same fields in the same order and rebuilds each cookie as a BasicClientCookie2, so only
 * those six attributes survive a round trip. The serialVersionUID is chosen when the class loads,
 * based on the application package name.
 */
package com.galvedex.android.webservices;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie2;

public class CookieList implements Serializable
{
    private static long serialVersionUID;

    static
    {
        // Reads the application held in the web service client's static field, so that field must
        // already hold an application when this class first loads; package names containing
        // "rentals" get the first UID.
        if (ZillowWebServiceClient.mApp.getApplicationContext().getPackageName().contains("rentals")) {
            serialVersionUID = -8264871465538965398L;
        } else {
            serialVersionUID = -3918529109521771589L;
        }
    }

    protected transient ArrayList<Cookie> mCookieList = new ArrayList<Cookie>();

    public CookieList()
    {
        // Intentionally blank
    }

    public CookieList(List<Cookie> cookies)
    {
        this();
        mCookieList.addAll(cookies);
    }

    public List<Cookie> getCookieList()
    {
        return mCookieList;
    }

    private void readObject(ObjectInputStream s)
            throws IOException, ClassNotFoundException
    {
        // The list field is transient and field initializers do not run during deserialization, so
        // without this assignment the list would be null here.
        mCookieList = new ArrayList<Cookie>();

        int size = s.readInt();
        for (int i = 0; i < size; i++)
        {
            int version = s.readInt();
            String name = (String) s.readObject();
            String domain = (String) s.readObject();
            String path = (String) s.readObject();
            String value = (String) s.readObject();
            Date expiryDate = (Date) s.readObject();

            BasicClientCookie2 cookie = new BasicClientCookie2(name, value);
            cookie.setVersion(version);
            cookie.setDomain(domain);
            cookie.setPath(path);
            cookie.setExpiryDate(expiryDate);
            mCookieList.add(cookie);
        }
    }

    private void writeObject(ObjectOutputStream s)
            throws IOException
    {
        s.writeInt(mCookieList.size());
        for (Cookie curCookie : mCookieList)
        {
            s.writeInt(curCookie.getVersion());
            s.writeObject(curCookie.getName());
            s.writeObject(curCookie.getDomain());
            s.writeObject(curCookie.getPath());
            s.writeObject(curCookie.getValue());
            s.writeObject(curCookie.getExpiryDate());
        }
    }
}
