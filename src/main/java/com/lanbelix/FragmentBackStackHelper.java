/*
 * Static entry points that take a back stack listener plus a fragment and flag, or a back event.
 * Every body is empty, so calling them has no effect and needs no ordering.
 */
package com.lanbelix;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentBackStackHelper {
    public static void addBackStackListener(FragmentManager.OnBackStackChangedListener listener) {
    }

    public static void attachFragmentListener(FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean listenForOtherFragments) {
    }

    public static void detachFragmentListener(FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean listenForOtherFragments) {
    }

    public static void handleBackEvent(FragmentManager.OnBackStackChangedListener listener, BackEventCompat backEvent) {
    }
}
