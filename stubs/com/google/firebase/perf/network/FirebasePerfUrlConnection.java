// Stand-in for Firebase Performance's URLConnection wrapper (com.google.firebase:firebase-perf, not served), written from
// its callers in this tree. It hands back the connection unchanged and records no trace.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
