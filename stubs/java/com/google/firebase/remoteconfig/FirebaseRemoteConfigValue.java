// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (not served by Maven Central): a value and
// the source it came from. Only the members the app calls.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {

    String asString();

    int getSource();
}
