/*
 * Sets a content description or tooltip text on a support menu item and returns the MenuItem that
 * the item's own setter returns, which allows chained calls.
 */
package com.lanbelix;

import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;

public abstract class MenuItemCompatHelper {
    public static MenuItem setItemContentDescription(SupportMenuItem item, CharSequence description) {
        return item.setContentDescription(description);
    }

    public static MenuItem setItemTooltipText(SupportMenuItem item, CharSequence tooltipText) {
        return item.setTooltipText(tooltipText);
    }
}
