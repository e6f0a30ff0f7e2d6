// Stand-in for play-services-wearable's Node: a paired device; see Wearable.
package com.google.android.gms.wearable;

public interface Node {
    String getId();

    String getDisplayName();
}
