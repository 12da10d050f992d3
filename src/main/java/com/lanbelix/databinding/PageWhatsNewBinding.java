/*
 * Inflates page_whats_new and binds a ConstraintLayout page with six required children: a
 * CardView, a constraint Group, three ImageViews and a TextView. Both inflate overloads feed bind,
 * which checks card, grBugfix, iv, ivBugfix, ivBugfixBg and tvText in that order and throws on the
 * first one absent. The private constructor leaves bind as the only factory.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbelix.R;

/**
 * View binding for page_whats_new.xml (viewbinding's generated shape).
 */
public final class PageWhatsNewBinding implements ViewBinding {
  /**
   * Kept private; reach it through getRoot, which returns it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * A ConstraintLayout Group sets visibility for the views its XML references, so changing
   * grBugfix's visibility can affect several views at once.
   */
  @NonNull
  public final Group grBugfix;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBugfix;

  @NonNull
  public final ImageView ivBugfixBg;

  @NonNull
  public final TextView tvText;

  private PageWhatsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card,
      @NonNull Group grBugfix,
      @NonNull ImageView iv,
      @NonNull ImageView ivBugfix,
      @NonNull ImageView ivBugfixBg,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.card = card;
    this.grBugfix = grBugfix;
    this.iv = iv;
    this.ivBugfix = ivBugfix;
    this.ivBugfixBg = ivBugfixBg;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A caller that passes attachToParent true must also pass a non-null parent, since the next
    // step calls addView on it.
    View root = inflater.inflate(R.layout.page_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageWhatsNewBinding bind(@NonNull View rootView) {
    int id;
    // With card and grBugfix found and iv absent, the break leaves id at iv and the message ends
    // in id/iv.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Group is a View kept as a child of the ConstraintLayout, so the same child lookup finds it
      // like any other widget.
      id = R.id.grBugfix;
      Group grBugfix = ViewBindings.findChildViewById(rootView, id);
      if (grBugfix == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBugfix;
      ImageView ivBugfix = ViewBindings.findChildViewById(rootView, id);
      if (ivBugfix == null) {
        break missingId;
      }

      id = R.id.ivBugfixBg;
      ImageView ivBugfixBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBugfixBg == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Arguments follow constructor order, which matches the lookup order. A ClassCastException
      // here means the root is not a ConstraintLayout.
      return new PageWhatsNewBinding((ConstraintLayout) rootView, card, grBugfix, iv, ivBugfix, ivBugfixBg, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

