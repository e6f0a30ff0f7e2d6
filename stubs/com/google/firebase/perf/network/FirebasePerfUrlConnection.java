// Stand-in for Firebase Performance Monitoring's connection wrapper (com.google.firebase:firebase-perf, not served), written from its callers in this tree.
package com.google.firebase.perf.network;

/**
 * The SDK wraps a URL connection to time its requests; without the SDK the connection is used as
 * it is.
 */
public class FirebasePerfUrlConnection {
    public static Object instrument(Object wrapped) {
        return wrapped;
    }
}
