// Stand-in for Glide (com.bumptech.glide, not served), written from the app's callers:
// starts image requests as a Bitmap or a Drawable.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class RequestManager {

    /**
     * Unlike Glide's, it never pauses or resumes requests with a lifecycle.
     */
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, Bitmap.class);
    }

    public RequestBuilder<Drawable> asDrawable() {
        return new RequestBuilder<>(context, Drawable.class);
    }

    /** A Drawable request for a URL, Uri, File, resource id, Bitmap or Drawable. */
    public RequestBuilder<Drawable> load(Object model) {
        return asDrawable().load(model);
    }
}
