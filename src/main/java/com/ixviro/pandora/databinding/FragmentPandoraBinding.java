/*
 * Binds the fragment_pandora layout, a CoordinatorLayout root holding an app bar, a collapsing
 * toolbar layout, a toolbar, a tab layout, a ViewPager2 and several image and text views. inflate
 * loads the layout and passes it to bind. bind checks the eleven required IDs in alphabetical
 * order and returns a binding only when all are found. The fields are final and public, so callers
 * read the views directly and the binding always refers to the one tree it was built from.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixviro.libarch.ui.widgets.BezierView;
import com.ixviro.pandora.R;
import com.ixviro.pandora.ui.widgets.PandoraTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentPandoraBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind fills it by casting the view it was given, so the
   * layout's top element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BezierView bezierView;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final TextView next;

  @NonNull
  public final ImageView pandoraBg;

  @NonNull
  public final TextView pdes;

  @NonNull
  public final TextView ptitle;

  @NonNull
  public final PandoraTabLayout ptl;

  @NonNull
  public final ImageView search;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind. The twelve arguments must stay in the order bind
   * passes them, because the three TextView and two ImageView parameters could be swapped without
   * a compile error.
   */
  private FragmentPandoraBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BezierView bezierView, @NonNull CollapsingToolbarLayout ctl, @NonNull TextView next,
      @NonNull ImageView pandoraBg, @NonNull TextView pdes, @NonNull TextView ptitle,
      @NonNull PandoraTabLayout ptl, @NonNull ImageView search, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bezierView = bezierView;
    this.ctl = ctl;
    this.next = next;
    this.pandoraBg = pandoraBg;
    this.pdes = pdes;
    this.ptitle = ptitle;
    this.ptl = ptl;
    this.search = search;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPandoraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPandoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only informs the root's layout parameters here. Attaching
    // happens below, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_pandora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPandoraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first missing view; id is written before each
    // lookup, so it always identifies the view that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bezierView;
      BezierView bezierView = rootView.findViewById(id);
      if (bezierView == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = rootView.findViewById(id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pandoraBg;
      ImageView pandoraBg = rootView.findViewById(id);
      if (pandoraBg == null) {
        break missingId;
      }

      id = R.id.pdes;
      TextView pdes = rootView.findViewById(id);
      if (pdes == null) {
        break missingId;
      }

      id = R.id.ptitle;
      TextView ptitle = rootView.findViewById(id);
      if (ptitle == null) {
        break missingId;
      }

      // Example: if ptl is missing, the seven lookups before it succeed and id becomes R.id.ptl.
      // findViewById then returns null, and search, toolbar and viewPager2 are never looked up.
      id = R.id.ptl;
      PandoraTabLayout ptl = rootView.findViewById(id);
      if (ptl == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Only reachable when all eleven views were found. The root cast happens last, so a wrongly
      // typed root shows up as a ClassCastException instead of a missing ID.
      return new FragmentPandoraBinding((CoordinatorLayout) rootView, appbar, bezierView, ctl, next,
          pandoraBg, pdes, ptitle, ptl, search, toolbar, viewPager2);
    }
    // Control gets here only by a break, so id is the first absent ID; its resource name, such as
    // one ending in id/ptl, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
