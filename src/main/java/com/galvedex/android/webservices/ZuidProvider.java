package com.galvedex.android.webservices;

import androidx.annotation.Nullable;

/**
 * Supplies the Galvedex user id (zuid) of the signed-in user, which contact and tour forms send with
 * their requests.
 */
public interface ZuidProvider {

    /**
     * @return the signed-in user's zuid, or null when nobody is signed in
     */
    @Nullable
    String getZuid();
}
