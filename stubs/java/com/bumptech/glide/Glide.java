// Stand-in for Glide (com.bumptech.glide, not served), written from the app's callers:
// the entry point: a RequestManager for a context or a view.
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

public final class Glide {

    private Glide() {
    }

    /**
     * Unlike Glide, this is not tied to any lifecycle.
     */
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public static RequestManager with(View view) {
        return new RequestManager(view.getContext());
    }
}
