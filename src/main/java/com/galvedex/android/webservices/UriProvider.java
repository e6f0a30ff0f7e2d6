package com.galvedex.android.webservices;

import androidx.annotation.NonNull;

/**
 * Hands out the base URI (scheme and host) of one of the app's servers. The value comes from the
 * server settings, so each call may return a different host after the settings change.
 */
public interface UriProvider {

    /** The base URI, e.g. {@code https://host.example}, without a trailing path. */
    @NonNull
    String getUri();
}
