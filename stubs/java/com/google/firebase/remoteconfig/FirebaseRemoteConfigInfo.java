// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo: no fetch has ever succeeded.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {

    /** -1: no successful fetch yet. */
    public long getFetchTimeMillis() {
        return -1L;
    }
}
