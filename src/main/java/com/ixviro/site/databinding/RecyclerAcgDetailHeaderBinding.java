/*
 * Holds the views of a detail header rooted in a LinearLayout: an ExpandableTextView description
 * with separately bound expand_collapse and expandable_text views, a chapter row, list and read
 * buttons, a tag group and an ad container. bind looks up twelve children by id, in order, and
 * fails on the first one that is missing. The thirteenth field, contentLayout, is the root itself
 * and needs no lookup.
 */
package com.ixviro.site.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ExpandableTextView;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.libarch.ui.widgets.TagGroup;
import com.ixviro.site.R;

public final class RecyclerAcgDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView acgDescription;

  @NonNull
  public final TextView acgMenuTv;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout chapterLayout;

  /**
   * Refers to the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ScaleRatioCardView listButton;

  @NonNull
  public final ImageView listIv;

  @NonNull
  public final ScaleRatioCardView readButton;

  @NonNull
  public final TextView readTv;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final LinearLayout tagLayout;

  /**
   * Parameter order mirrors the field order, and bind must pass its arguments in the same
   * sequence. Several neighbours share a type, so a swap would still compile: listButton and
   * readButton are both ScaleRatioCardView, and acgMenuTv, expandableText and readTv are all
   * TextView.
   */
  private RecyclerAcgDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView acgDescription, @NonNull TextView acgMenuTv,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout chapterLayout,
      @NonNull LinearLayout contentLayout, @NonNull ImageButton expandCollapse,
      @NonNull TextView expandableText, @NonNull ScaleRatioCardView listButton,
      @NonNull ImageView listIv, @NonNull ScaleRatioCardView readButton, @NonNull TextView readTv,
      @NonNull TagGroup tagGroup, @NonNull LinearLayout tagLayout) {
    this.rootView = rootView;
    this.acgDescription = acgDescription;
    this.acgMenuTv = acgMenuTv;
    this.adContainer = adContainer;
    this.chapterLayout = chapterLayout;
    this.contentLayout = contentLayout;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
    this.listButton = listButton;
    this.listIv = listIv;
    this.readButton = readButton;
    this.readTv = readTv;
    this.tagGroup = tagGroup;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerAcgDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerAcgDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView. The inflated root itself is always
    // what gets bound.
    View root = inflater.inflate(R.layout.recycler_acg_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerAcgDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup searches the whole header tree, so if the layout duplicates an id, the field
    // gets whichever match findViewById reaches first.
    missingId: {
      id = R.id.acgDescription;
      ExpandableTextView acgDescription = rootView.findViewById(id);
      if (acgDescription == null) {
        break missingId;
      }

      id = R.id.acgMenuTv;
      TextView acgMenuTv = rootView.findViewById(id);
      if (acgMenuTv == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.chapterLayout;
      ConstraintLayout chapterLayout = rootView.findViewById(id);
      if (chapterLayout == null) {
        break missingId;
      }

      // No check is needed here: rootView is non-null by contract, and a wrong root type throws
      // ClassCastException at this cast, before the remaining lookups run.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // These two views are found by searching from the header root, so they resolve whether or
      // not they sit inside acgDescription.
      id = R.id.expand_collapse;
      ImageButton expandCollapse = rootView.findViewById(id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = rootView.findViewById(id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.listButton;
      ScaleRatioCardView listButton = rootView.findViewById(id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.listIv;
      ImageView listIv = rootView.findViewById(id);
      if (listIv == null) {
        break missingId;
      }

      id = R.id.readButton;
      ScaleRatioCardView readButton = rootView.findViewById(id);
      if (readButton == null) {
        break missingId;
      }

      id = R.id.readTv;
      TextView readTv = rootView.findViewById(id);
      if (readTv == null) {
        break missingId;
      }

      id = R.id.tagGroup;
      TagGroup tagGroup = rootView.findViewById(id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      // This cast repeats the one for contentLayout, so both fields end up holding the same root
      // view.
      return new RecyclerAcgDetailHeaderBinding((LinearLayout) rootView, acgDescription, acgMenuTv,
          adContainer, chapterLayout, contentLayout, expandCollapse, expandableText, listButton,
          listIv, readButton, readTv, tagGroup, tagLayout);
    }
    // Reached only through a break, so id still holds the first missing view. For example, it is
    // R.id.tagLayout when every other child was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
