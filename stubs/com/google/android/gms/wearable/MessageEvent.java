// Stand-in for play-services-wearable's MessageEvent; see Wearable.
package com.google.android.gms.wearable;

public interface MessageEvent {
    String getPath();

    byte[] getData();

    String getSourceNodeId();
}
