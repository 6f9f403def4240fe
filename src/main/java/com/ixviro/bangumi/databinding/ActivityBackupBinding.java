/*
 * Gives typed access to the 23 child views of the activity_backup layout and to its
 * CoordinatorLayout root. inflate builds the layout and passes the root to bind. bind looks up
 * each child by id and stops at the first one that is absent, throwing with that id's resource
 * name; otherwise it passes all of them to the private constructor. Each lookup's declared type is
 * checked as the result is assigned, so a view of another class under a listed id fails with
 * ClassCastException. A returned binding therefore holds no null field.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

public final class ActivityBackupBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, not a separate container.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final TextView accountSub;

  @NonNull
  public final TextView all;

  /**
   * Several fields share the ScaleRatioCardView type, so the layout must use that class or a
   * subclass for each of these ids.
   */
  @NonNull
  public final ScaleRatioCardView allBackup;

  @NonNull
  public final ScaleRatioCardView backUp;

  @NonNull
  public final TextView backupDate;

  @NonNull
  public final TextView backupGuide;

  @NonNull
  public final TextView collection;

  @NonNull
  public final ScaleRatioCardView collectionBackup;

  @NonNull
  public final TextView davTip;

  @NonNull
  public final TextView davTitle;

  @NonNull
  public final TextView gameTv;

  @NonNull
  public final TextView history;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ScaleRatioCardView linkBackup;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView passwordSub;

  @NonNull
  public final NestedScrollView refreshLayout;

  @NonNull
  public final TextView server;

  @NonNull
  public final TextView serverSub;

  @NonNull
  public final TextView site;

  @NonNull
  public final ScaleRatioCardView siteBackup;

  /**
   * Reached only through bind, which has checked every argument for null first.
   */
  private ActivityBackupBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView account,
      @NonNull ConstraintLayout accountLayout, @NonNull TextView accountSub, @NonNull TextView all,
      @NonNull ScaleRatioCardView allBackup, @NonNull ScaleRatioCardView backUp,
      @NonNull TextView backupDate, @NonNull TextView backupGuide, @NonNull TextView collection,
      @NonNull ScaleRatioCardView collectionBackup, @NonNull TextView davTip,
      @NonNull TextView davTitle, @NonNull TextView gameTv, @NonNull TextView history,
      @NonNull ImageView icon, @NonNull ScaleRatioCardView linkBackup,
      @NonNull TextView password, @NonNull TextView passwordSub,
      @NonNull NestedScrollView refreshLayout, @NonNull TextView server,
      @NonNull TextView serverSub, @NonNull TextView site,
      @NonNull ScaleRatioCardView siteBackup) {
    this.rootView = rootView;
    this.account = account;
    this.accountLayout = accountLayout;
    this.accountSub = accountSub;
    this.all = all;
    this.allBackup = allBackup;
    this.backUp = backUp;
    this.backupDate = backupDate;
    this.backupGuide = backupGuide;
    this.collection = collection;
    this.collectionBackup = collectionBackup;
    this.davTip = davTip;
    this.davTitle = davTitle;
    this.gameTv = gameTv;
    this.history = history;
    this.icon = icon;
    this.linkBackup = linkBackup;
    this.password = password;
    this.passwordSub = passwordSub;
    this.refreshLayout = refreshLayout;
    this.server = server;
    this.serverSub = serverSub;
    this.site = site;
    this.siteBackup = siteBackup;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params set on the root element in XML are dropped and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the root is added at most once, by the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the 23 lookups in field order. Example: if only siteBackup is missing, the 22 earlier
   * lookups all succeed and the message names siteBackup; if account is missing too, account is
   * named instead and nothing after it is looked up.
   */
  @NonNull
  public static ActivityBackupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, at any break, it still holds the id whose lookup
      // returned null.
      id = R.id.account;
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountLayout;
      // accountLayout is the only ConstraintLayout looked up; a view of another class under this
      // id fails on this assignment.
      ConstraintLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.accountSub;
      TextView accountSub = rootView.findViewById(id);
      if (accountSub == null) {
        break missingId;
      }

      id = R.id.all;
      TextView all = rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.allBackup;
      ScaleRatioCardView allBackup = rootView.findViewById(id);
      if (allBackup == null) {
        break missingId;
      }

      id = R.id.backUp;
      ScaleRatioCardView backUp = rootView.findViewById(id);
      if (backUp == null) {
        break missingId;
      }

      id = R.id.backupDate;
      TextView backupDate = rootView.findViewById(id);
      if (backupDate == null) {
        break missingId;
      }

      id = R.id.backupGuide;
      TextView backupGuide = rootView.findViewById(id);
      if (backupGuide == null) {
        break missingId;
      }

      id = R.id.collection;
      TextView collection = rootView.findViewById(id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.collectionBackup;
      ScaleRatioCardView collectionBackup = rootView.findViewById(id);
      if (collectionBackup == null) {
        break missingId;
      }

      id = R.id.davTip;
      TextView davTip = rootView.findViewById(id);
      if (davTip == null) {
        break missingId;
      }

      id = R.id.davTitle;
      TextView davTitle = rootView.findViewById(id);
      if (davTitle == null) {
        break missingId;
      }

      id = R.id.gameTv;
      TextView gameTv = rootView.findViewById(id);
      if (gameTv == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.icon;
      // The only ImageView lookup; as with the others, a null result leaves the block before the
      // next id is tried.
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linkBackup;
      ScaleRatioCardView linkBackup = rootView.findViewById(id);
      if (linkBackup == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.passwordSub;
      TextView passwordSub = rootView.findViewById(id);
      if (passwordSub == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Must be a NestedScrollView in this layout, while the collection layout's refreshLayout id
      // is bound as a RefreshRecyclerView, so the expected type depends on the layout, not on the
      // id name.
      NestedScrollView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.server;
      TextView server = rootView.findViewById(id);
      if (server == null) {
        break missingId;
      }

      id = R.id.serverSub;
      TextView serverSub = rootView.findViewById(id);
      if (serverSub == null) {
        break missingId;
      }

      id = R.id.site;
      TextView site = rootView.findViewById(id);
      if (site == null) {
        break missingId;
      }

      id = R.id.siteBackup;
      ScaleRatioCardView siteBackup = rootView.findViewById(id);
      if (siteBackup == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView type, so a mismatch between this list
      // and the constructor's parameters would still compile and bind the wrong views.
      return new ActivityBackupBinding((CoordinatorLayout) rootView, account, accountLayout,
          accountSub, all, allBackup, backUp, backupDate, backupGuide, collection,
          collectionBackup, davTip, davTitle, gameTv, history, icon, linkBackup, password,
          passwordSub, refreshLayout, server, serverSub, site, siteBackup);
    }
    // Runs only after a break, when id holds the first id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout that lacks a required view fails at bind time
    // rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
