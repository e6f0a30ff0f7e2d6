// Stand-in for play-services-wearable's Wearable: the data layer lives in Google Play services on each device, which
// the host lacks; com.galvedex.android.standin.StandInWearables carries its messages and data items between paired
// devices in one process.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Api;
import com.galvedex.android.standin.StandInWearables;

public class Wearable {
    public static final Api<Api.ApiOptions.NoOptions> API = StandInWearables.API;
    public static final DataApi DataApi = StandInWearables.INSTANCE;
    public static final MessageApi MessageApi = StandInWearables.INSTANCE;
    public static final NodeApi NodeApi = StandInWearables.INSTANCE;

    private Wearable() {
    }
}
