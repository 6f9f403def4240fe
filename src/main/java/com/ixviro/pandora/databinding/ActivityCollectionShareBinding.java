/*
 * Builds a holder for the collection share layout: the root plus four required views, namely the
 * title, description and password text views and the share card. inflate creates the layout and
 * passes it to bind, which looks up each view by id. At the first missing view, bind throws a
 * NullPointerException naming its resource, so the holder is only returned when all four are
 * present.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.pandora.R;

public final class ActivityCollectionShareBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView collectionDesc;

  @NonNull
  public final TextView collectionPassword;

  @NonNull
  public final TextView collectionTitle;

  @NonNull
  public final ScaleRatioCardView share;

  private ActivityCollectionShareBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView collectionDesc, @NonNull TextView collectionPassword,
      @NonNull TextView collectionTitle, @NonNull ScaleRatioCardView share) {
    this.rootView = rootView;
    this.collectionDesc = collectionDesc;
    this.collectionPassword = collectionPassword;
    this.collectionTitle = collectionTitle;
    this.share = share;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand when
    // requested. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collection_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionShareBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and leaves id set to the view that was
    // not found, which the message below reports.
    missingId: {
      id = R.id.collectionDesc;
      TextView collectionDesc = (TextView) rootView.findViewById(id);
      if (collectionDesc == null) {
        break missingId;
      }

      id = R.id.collectionPassword;
      TextView collectionPassword = (TextView) rootView.findViewById(id);
      if (collectionPassword == null) {
        break missingId;
      }

      id = R.id.collectionTitle;
      TextView collectionTitle = (TextView) rootView.findViewById(id);
      if (collectionTitle == null) {
        break missingId;
      }

      id = R.id.share;
      ScaleRatioCardView share = (ScaleRatioCardView) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws a ClassCastException.
      return new ActivityCollectionShareBinding((CoordinatorLayout) rootView, collectionDesc,
          collectionPassword, collectionTitle, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
