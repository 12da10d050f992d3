/*
 * Binds the four text views of item_tests_header under a LinearLayout root. inflate creates the
 * row from the layout, bind finds each text view by id and constructs the binding, and getRoot
 * returns the LinearLayout.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbelix.R;

/**
 * View binding for item_tests_header: the tyre test's header row: title, season, year and vehicle type, tyre size, publication date.
 */
public final class ItemTestsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTireSize;

  @NonNull
  public final TextView tvPublicationDate;

  /**
   * Public, so callers may pass views directly; no ids are checked on this path.
   */
  public ItemTestsHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvTireSize, @NonNull TextView tvPublicationDate) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTireSize = tvTireSize;
    this.tvPublicationDate = tvPublicationDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the header row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row itself. addView attaches it afterwards
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_tests_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being checked, so when one is absent the message names it. With several
    // absent, the earliest in this order wins.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTireSize;
      TextView tvTireSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTireSize == null) {
        break missingId;
      }

      id = R.id.tvPublicationDate;
      TextView tvPublicationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicationDate == null) {
        break missingId;
      }

      // All four children are TextViews, so the argument order is the only thing tying each to its
      // field.
      return new ItemTestsHeaderBinding((LinearLayout) rootView, tvTitle, tvType, tvTireSize, tvPublicationDate);
    }
    // getResourceName expands the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
