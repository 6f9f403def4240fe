/*
 * Gives typed, non-null access to the views of the account screen layout, so callers do not repeat
 * ID lookups. Either inflate overload builds the view tree from R.layout.fragment_account and
 * passes its root to bind. bind can also be called directly on a tree inflated elsewhere. bind
 * resolves each view ID under the root and, only when all are found, passes them to the private
 * constructor, which stores them in final fields. An instance is therefore never partly filled,
 * and the layout must have a CoordinatorLayout root that contains every ID looked up.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * class. Because the constructor is private, instances come only from bind or inflate.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ImageView accountBg;

  @NonNull
  public final TextView accountEt;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView avatar;

  /**
   * Typed as the project's ScaleRatioCardView, so the view under avatarLayout must be that class
   * or a subclass. Otherwise the generic findViewById assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ScaleRatioCardView avatarLayout;

  @NonNull
  public final LinearLayout cacheLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final TextView collection;

  @NonNull
  public final TextView collectionAll;

  @NonNull
  public final ConstraintLayout collectionLayout;

  /**
   * collectionList and historyList are held as plain RecyclerView references. Nothing in this
   * class sets an adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView collectionList;

  @NonNull
  public final ImageView coverThumb;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayout firstColumn;

  @NonNull
  public final TextView history;

  @NonNull
  public final TextView historyAll;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView levelCount;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final TextView site;

  @NonNull
  public final LinearLayout siteCollection;

  @NonNull
  public final LinearLayout siteHistory;

  @NonNull
  public final ConstraintLayout siteLayout;

  @NonNull
  public final CardView thumbLayout;

  @NonNull
  public final TextView titleThumb;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null. It
   * assigns the references as given, with no further checks.
   */
  private FragmentAccountBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView account,
      @NonNull ImageView accountBg, @NonNull TextView accountEt,
      @NonNull ConstraintLayout accountLayout, @NonNull AppBarLayout appBar,
      @NonNull ImageView avatar, @NonNull ScaleRatioCardView avatarLayout,
      @NonNull LinearLayout cacheLayout, @NonNull LinearLayout centerLayout,
      @NonNull TextView coinCount, @NonNull TextView collection, @NonNull TextView collectionAll,
      @NonNull ConstraintLayout collectionLayout, @NonNull RecyclerView collectionList,
      @NonNull ImageView coverThumb, @NonNull CollapsingToolbarLayout ctl,
      @NonNull LinearLayout firstColumn, @NonNull TextView history, @NonNull TextView historyAll,
      @NonNull ConstraintLayout historyLayout, @NonNull RecyclerView historyList,
      @NonNull TextView levelCount, @NonNull LinearLayout levelLayout, @NonNull TextView message,
      @NonNull LinearLayout settingLayout, @NonNull TextView site,
      @NonNull LinearLayout siteCollection, @NonNull LinearLayout siteHistory,
      @NonNull ConstraintLayout siteLayout, @NonNull CardView thumbLayout,
      @NonNull TextView titleThumb, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.account = account;
    this.accountBg = accountBg;
    this.accountEt = accountEt;
    this.accountLayout = accountLayout;
    this.appBar = appBar;
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.cacheLayout = cacheLayout;
    this.centerLayout = centerLayout;
    this.coinCount = coinCount;
    this.collection = collection;
    this.collectionAll = collectionAll;
    this.collectionLayout = collectionLayout;
    this.collectionList = collectionList;
    this.coverThumb = coverThumb;
    this.ctl = ctl;
    this.firstColumn = firstColumn;
    this.history = history;
    this.historyAll = historyAll;
    this.historyLayout = historyLayout;
    this.historyList = historyList;
    this.levelCount = levelCount;
    this.levelLayout = levelLayout;
    this.message = message;
    this.settingLayout = settingLayout;
    this.site = site;
    this.siteCollection = siteCollection;
    this.siteHistory = siteHistory;
    this.siteLayout = siteLayout;
    this.thumbLayout = thumbLayout;
    this.titleThumb = titleThumb;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that was passed to bind, which is the top element of the inflated
   * layout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the layout_* attributes on the root element and the root
   * is not attached anywhere. The caller decides where to add it.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false has two effects. The inflater builds
    // layout params suited to parent's type, yet it returns the layout's own root rather than
    // parent. bind needs that root for its cast.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // Attaching by hand after inflation places the root in parent just as the inflater would, but
    // keeps root as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens whether or not the root was attached, because the lookups search only root
    // and its own descendants.
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // A break in this labeled block jumps past the return to the error path below. A full run
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the ID that failed.
      // Lookups run in field order, so when several views are absent only the first is reported.
      // For example, if both avatar and toolbar are missing, the error names avatar.
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountBg;
      ImageView accountBg = rootView.findViewById(id);
      if (accountBg == null) {
        break missingId;
      }

      id = R.id.accountEt;
      TextView accountEt = rootView.findViewById(id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.accountLayout;
      ConstraintLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      ScaleRatioCardView avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.cacheLayout;
      LinearLayout cacheLayout = rootView.findViewById(id);
      if (cacheLayout == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.coinCount;
      TextView coinCount = rootView.findViewById(id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.collection;
      TextView collection = rootView.findViewById(id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.collectionAll;
      TextView collectionAll = rootView.findViewById(id);
      if (collectionAll == null) {
        break missingId;
      }

      id = R.id.collectionLayout;
      ConstraintLayout collectionLayout = rootView.findViewById(id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.collectionList;
      RecyclerView collectionList = rootView.findViewById(id);
      if (collectionList == null) {
        break missingId;
      }

      id = R.id.coverThumb;
      ImageView coverThumb = rootView.findViewById(id);
      if (coverThumb == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = rootView.findViewById(id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.firstColumn;
      LinearLayout firstColumn = rootView.findViewById(id);
      if (firstColumn == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.historyAll;
      TextView historyAll = rootView.findViewById(id);
      if (historyAll == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      ConstraintLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.historyList;
      RecyclerView historyList = rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.levelCount;
      TextView levelCount = rootView.findViewById(id);
      if (levelCount == null) {
        break missingId;
      }

      id = R.id.levelLayout;
      LinearLayout levelLayout = rootView.findViewById(id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.site;
      TextView site = rootView.findViewById(id);
      if (site == null) {
        break missingId;
      }

      id = R.id.siteCollection;
      LinearLayout siteCollection = rootView.findViewById(id);
      if (siteCollection == null) {
        break missingId;
      }

      id = R.id.siteHistory;
      LinearLayout siteHistory = rootView.findViewById(id);
      if (siteHistory == null) {
        break missingId;
      }

      id = R.id.siteLayout;
      ConstraintLayout siteLayout = rootView.findViewById(id);
      if (siteLayout == null) {
        break missingId;
      }

      id = R.id.thumbLayout;
      CardView thumbLayout = rootView.findViewById(id);
      if (thumbLayout == null) {
        break missingId;
      }

      id = R.id.titleThumb;
      TextView titleThumb = rootView.findViewById(id);
      if (titleThumb == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout. Any other root type
      // throws ClassCastException here, after all child lookups have already succeeded.
      return new FragmentAccountBinding((CoordinatorLayout) rootView, account, accountBg,
          accountEt, accountLayout, appBar, avatar, avatarLayout, cacheLayout, centerLayout,
          coinCount, collection, collectionAll, collectionLayout, collectionList, coverThumb, ctl,
          firstColumn, history, historyAll, historyLayout, historyList, levelCount, levelLayout,
          message, settingLayout, site, siteCollection, siteHistory, siteLayout, thumbLayout,
          titleThumb, toolbar);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name so the message
    // identifies the view. It throws Resources.NotFoundException if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path. The caller receives a NullPointerException carrying the
    // resolved ID name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
