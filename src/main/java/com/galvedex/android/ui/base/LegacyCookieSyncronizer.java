/*
 * Copies allowed cookies from the web-host cookie list into the API host's domain, holding one
 * lock so that cookie reads and writes do not interleave. For each web cookie on the copy list, it
 * builds the converted cookie. When a converted cookie is on the consistency list and its stored
 * copy differs, a telemetry entry is recorded. A non-empty auth cookie marks the user logged in.
 * All converted cookies are then written to the API host in a single call. getCookieSyncObject
 * hands out the same lock object to callers.
 */
package com.galvedex.android.ui.base;

import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.network.okhttp.CookieUtil;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.util.NetworkUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.UriProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Cookie;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class syncs cookies from the www domain to the zm domain.
 *
 * BEWARE: This is synchronized to guard against multiple threads setting and reading the cookie.
 */
public class LegacyCookieSyncronizer {
    /**
     * Lock shared by syncCookiesFromWebDomainToZmDomain and by any caller of getCookieSyncObject.
     * It is final, so every holder locks the same object for the lifetime of the instance.
     */
    private final Object mCookieSyncObject = new Object();

    /**
     * Kept as a Provider and resolved with get() only when an auth cookie is found, so the login
     * manager is not obtained during construction.
     */
    private final Provider<LoginManagerInterface> loginManagerInterface;
    private final Telemetry telemetry;
    private final ZillowCookieManager zillowCookieManager;
    private final UriProvider apiHostUriProvider;

    public LegacyCookieSyncronizer(Telemetry telemetry,
                                   ZillowCookieManager zillowCookieManager,
                                   Provider<LoginManagerInterface> loginManagerInterface,
                                   UriProvider apiHostUriProvider) {
        this.telemetry = telemetry;
        this.apiHostUriProvider = apiHostUriProvider;
        this.loginManagerInterface = loginManagerInterface;
        this.zillowCookieManager = zillowCookieManager;
    }

    /**
     * Gets the cookie Lock Object used to synchronize cookie access
     */
    public Object getCookieSyncObject( ) {
        return mCookieSyncObject;
    }

    /**
     * Synch cookies from the www. domain to the zm. domain
     */
    public void syncCookiesFromWebDomainToZmDomain( ) {

        synchronized (mCookieSyncObject) {
            // The API host is read inside the lock. If it is empty, no cookie is copied and
            // nothing is written.
            final String zmHostDomain = apiHostUriProvider.getUri();
            ZLog.verbose( "COOKIE: Synching cookies (mutex) from www domain to zm domain ..." );
            List<Cookie> webCookies = zillowCookieManager.getWebCookies();

            HashMap<String, Object> map = new HashMap<>();
            List<Cookie> updatedCookieList = new ArrayList<>();
            if (!webCookies.isEmpty() && !StringUtil.isEmpty(zmHostDomain)) {
                for (Cookie cookie : webCookies) {
                    // Only cookies whose names are on the copy list are converted; all others are
                    // skipped and never reach updatedCookieList.
                    if (NetworkUtil.getCookieCopyWhitelist().contains(cookie.name())) {
                        // Convert the whitelisted www cookie to its zm domain form
                        Cookie zmCookie = CookieUtil.Companion.zmCookieFromWwwCookie(cookie);

                        if (NetworkUtil.getCookiesToVerifyForConsistency().contains(zmCookie.name())) {
                            // A non-null result is treated as the stored cookie that differs.
                            // fillCookie keys its entry by the converted name, so if two web
                            // cookies convert to the same name, only the later entry remains in
                            // map.
                            Cookie storedZmCookie = zillowCookieManager.isDifferentCookieValueInZmDomain(zmCookie);
                            if (storedZmCookie != null) {
                                fillCookie(zmCookie.name(), map, cookie, zmCookie, storedZmCookie);
                            }
                        }

                        // An auth cookie with an empty value does not set the logged-in flag, and
                        // this method never clears that flag.
                        if (CookieUtil.Companion.isAuthCookie(zmCookie) && !zmCookie.value().isEmpty()) {
                            loginManagerInterface.get().setUserLoggedIn( true, false );
                        }

                        updatedCookieList.add(zmCookie);
                    }
                }
            }

            if (!map.isEmpty()) {
                telemetry.logEvent( new Telemetry.Event( "SyncCookieChange", map ) );
            }

            // only set cookies if any were copied
            if (!updatedCookieList.isEmpty()) {
                // All converted cookies go to the API host in one call, still inside the lock.
                zillowCookieManager.setCookie(zmHostDomain, updatedCookieList);
            }
        }
    }

    /**
     * Packs the string forms of the three cookies into one JSON object stored under
     * cookieMap[eventName]. If a put throws JSONException, a warning is logged and the object is
     * still stored, holding whichever fields were added before the failure.
     */
    private void fillCookie(final String eventName, final Map<String, Object> cookieMap, final Cookie wwwCookie, final Cookie zmCooke, final Cookie storedCookie) {
        JSONObject cookieDifferences = new JSONObject();
        try {
            cookieDifferences.put("webHostCookie", wwwCookie.toString());
            cookieDifferences.put("convertedZmCookie", zmCooke.toString());
            cookieDifferences.put("storedZmCookie", storedCookie.toString());
        } catch (final JSONException ex) {
            ZLog.warn("JSON exception : " + ex);
        }
        cookieMap.put(eventName, cookieDifferences);
    }
}
