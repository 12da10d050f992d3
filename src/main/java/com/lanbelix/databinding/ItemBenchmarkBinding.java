/*
 * Binds one ranked-tyre card. Under a MaterialCardView root it keeps fifteen views: an image,
 * eleven TextViews, two ChipGroups and a MaterialButton. bind() resolves them by id in a fixed
 * order and throws naming the first that is absent, and both inflate overloads inflate the layout
 * and then call bind(). Unlike the usual shape, both the root field and the constructor are
 * public. An instance can therefore also be built directly from existing views, in which case no
 * lookup and no null check takes place.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.lanbelix.R;

/**
 * View binding for item_benchmark: one ranked tyre: name, badges, scores, verdict, tags, regions, production start, manufacturer link.
 */
public final class ItemBenchmarkBinding implements ViewBinding {
  /**
   * Public here, so callers can reach the card through this field as well as through getRoot().
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * These eleven fields are all TextView, so only argument order in the constructor keeps each
   * label and value paired with its own id.
   */
  @NonNull
  public final TextView tvTireName;

  @NonNull
  public final TextView tvWinner;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvTestScore;

  @NonNull
  public final TextView tvCoreScoreLabel;

  @NonNull
  public final TextView tvCoreScore;

  @NonNull
  public final TextView tvPopularityLabel;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvVerdictLabel;

  @NonNull
  public final TextView tvDescription;

  /**
   * The two ChipGroups share a type. If tags and regions are swapped in a constructor call, the
   * code still compiles but each group gets the other's chips.
   */
  @NonNull
  public final ChipGroup chipsTags;

  @NonNull
  public final ChipGroup chipsRegions;

  @NonNull
  public final TextView tvProductionStart;

  @NonNull
  public final MaterialButton btnManufacturer;

  public ItemBenchmarkBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImage, @NonNull TextView tvTireName, @NonNull TextView tvWinner, @NonNull TextView tvRecommended, @NonNull TextView tvTestScore, @NonNull TextView tvCoreScoreLabel, @NonNull TextView tvCoreScore, @NonNull TextView tvPopularityLabel, @NonNull TextView tvPopularity, @NonNull TextView tvVerdictLabel, @NonNull TextView tvDescription, @NonNull ChipGroup chipsTags, @NonNull ChipGroup chipsRegions, @NonNull TextView tvProductionStart, @NonNull MaterialButton btnManufacturer) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTireName = tvTireName;
    this.tvWinner = tvWinner;
    this.tvRecommended = tvRecommended;
    this.tvTestScore = tvTestScore;
    this.tvCoreScoreLabel = tvCoreScoreLabel;
    this.tvCoreScore = tvCoreScore;
    this.tvPopularityLabel = tvPopularityLabel;
    this.tvPopularity = tvPopularity;
    this.tvVerdictLabel = tvVerdictLabel;
    this.tvDescription = tvDescription;
    this.chipsTags = chipsTags;
    this.chipsRegions = chipsRegions;
    this.tvProductionStart = tvProductionStart;
    this.btnManufacturer = btnManufacturer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenchmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params for the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenchmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is done by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_benchmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenchmarkBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id first, so after a break the message names the first absent view in
    // this order. For example, if only tvPopularity is missing, steps one to eight succeed and the
    // error ends with ":id/tvPopularity".
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTireName;
      TextView tvTireName = ViewBindings.findChildViewById(rootView, id);
      if (tvTireName == null) {
        break missingId;
      }

      id = R.id.tvWinner;
      TextView tvWinner = ViewBindings.findChildViewById(rootView, id);
      if (tvWinner == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tvTestScore;
      TextView tvTestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTestScore == null) {
        break missingId;
      }

      id = R.id.tvCoreScoreLabel;
      TextView tvCoreScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreScoreLabel == null) {
        break missingId;
      }

      id = R.id.tvCoreScore;
      TextView tvCoreScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCoreScore == null) {
        break missingId;
      }

      id = R.id.tvPopularityLabel;
      TextView tvPopularityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularityLabel == null) {
        break missingId;
      }

      id = R.id.tvPopularity;
      TextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.tvVerdictLabel;
      TextView tvVerdictLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVerdictLabel == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // A ChipGroup lookup fails with ClassCastException rather than this method's message if the
      // id belongs to a view of another class.
      id = R.id.chipsTags;
      ChipGroup chipsTags = ViewBindings.findChildViewById(rootView, id);
      if (chipsTags == null) {
        break missingId;
      }

      id = R.id.chipsRegions;
      ChipGroup chipsRegions = ViewBindings.findChildViewById(rootView, id);
      if (chipsRegions == null) {
        break missingId;
      }

      id = R.id.tvProductionStart;
      TextView tvProductionStart = ViewBindings.findChildViewById(rootView, id);
      if (tvProductionStart == null) {
        break missingId;
      }

      id = R.id.btnManufacturer;
      MaterialButton btnManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (btnManufacturer == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The arguments follow the constructor's
      // order, and the root must be a MaterialCardView for the cast to pass.
      return new ItemBenchmarkBinding((MaterialCardView) rootView, ivImage, tvTireName, tvWinner, tvRecommended, tvTestScore, tvCoreScoreLabel, tvCoreScore, tvPopularityLabel, tvPopularity, tvVerdictLabel, tvDescription, chipsTags, chipsRegions, tvProductionStart, btnManufacturer);
    }
    // getResourceName turns the failed int id back into its "package:type/entry" name, so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
