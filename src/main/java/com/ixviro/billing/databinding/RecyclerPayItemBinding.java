/*
 * Binds one recycler_pay_item row, a RelativeLayout root holding the payName, payDesc and payBuy
 * text views. inflate with a parent lets the row take layout params from that parent while
 * attachToParent decides whether it is added. bind resolves payBuy, payDesc and payName in that
 * order and throws, naming the first missing one.
 */
package com.ixviro.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.billing.R;

public final class RecyclerPayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView payBuy;

  @NonNull
  public final TextView payDesc;

  @NonNull
  public final TextView payName;

  private RecyclerPayItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView payBuy,
      @NonNull TextView payDesc, @NonNull TextView payName) {
    this.rootView = rootView;
    this.payBuy = payBuy;
    this.payDesc = payDesc;
    this.payName = payName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true adds the row to parent at once; with false, parent only shapes
    // the layout params and the caller adds the row later.
    View root = inflater.inflate(R.layout.recycler_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPayItemBinding bind(@NonNull View rootView) {
    // Returns the binding once every view is found; otherwise reports the first missing ID.
    int id;
    missingId: {
      id = R.id.payBuy;
      TextView payBuy = rootView.findViewById(id);
      if (payBuy == null) {
        break missingId;
      }

      id = R.id.payDesc;
      TextView payDesc = rootView.findViewById(id);
      if (payDesc == null) {
        break missingId;
      }

      id = R.id.payName;
      TextView payName = rootView.findViewById(id);
      if (payName == null) {
        break missingId;
      }

      // All three text views were found; the row root must be a RelativeLayout or this cast
      // throws.
      return new RecyclerPayItemBinding((RelativeLayout) rootView, payBuy, payDesc, payName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
