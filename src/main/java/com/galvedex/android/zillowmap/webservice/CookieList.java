package com.galvedex.android.zillowmap.webservice;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.cookie.BasicClientCookie2;

/**
 * Used to wrap a {@link List}&lt;{@link Cookie}&gt; in order to
 * be {@link Serializable}.
 */
public class CookieList implements Serializable {
    /**
     * Custom readObject/writeObject define the stream format, so changing the field layout does
     * not alter it, but changing those methods does.
     */
    private static final long serialVersionUID = -8264871465538965398L;

    /**
     * Transient because Cookie is not Serializable; writeObject and readObject handle its
     * contents.
     */
    protected transient ArrayList<Cookie> mCookieList;

    public CookieList() {
        super();

        mCookieList = new ArrayList<Cookie>();
    }

    /** Pass in a {@link List}&lt;{@link Cookie}&gt;.  The list is copied into a local {@link ArrayList}*/
    public CookieList(List<Cookie> existingCookies) {
        this();

        // Throws NullPointerException when existingCookies is null.
        mCookieList.addAll(existingCookies);
    }

    /**
     * Returns the internal list itself, so changes made by callers affect what is serialized.
     */
    public List<Cookie> getCookieList() {
        return mCookieList;
    }

    /**
     * Reads fields in exactly the order writeObject wrote them. Every cookie comes back as a
     * BasicClientCookie2, and any attributes not written (such as ports or comments) are lost.
     */
    private void readObject(ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
        // Because the Cookie objects don't implement Serializable, we must pull out the needed
        // data and re-create the cookie objects
        mCookieList = new ArrayList<Cookie>();

        // The count written first tells how many cookie records follow.
        final int length = inputStream.readInt();
        for (int i = 0; i < length; i++) {
            int version = inputStream.readInt();
            String name = (String)inputStream.readObject();
            String domain = (String)inputStream.readObject();
            String path = (String)inputStream.readObject();
            String value = (String)inputStream.readObject();
            Date expiryDate = (Date)inputStream.readObject();

            // There are various cookie implementations, just choose one for now
            BasicClientCookie2 cookie = new BasicClientCookie2(name, value);
            cookie.setVersion(version);
            cookie.setDomain(domain);
            cookie.setPath(path);
            cookie.setExpiryDate(expiryDate);

            mCookieList.add(cookie);
        }
    }

    /**
     * Per cookie the record is version, name, domain, path, value and expiry date; readObject
     * depends on this order. A null expiry date is written as a null object.
     */
    private void writeObject(ObjectOutputStream outputStream) throws IOException {
        // Because the Cookie objects don't implement Serializable, we must pull out the needed
        // data and store it
        outputStream.writeInt(mCookieList.size());

        for (Cookie cookie : mCookieList) {
            outputStream.writeInt(cookie.getVersion());
            outputStream.writeObject(cookie.getName());
            outputStream.writeObject(cookie.getDomain());
            outputStream.writeObject(cookie.getPath());
            outputStream.writeObject(cookie.getValue());
            outputStream.writeObject(cookie.getExpiryDate());
        }
    }
}
