/*
 * Empty default hooks for creating and preparing a menu; both ignore their provider and menu
 * arguments.
 */
package com.lanbelix;

import android.view.Menu;

import androidx.core.view.MenuProvider;

public abstract class MenuProviderDefaults {
    public static void createMenuDefault(MenuProvider provider, Menu menu) {
    }

    public static void prepareMenuDefault(MenuProvider provider, Menu menu) {
    }
}
