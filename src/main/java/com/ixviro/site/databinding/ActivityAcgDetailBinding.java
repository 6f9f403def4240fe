/*
 * Binds the activity_acg_detail layout, rooted at a CoordinatorLayout, to typed fields. These
 * cover an app bar with a collapsing toolbar, two ScaleRatioCardView buttons, a blur view, a card
 * and a RefreshRecyclerView. bind looks up each id in a fixed order, wraps one nested view in its
 * own ActivityAcgPanelBinding, and passes everything to the private constructor. The first id it
 * cannot find ends the lookups and raises a NullPointerException that names it.
 */
package com.ixviro.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.liblist.RefreshRecyclerView;
import com.ixviro.site.R;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityAcgDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView acgBlur;

  @NonNull
  public final FrameLayout acgPanel;

  /**
   * Not a view but a second binding built over the view found under acgPanelLayout; that nested
   * layout's views are reached through this field.
   */
  @NonNull
  public final ActivityAcgPanelBinding acgPanelLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ScaleRatioCardView bindButton;

  @NonNull
  public final ImageView bindIv;

  @NonNull
  public final RealtimeBlurView blurBg;

  @NonNull
  public final ScaleRatioCardView collectButton;

  @NonNull
  public final ImageView collectionIv;

  @NonNull
  public final TextView collectionTv;

  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final RefreshRecyclerView refreshLayout;

  /**
   * Same object as rootView under another name: bind assigns the root directly instead of
   * searching for it.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ImageView webLink;

  /**
   * Private, so instances come only from bind; it stores the references without checking them.
   */
  private ActivityAcgDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView acgBlur,
      @NonNull FrameLayout acgPanel, @NonNull ActivityAcgPanelBinding acgPanelLayout,
      @NonNull AppBarLayout appBar, @NonNull ScaleRatioCardView bindButton,
      @NonNull ImageView bindIv, @NonNull RealtimeBlurView blurBg,
      @NonNull ScaleRatioCardView collectButton, @NonNull ImageView collectionIv,
      @NonNull TextView collectionTv, @NonNull CardView contentLayout,
      @NonNull RefreshRecyclerView refreshLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull ImageView webLink) {
    this.rootView = rootView;
    this.acgBlur = acgBlur;
    this.acgPanel = acgPanel;
    this.acgPanelLayout = acgPanelLayout;
    this.appBar = appBar;
    this.bindButton = bindButton;
    this.bindIv = bindIv;
    this.blurBg = blurBg;
    this.collectButton = collectButton;
    this.collectionIv = collectionIv;
    this.collectionTv = collectionTv;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.webLink = webLink;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind casts to
    // CoordinatorLayout. The parent contributes only layout params.
    View root = inflater.inflate(R.layout.activity_acg_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcgDetailBinding bind(@NonNull View rootView) {
    // On the first missing view the block is left with its id in "id".
    int id;
    // Every id assignment precedes its lookup, so any break leaves id set to the failing view. A
    // full pass returns inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.acgBlur;
      ImageView acgBlur = (ImageView) rootView.findViewById(id);
      if (acgBlur == null) {
        break missingId;
      }

      id = R.id.acgPanel;
      FrameLayout acgPanel = (FrameLayout) rootView.findViewById(id);
      if (acgPanel == null) {
        break missingId;
      }

      id = R.id.acgPanelLayout;
      // Looked up as a plain View because it is handed to ActivityAcgPanelBinding.bind rather than
      // stored. The null check here covers only the view that holds the nested layout.
      View acgPanelLayout = rootView.findViewById(id);
      if (acgPanelLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later id
      // turns out to be missing and bind then throws.
      ActivityAcgPanelBinding binding_acgPanelLayout = ActivityAcgPanelBinding.bind(acgPanelLayout);

      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bindButton;
      // ScaleRatioCardView and RealtimeBlurView come from libraries, so the layout must declare
      // those exact classes or these casts throw ClassCastException.
      ScaleRatioCardView bindButton = (ScaleRatioCardView) rootView.findViewById(id);
      if (bindButton == null) {
        break missingId;
      }

      id = R.id.bindIv;
      ImageView bindIv = (ImageView) rootView.findViewById(id);
      if (bindIv == null) {
        break missingId;
      }

      id = R.id.blurBg;
      RealtimeBlurView blurBg = (RealtimeBlurView) rootView.findViewById(id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.collectButton;
      ScaleRatioCardView collectButton = (ScaleRatioCardView) rootView.findViewById(id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.collectionIv;
      ImageView collectionIv = (ImageView) rootView.findViewById(id);
      if (collectionIv == null) {
        break missingId;
      }

      id = R.id.collectionTv;
      TextView collectionTv = (TextView) rootView.findViewById(id);
      if (collectionTv == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      CardView contentLayout = (CardView) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshRecyclerView refreshLayout = (RefreshRecyclerView) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it can never be reported missing. A root of another
      // type throws ClassCastException here, partway through the checks.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.webLink;
      ImageView webLink = (ImageView) rootView.findViewById(id);
      if (webLink == null) {
        break missingId;
      }

      // Reached only once every lookup has passed; rootView and rootLayout receive the same
      // object.
      return new ActivityAcgDetailBinding((CoordinatorLayout) rootView, acgBlur, acgPanel,
          binding_acgPanelLayout, appBar, bindButton, bindIv, blurBg, collectButton, collectionIv,
          collectionTv, contentLayout, refreshLayout, rootLayout, toolbar, toolbarLayout, webLink);
    }
    // Example: if everything up to blurBg is found but collectButton is not, id still holds
    // R.id.collectButton. The message then ends with its resource name, of the form
    // package:id/collectButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
