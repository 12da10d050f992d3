/*
 * Inflates or binds the ad_native_card_large_adm layout and exposes its six required children plus
 * the root NativeAdView as final fields. bind checks the children in field order (icon, body,
 * headline, media, social context, stars) and reports the first missing id; the root is cast, not
 * looked up.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanbelix.R;

/**
 * View binding for ad_native_card_large_adm: the AdMob native large card (media, icon, headline, social context, stars, body).
 */
public final class AdNativeCardLargeAdmBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adSocialContext;

  @NonNull
  public final RatingBar adStars;

  /**
   * Alias of rootView; both come from one cast of the bound root.
   */
  @NonNull
  public final NativeAdView adView;

  /**
   * Reached only through bind, so every field is non-null.
   */
  private AdNativeCardLargeAdmBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull TextView adSocialContext, @NonNull RatingBar adStars, @NonNull NativeAdView adView) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adSocialContext = adSocialContext;
    this.adStars = adStars;
    this.adView = adView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeCardLargeAdmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeCardLargeAdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_native_card_large_adm, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any view bound directly.
    return bind(root);
  }

  @NonNull
  public static AdNativeCardLargeAdmBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break jumps past the return to the error path, with id still set to the
    // failed lookup.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      // MediaView is looked up like the text views; a layout lacking ad_media fails here, before
      // the stars are checked.
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_social_context;
      TextView adSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (adSocialContext == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException, not the NullPointerException used for
      // missing children.
      NativeAdView adView = (NativeAdView) rootView;

      return new AdNativeCardLargeAdmBinding((NativeAdView) rootView, adAppIcon, adBody, adHeadline, adMedia, adSocialContext, adStars, adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without ad_stars, the message ends in that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
