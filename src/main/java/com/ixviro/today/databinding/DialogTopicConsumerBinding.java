/*
 * Inflates the dialog_topic_consumer layout and binds six required views under a LinearLayout
 * root: two card views and four text views, covering ad progress, coin count, price and cancel.
 * Every instance comes from bind, which either finds all six or throws a NullPointerException
 * naming the first missing one.
 */
package com.ixviro.today.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.today.R;

public final class DialogTopicConsumerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adProgress;

  @NonNull
  public final CardView adView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final CardView coinView;

  @NonNull
  public final TextView priceTv;

  private DialogTopicConsumerBinding(@NonNull LinearLayout rootView, @NonNull TextView adProgress,
      @NonNull CardView adView, @NonNull TextView cancel, @NonNull TextView coinCount,
      @NonNull CardView coinView, @NonNull TextView priceTv) {
    this.rootView = rootView;
    this.adProgress = adProgress;
    this.adView = adView;
    this.cancel = cancel;
    this.coinCount = coinCount;
    this.coinView = coinView;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopicConsumerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopicConsumerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters at inflation; attaching is done by hand next and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_topic_consumer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopicConsumerBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so on a break id names the failed view; if
    // adView were missing, coinView's later check would never run and adView would be named.
    missingId: {
      id = R.id.adProgress;
      TextView adProgress = rootView.findViewById(id);
      if (adProgress == null) {
        break missingId;
      }

      id = R.id.adView;
      CardView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.coinCount;
      TextView coinCount = rootView.findViewById(id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.coinView;
      CardView coinView = rootView.findViewById(id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogTopicConsumerBinding((LinearLayout) rootView, adProgress, adView, cancel,
          coinCount, coinView, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with the full resource name from getResourceName, naming the view
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
