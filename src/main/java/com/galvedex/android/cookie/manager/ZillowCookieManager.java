package com.galvedex.android.cookie.manager;

import java.util.List;

import okhttp3.Cookie;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Reads and writes the app's cookies for the two Galvedex hosts: the web (www) host that web views
 * talk to, and the zm (API) host that native requests talk to.
 */
public interface ZillowCookieManager {

    /** Cookies currently stored for the web host; empty when there are none. */
    @NotNull
    List<Cookie> getWebCookies();

    /** Cookies currently stored for the zm host; empty when there are none. */
    @NotNull
    List<Cookie> getZmCookies();

    /**
     * Looks up the zm host cookie with the same name as {@code zmCookie}. Returns that stored
     * cookie when its value differs from {@code zmCookie}'s, and null when it is absent or equal.
     */
    @Nullable
    Cookie isDifferentCookieValueInZmDomain(@NotNull Cookie zmCookie);

    /** Stores {@code cookies} for the host given by {@code domain} (a URL). */
    void setCookie(@NotNull String domain, @NotNull List<Cookie> cookies);
}
