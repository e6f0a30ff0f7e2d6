package com.galvedex.android.maps;

import com.galvedex.android.ui.base.ZillowBaseApplication;

/**
 * The Application level that the map search screens reach through {@link #getInstance()}.
 */
public abstract class MapSearchApplication extends ZillowBaseApplication {

    public static MapSearchApplication getInstance() {
        return (MapSearchApplication) ZillowBaseApplication.getInstance();
    }
}
