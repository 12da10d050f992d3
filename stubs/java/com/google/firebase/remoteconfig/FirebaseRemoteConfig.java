// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served by Maven Central). There is
// no backend to reach: every fetch fails as it does offline, nothing is activated, and each getter
// answers the static default the real one gives for a key that has no value. Only the members the
// app calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseNetworkException;

import java.util.Collections;
import java.util.Map;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0D;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static FirebaseRemoteConfig instance;

    private final FirebaseRemoteConfigInfo info = new FirebaseRemoteConfigInfo();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are only stored and nothing here reads them, where the real client
        // throttles fetch() by their minimum fetch interval.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Fails: no Remote Config backend can be reached. The last fetch time stays unset. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        // The interval argument is ignored, since every call fails.
        return Tasks.forException(new FirebaseNetworkException("Remote Config backend is not reachable"));
    }

    /** Nothing was fetched, so nothing changes: false, as the real one answers then. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return info;
    }

    /** Nothing was activated and no defaults are set here, so no key has a value. */
    public Map<String, FirebaseRemoteConfigValue> getAll() {
        return Collections.emptyMap();
    }

    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }

    public boolean getBoolean(String key) {
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(String key) {
        return DEFAULT_VALUE_FOR_LONG;
    }

    public double getDouble(String key) {
        return DEFAULT_VALUE_FOR_DOUBLE;
    }
}
