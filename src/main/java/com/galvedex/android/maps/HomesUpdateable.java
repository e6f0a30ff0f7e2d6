/*
 * Callback through which a host is asked to load homes for a given page.
 */
package com.galvedex.android.maps;

import com.galvedex.android.data.PageParams;

public interface HomesUpdateable {
    void updateHomes(final PageParams pageParams);
}
