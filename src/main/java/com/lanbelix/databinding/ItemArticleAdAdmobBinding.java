/*
 * Binds a native ad row: inside a MaterialCardView root it finds a NativeAdView plus the icon,
 * body, headline, media and rating views. bind() looks each up by id in a fixed order and throws
 * naming the first absent one, and both inflate overloads inflate the layout and pass the root to
 * bind(). The NativeAdView is looked up among the root's descendants like any other child, so it
 * sits below the card and is not the root.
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
import com.google.android.material.card.MaterialCardView;
import com.lanbelix.R;

/**
 * View binding for item_article_ad_admob: a native ad row in the articles list.
 */
public final class ItemArticleAdAdmobBinding implements ViewBinding {
  /**
   * The card itself is the root. getRoot() returns it as MaterialCardView, the type bind() casts
   * it to.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  /**
   * This is a descendant of the card, not the root, so it is found by id in bind() like the asset
   * views.
   */
  @NonNull
  public final NativeAdView adView;

  private ItemArticleAdAdmobBinding(@NonNull MaterialCardView rootView, @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull RatingBar adStars, @NonNull NativeAdView adView) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.adView = adView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleAdAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is inflated without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleAdAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here and attaching happens by hand afterwards, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_article_ad_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleAdAdmobBinding bind(@NonNull View rootView) {
    int id;
    // Five of the ids use underscores, such as ad_app_icon, while the fields use camel case, so
    // the resource names and field names differ. The error message reports the resource name, such
    // as ":id/ad_media" when the media view is absent.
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
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.adView;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Reached only once all six views are found. The root must be a MaterialCardView, or the
      // cast throws ClassCastException.
      return new ItemArticleAdAdmobBinding((MaterialCardView) rootView, adAppIcon, adBody, adHeadline, adMedia, adStars, adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
