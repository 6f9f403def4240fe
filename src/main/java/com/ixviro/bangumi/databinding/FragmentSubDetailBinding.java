/*
 * Gives typed access to a scrolling detail screen with three card sections (each holding a
 * RecyclerView), an expandable description, link and detail containers, and an ad card. The
 * inflate overloads produce the root view and delegate to bind. bind resolves fourteen views by id
 * in a fixed order and stops at the first absent one. The resulting object holds final references
 * only, so it stays tied to the single view tree it was bound from.
 */
package com.ixviro.bangumi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bangumi.R;
import com.ixviro.libarch.ui.widgets.ExpandableTextView;

public final class FragmentSubDetailBinding implements ViewBinding {
  /**
   * Root of the layout, a NestedScrollView, so the whole content scrolls as one; getRoot returns
   * it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView adContainer;

  /**
   * Typed as the library's ExpandableTextView, so the view carrying this id must be that class or
   * a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ExpandableTextView animeDescription;

  @NonNull
  public final CardView appLayout;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final LinearLayout bgmDetail;

  @NonNull
  public final TextView detailDialog;

  @NonNull
  public final CardView downloadLayout;

  @NonNull
  public final RecyclerView downloadList;

  /**
   * This field and expandableText come from the ids expand_collapse and expandable_text; the
   * snake_case id names map to camelCase field names.
   */
  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final LinearLayout linkLayout;

  @NonNull
  public final CardView onlineLayout;

  @NonNull
  public final RecyclerView onlineList;

  @NonNull
  public final LinearLayout wikiDetail;

  private FragmentSubDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView adContainer, @NonNull ExpandableTextView animeDescription,
      @NonNull CardView appLayout, @NonNull RecyclerView appList, @NonNull LinearLayout bgmDetail,
      @NonNull TextView detailDialog, @NonNull CardView downloadLayout,
      @NonNull RecyclerView downloadList, @NonNull ImageButton expandCollapse,
      @NonNull TextView expandableText, @NonNull LinearLayout linkLayout,
      @NonNull CardView onlineLayout, @NonNull RecyclerView onlineList,
      @NonNull LinearLayout wikiDetail) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.animeDescription = animeDescription;
    this.appLayout = appLayout;
    this.appList = appList;
    this.bgmDetail = bgmDetail;
    this.detailDialog = detailDialog;
    this.downloadLayout = downloadLayout;
    this.downloadList = downloadList;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.linkLayout = linkLayout;
    this.onlineLayout = onlineLayout;
    this.onlineList = onlineList;
    this.wikiDetail = wikiDetail;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout params declared on the root element are dropped and the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's root, which bind
    // needs as its starting point.
    View root = inflater.inflate(R.layout.fragment_sub_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.adContainer;
      CardView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      // The lookup's result type is inferred from the variable, so a view with this id but a
      // different class fails here with a ClassCastException rather than as a missing view.
      id = R.id.animeDescription;
      ExpandableTextView animeDescription = rootView.findViewById(id);
      if (animeDescription == null) {
        break missingId;
      }

      id = R.id.appLayout;
      CardView appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.appList;
      RecyclerView appList = rootView.findViewById(id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.bgmDetail;
      LinearLayout bgmDetail = rootView.findViewById(id);
      if (bgmDetail == null) {
        break missingId;
      }

      id = R.id.detailDialog;
      TextView detailDialog = rootView.findViewById(id);
      if (detailDialog == null) {
        break missingId;
      }

      id = R.id.downloadLayout;
      CardView downloadLayout = rootView.findViewById(id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.downloadList;
      RecyclerView downloadList = rootView.findViewById(id);
      if (downloadList == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      ImageButton expandCollapse = rootView.findViewById(id);
      if (expandCollapse == null) {
        break missingId;
      }

      // Looked up from the root like every other view, independently of animeDescription, so this
      // id only has to exist somewhere under the root.
      id = R.id.expandable_text;
      TextView expandableText = rootView.findViewById(id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.linkLayout;
      LinearLayout linkLayout = rootView.findViewById(id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.onlineLayout;
      CardView onlineLayout = rootView.findViewById(id);
      if (onlineLayout == null) {
        break missingId;
      }

      id = R.id.onlineList;
      RecyclerView onlineList = rootView.findViewById(id);
      if (onlineList == null) {
        break missingId;
      }

      id = R.id.wikiDetail;
      LinearLayout wikiDetail = rootView.findViewById(id);
      if (wikiDetail == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; rootView must itself be a NestedScrollView
      // for this cast to pass.
      return new FragmentSubDetailBinding((NestedScrollView) rootView, adContainer,
          animeDescription, appLayout, appList, bgmDetail, detailDialog, downloadLayout,
          downloadList, expandCollapse, expandableText, linkLayout, onlineLayout, onlineList,
          wikiDetail);
    }
    // The reported name is that of the first id, in the order above, that had no view. For
    // example, if only onlineList is absent, twelve lookups pass and onlineList's full resource
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
