// Stand-in for Glide (com.bumptech.glide, not served), written from the app's callers:
// told how a request ended; returning true means the listener has handled it and the target is not updated.
package com.bumptech.glide.request;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.Target;

public interface RequestListener<R> {

    boolean onLoadFailed(@Nullable Exception e, Object model, Target<R> target, boolean isFirstResource);

    /**
     * Lacks the DataSource argument that Glide's version passes.
     */
    boolean onResourceReady(R resource, Object model, Target<R> target, boolean isFirstResource);
}
