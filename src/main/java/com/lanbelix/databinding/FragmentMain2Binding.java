/*
 * Gives the Home tab direct handles on its views: three lists with their section headers and
 * labels, two chevrons, two groups and a card, all inside a SwipeRefreshLayout root. inflate
 * creates the view tree and passes it to bind. bind resolves fifteen children one at a time in a
 * fixed order and throws NullPointerException naming the first ID it cannot find. The root is
 * stored twice, as rootView and as swipeRefreshLayout, so both fields refer to the same object.
 * Each bind call builds a new holder; nothing is cached between calls.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.lanbelix.R;

/**
 * View binding for fragment_main2 (Home tab): recents and favourites rows, the tyre-tests card and the articles list, inside a pull-to-refresh layout.
 */
public final class FragmentMain2Binding implements ViewBinding {
  /**
   * Private; reached through getRoot, which returns the same object as the public
   * swipeRefreshLayout field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialCardView cvTests;

  /**
   * A Group's visibility applies to every view it references, so toggling one of these shows or
   * hides its whole set of views at once.
   */
  @NonNull
  public final Group grFavorites;

  @NonNull
  public final Group grRecent;

  @NonNull
  public final ImageView ivChevronFavorites;

  @NonNull
  public final ImageView ivChevronRecents;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final RecyclerView rvRecents;

  /**
   * Typed only as View, so code using these views can call only base View methods unless it casts
   * them.
   */
  @NonNull
  public final View shArticles;

  @NonNull
  public final View shFavorites;

  @NonNull
  public final View shRecents;

  /**
   * Not found by lookup: bind fills it with the root itself, so a refresh listener set here and
   * the view from getRoot are the same object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvArticles;

  @NonNull
  public final TextView tvFavoritesLabel;

  @NonNull
  public final TextView tvRecentLabel;

  private FragmentMain2Binding(@NonNull SwipeRefreshLayout rootView, @NonNull MaterialCardView cvTests, @NonNull Group grFavorites, @NonNull Group grRecent, @NonNull ImageView ivChevronFavorites, @NonNull ImageView ivChevronRecents, @NonNull RecyclerView rvArticles, @NonNull RecyclerView rvFavorites, @NonNull RecyclerView rvRecents, @NonNull View shArticles, @NonNull View shFavorites, @NonNull View shRecents, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvArticles, @NonNull TextView tvFavoritesLabel, @NonNull TextView tvRecentLabel) {
    this.rootView = rootView;
    this.cvTests = cvTests;
    this.grFavorites = grFavorites;
    this.grRecent = grRecent;
    this.ivChevronFavorites = ivChevronFavorites;
    this.ivChevronRecents = ivChevronRecents;
    this.rvArticles = rvArticles;
    this.rvFavorites = rvFavorites;
    this.rvRecents = rvRecents;
    this.shArticles = shArticles;
    this.shFavorites = shFavorites;
    this.shRecents = shRecents;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvArticles = tvArticles;
    this.tvFavoritesLabel = tvFavoritesLabel;
    this.tvRecentLabel = tvRecentLabel;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout params that suit it; attaching happens only in
    // the next step and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMain2Binding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break reports the missing view; e.g. if
    // rvFavorites is absent, the six earlier lookups have succeeded and the message names
    // id/rvFavorites.
    missingId: {
      id = R.id.cvTests;
      MaterialCardView cvTests = ViewBindings.findChildViewById(rootView, id);
      if (cvTests == null) {
        break missingId;
      }

      id = R.id.grFavorites;
      Group grFavorites = ViewBindings.findChildViewById(rootView, id);
      if (grFavorites == null) {
        break missingId;
      }

      id = R.id.grRecent;
      Group grRecent = ViewBindings.findChildViewById(rootView, id);
      if (grRecent == null) {
        break missingId;
      }

      id = R.id.ivChevronFavorites;
      ImageView ivChevronFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronFavorites == null) {
        break missingId;
      }

      id = R.id.ivChevronRecents;
      ImageView ivChevronRecents = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronRecents == null) {
        break missingId;
      }

      id = R.id.rvArticles;
      RecyclerView rvArticles = ViewBindings.findChildViewById(rootView, id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.rvFavorites;
      RecyclerView rvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorites == null) {
        break missingId;
      }

      id = R.id.rvRecents;
      RecyclerView rvRecents = ViewBindings.findChildViewById(rootView, id);
      if (rvRecents == null) {
        break missingId;
      }

      id = R.id.shArticles;
      View shArticles = ViewBindings.findChildViewById(rootView, id);
      if (shArticles == null) {
        break missingId;
      }

      id = R.id.shFavorites;
      View shFavorites = ViewBindings.findChildViewById(rootView, id);
      if (shFavorites == null) {
        break missingId;
      }

      id = R.id.shRecents;
      View shRecents = ViewBindings.findChildViewById(rootView, id);
      if (shRecents == null) {
        break missingId;
      }

      id = R.id.tvArticles;
      TextView tvArticles = ViewBindings.findChildViewById(rootView, id);
      if (tvArticles == null) {
        break missingId;
      }

      id = R.id.tvFavoritesLabel;
      TextView tvFavoritesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoritesLabel == null) {
        break missingId;
      }

      id = R.id.tvRecentLabel;
      TextView tvRecentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentLabel == null) {
        break missingId;
      }

      // The same cast root fills both the rootView and swipeRefreshLayout parameters; a root of
      // any other type throws ClassCastException.
      return new FragmentMain2Binding((SwipeRefreshLayout) rootView, cvTests, grFavorites, grRecent, ivChevronFavorites, ivChevronRecents, rvArticles, rvFavorites, rvRecents, shArticles, shFavorites, shRecents, (SwipeRefreshLayout) rootView, tvArticles, tvFavoritesLabel, tvRecentLabel);
    }
    // Only this failure path uses the root's Resources, turning the numeric ID into a readable
    // name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
