// Stand-in for Amazon Maps v1 (com.amazon.geo.maps, not served by any registry): the activity that hosts a MapView.
package com.amazon.geo.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {
    protected abstract boolean isRouteDisplayed();
}
