// Stand-in for play-services-wearable's DataItem: a data item as a device holds it; see Wearable.
package com.google.android.gms.wearable;

import android.net.Uri;

public interface DataItem {
    Uri getUri();

    DataMap getDataMap();
}
