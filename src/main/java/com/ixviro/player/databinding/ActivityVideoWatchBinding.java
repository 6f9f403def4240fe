/*
 * Binds the video watch layout to a typed holder; its root is a drawer layout holding a catalog
 * container and the advanced player view. Every inflate path ends in bind, which looks up the two
 * children in order and throws on the first one missing. The drawerLayout field is the root itself
 * rather than a looked-up child, so it and getRoot return the same view.
 */
package com.ixviro.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.player.R;
import com.ixviro.player.ui.GSYAdvancedPlayer;

public final class ActivityVideoWatchBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout catalogContainer;

  @NonNull
  public final GSYAdvancedPlayer detailPlayer;

  @NonNull
  public final DrawerLayout drawerLayout;

  private ActivityVideoWatchBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout catalogContainer, @NonNull GSYAdvancedPlayer detailPlayer,
      @NonNull DrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.catalogContainer = catalogContainer;
    this.detailPlayer = detailPlayer;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching is done by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_video_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWatchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left by break it names whichever view was
    // absent. A missing container is reported before the player is even searched for.
    missingId: {
      id = R.id.catalog_container;
      FrameLayout catalogContainer = (FrameLayout) rootView.findViewById(id);
      if (catalogContainer == null) {
        break missingId;
      }

      id = R.id.detailPlayer;
      GSYAdvancedPlayer detailPlayer = (GSYAdvancedPlayer) rootView.findViewById(id);
      if (detailPlayer == null) {
        break missingId;
      }

      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      return new ActivityVideoWatchBinding((DrawerLayout) rootView, catalogContainer, detailPlayer,
          drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
