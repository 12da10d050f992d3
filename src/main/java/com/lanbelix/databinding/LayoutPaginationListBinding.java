package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbelix.R;

/**
 * View binding for layout_pagination_list: the list with its empty, error (retry all) and loading placeholders.
 */
public final class LayoutPaginationListBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView paginationListRecyclerView;

  @NonNull
  public final View paginationListEmptyView;

  @NonNull
  public final View paginationListErrorView;

  @NonNull
  public final View paginationListLoadingView;

  @NonNull
  public final View paginationListTryAgainAll;

  public LayoutPaginationListBinding(@NonNull View rootView, @NonNull RecyclerView paginationListRecyclerView, @NonNull View paginationListEmptyView, @NonNull View paginationListErrorView, @NonNull View paginationListLoadingView, @NonNull View paginationListTryAgainAll) {
    this.rootView = rootView;
    this.paginationListRecyclerView = paginationListRecyclerView;
    this.paginationListEmptyView = paginationListEmptyView;
    this.paginationListErrorView = paginationListErrorView;
    this.paginationListLoadingView = paginationListLoadingView;
    this.paginationListTryAgainAll = paginationListTryAgainAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaginationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaginationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pagination_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaginationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paginationListRecyclerView;
      RecyclerView paginationListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paginationListRecyclerView == null) {
        break missingId;
      }

      id = R.id.paginationListEmptyView;
      View paginationListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (paginationListEmptyView == null) {
        break missingId;
      }

      id = R.id.paginationListErrorView;
      View paginationListErrorView = ViewBindings.findChildViewById(rootView, id);
      if (paginationListErrorView == null) {
        break missingId;
      }

      id = R.id.paginationListLoadingView;
      View paginationListLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (paginationListLoadingView == null) {
        break missingId;
      }

      id = R.id.paginationListTryAgainAll;
      View paginationListTryAgainAll = ViewBindings.findChildViewById(rootView, id);
      if (paginationListTryAgainAll == null) {
        break missingId;
      }

      return new LayoutPaginationListBinding((View) rootView, paginationListRecyclerView, paginationListEmptyView, paginationListErrorView, paginationListLoadingView, paginationListTryAgainAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
