/*
 * Binds the ad_native_banner_til_admob layout to typed fields: inflate creates the views, and bind
 * finds each required child by id, failing with a NullPointerException that names the first one
 * absent. The root must itself be a NativeAdView, exposed both by getRoot() and as nativeAdView.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanbelix.R;

/**
 * View binding for ad_native_banner_til_admob: the AdMob native banner (icon, title, switcher of body and social context, call to action).
 */
public final class AdNativeBannerTilAdmobBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ViewSwitcher adViewSwitcher;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final Button nativeAdCallToAction;

  @NonNull
  public final TextView nativeAdSocialContext;

  @NonNull
  public final TextView nativeAdTitle;

  /**
   * The same object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final ImageView nativeIconView;

  /**
   * Private: instances come only from bind, after every child was found.
   */
  private AdNativeBannerTilAdmobBinding(@NonNull NativeAdView rootView, @NonNull ViewSwitcher adViewSwitcher, @NonNull TextView nativeAdBody, @NonNull Button nativeAdCallToAction, @NonNull TextView nativeAdSocialContext, @NonNull TextView nativeAdTitle, @NonNull NativeAdView nativeAdView, @NonNull ImageView nativeIconView) {
    this.rootView = rootView;
    this.adViewSwitcher = adViewSwitcher;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdCallToAction = nativeAdCallToAction;
    this.nativeAdSocialContext = nativeAdSocialContext;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeAdView = nativeAdView;
    this.nativeIconView = nativeIconView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdNativeBannerTilAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes from XML are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdNativeBannerTilAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it produce layout params for the root; adding is
    // done separately below.
    View root = inflater.inflate(R.layout.ad_native_banner_til_admob, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeBannerTilAdmobBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view for the
    // message below.
    missingId: {
      id = R.id.ad_view_switcher;
      // Searches the root's descendants, so the switcher may sit at any depth below the root.
      ViewSwitcher adViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (adViewSwitcher == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_call_to_action;
      Button nativeAdCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCallToAction == null) {
        break missingId;
      }

      id = R.id.native_ad_social_context;
      TextView nativeAdSocialContext = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSocialContext == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_icon_view;
      ImageView nativeIconView = ViewBindings.findChildViewById(rootView, id);
      if (nativeIconView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a NativeAdView; the same cast feeds
      // rootView.
      NativeAdView nativeAdView = (NativeAdView) rootView;

      return new AdNativeBannerTilAdmobBinding((NativeAdView) rootView, adViewSwitcher, nativeAdBody, nativeAdCallToAction, nativeAdSocialContext, nativeAdTitle, nativeAdView, nativeIconView);
    }
    // getResourceName gives the full package:type/name form of the id, for instance ending in
    // id/native_ad_title when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
