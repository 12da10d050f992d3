// Stand-in for Glide (com.bumptech.glide, not served), written from the app's callers:
// one image request: a model (http(s) URL or Uri, content/file Uri, File, resource id, Bitmap or Drawable), an
// optional placeholder, error drawable and listener, and its target. Resource ids, bitmaps and drawables are
// delivered at once; URLs, Uris and files are read off the main thread (http(s) with OkHttp), decoded with
// BitmapFactory and delivered on the main thread. A failure shows the error drawable (else the placeholder) and
// calls the listener's onLoadFailed.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestBuilder<T> {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient httpClient;
    /** The last request given to each view, so that a late answer for a recycled view is dropped. */
    private static final Map<Object, Object> CURRENT = new WeakHashMap<>();

    private final Context context;
    private final Class<T> resourceClass;
    private Object model;
    @DrawableRes
    private int placeholderId;
    @DrawableRes
    private int errorId;
    @Nullable
    private RequestListener<T> listener;

    RequestBuilder(Context context, Class<T> resourceClass) {
        this.context = context;
        this.resourceClass = resourceClass;
    }

    public RequestBuilder<T> load(@Nullable Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> placeholder(@DrawableRes int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    public RequestBuilder<T> error(@DrawableRes int resourceId) {
        this.errorId = resourceId;
        return this;
    }

    public RequestBuilder<T> listener(@Nullable RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Unlike Glide, the ImageView's scale type adds no crop or fit transform. Nothing checks that
     * the call is on the main thread, where Glide throws.
     */
    public void into(final ImageView view) {
        into(new Target<T>() {
            @Override
            public void onResourceReady(T resource, @Nullable com.bumptech.glide.request.transition.Transition<? super T> transition) {
                if (resource instanceof Bitmap) {
                    view.setImageBitmap((Bitmap) resource);
                } else {
                    view.setImageDrawable((Drawable) resource);
                }
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                view.setImageDrawable(errorDrawable);
            }

            // Never called in this stub, since no request is ever cleared; Glide calls it when a
            // request is cleared, such as when a new load goes into the same target.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }
        }, view);
    }

    public <Y extends Target<T>> Y into(Y target) {
        into(target, target);
        return target;
    }

    /**
     * Unlike Glide, nothing is cached in memory or on disk, so each call reads and decodes the
     * model again.
     */
    private void into(final Target<T> target, Object key) {
        final Object request = new Object();
        CURRENT.put(key, request);
        final Object requestModel = model;
        target.onLoadStarted(drawable(placeholderId));
        if (isRemote(requestModel)) {
            EXECUTOR.execute(() -> {
                T resource = null;
                Exception failure = null;
                try {
                    resource = decode(requestModel);
                } catch (Exception e) {
                    failure = e;
                }
                final T result = resource;
                final Exception error = failure;
                MAIN.post(() -> {
                    // The earlier request still runs to its end and only its result is dropped;
                    // Glide cancels it.
                    if (CURRENT.get(key) == request) {
                        deliver(target, requestModel, result, error);
                    }
                });
            });
        } else {
            T resource = null;
            Exception failure = null;
            try {
                resource = decode(requestModel);
            } catch (Exception e) {
                failure = e;
            }
            deliver(target, requestModel, resource, failure);
        }
    }

    private void deliver(Target<T> target, Object requestModel, @Nullable T resource, @Nullable Exception error) {
        if (resource != null) {
            if (listener == null || !listener.onResourceReady(resource, requestModel, target, true)) {
                target.onResourceReady(resource, null);
            }
        } else {
            Exception e = error != null ? error : new IOException("Failed to load " + requestModel);
            if (listener == null || !listener.onLoadFailed(e, requestModel, target, true)) {
                Drawable errorDrawable = drawable(errorId);
                target.onLoadFailed(errorDrawable != null ? errorDrawable : drawable(placeholderId));
            }
        }
    }

    @Nullable
    private Drawable drawable(@DrawableRes int id) {
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    private static boolean isRemote(Object model) {
        return model instanceof String || model instanceof Uri || model instanceof File;
    }

    /** Reads and decodes the model into the requested class; throws when it cannot. */
    private T decode(Object model) throws IOException {
        if (model == null) {
            throw new IOException("No model to load");
        }
        if (model instanceof Integer) {
            int id = (Integer) model;
            if (resourceClass == Bitmap.class) {
                return cast(BitmapFactory.decodeResource(context.getResources(), id));
            }
            return cast(ContextCompat.getDrawable(context, id));
        }
        if (model instanceof Drawable) {
            Drawable drawable = (Drawable) model;
            if (resourceClass == Bitmap.class) {
                return cast(drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null);
            }
            return cast(drawable);
        }
        Bitmap bitmap;
        if (model instanceof Bitmap) {
            bitmap = (Bitmap) model;
        } else {
            try (InputStream in = open(model)) {
                // Decodes at full size; Glide downsamples to the target's dimensions.
                bitmap = BitmapFactory.decodeStream(in);
            }
        }
        if (bitmap == null) {
            throw new IOException("Cannot decode an image from " + model);
        }
        if (resourceClass == Bitmap.class) {
            return cast(bitmap);
        }
        return cast(new BitmapDrawable(context.getResources(), bitmap));
    }

    private InputStream open(Object model) throws IOException {
        if (model instanceof File) {
            return new FileInputStream((File) model);
        }
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(model.toString());
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            Response response = client().newCall(new Request.Builder().url(uri.toString()).build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                response.close();
                throw new IOException("HTTP " + response.code() + " for " + uri);
            }
            return response.body().byteStream();
        }
        if (scheme == null) {
            return new FileInputStream(uri.toString());
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }

    private static synchronized OkHttpClient client() {
        if (httpClient == null) {
            httpClient = new OkHttpClient();
        }
        return httpClient;
    }

    @SuppressWarnings("unchecked")
    private T cast(Object resource) throws IOException {
        if (resource == null) {
            throw new IOException("Nothing to show for " + model);
        }
        return (T) resource;
    }
}
