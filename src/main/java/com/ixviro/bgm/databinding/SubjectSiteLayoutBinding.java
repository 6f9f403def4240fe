/*
 * View binding for the watch-site block of a subject page: it inflates
 * R.layout.subject_site_layout or wraps an inflated root, then resolves five child views by id
 * into final fields. The constructor is private and inflate always routes through bind, so a
 * binding exists only when all five views were found. The first absent view stops the lookup with
 * a NullPointerException naming its resource.
 */
package com.ixviro.bgm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.bgm.ui.widgets.BgmSiteGroup;

/**
 * The watch-site links of a subject, R.layout.subject_site_layout (included in activity_subject).
 */
public final class SubjectSiteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView siteCreate;

  @NonNull
  public final BgmSiteGroup siteGroup;

  @NonNull
  public final TextView siteHolder;

  @NonNull
  public final LinearLayout siteRecommendLayout;

  @NonNull
  public final LinearLayout siteSearchLayout;

  private SubjectSiteLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView siteCreate, @NonNull BgmSiteGroup siteGroup, @NonNull TextView siteHolder, @NonNull LinearLayout siteRecommendLayout, @NonNull LinearLayout siteSearchLayout) {
    this.rootView = rootView;
    this.siteCreate = siteCreate;
    this.siteGroup = siteGroup;
    this.siteHolder = siteHolder;
    this.siteRecommendLayout = siteRecommendLayout;
    this.siteSearchLayout = siteSearchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectSiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectSiteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false so the layout's own root comes back; attaching happens
    // afterwards by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.subject_site_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectSiteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so with both siteHolder and
    // siteSearchLayout absent the message names siteHolder, the earlier one.
    missingId: {
      id = R.id.siteCreate;
      TextView siteCreate = rootView.findViewById(id);
      if (siteCreate == null) {
        break missingId;
      }

      id = R.id.siteGroup;
      BgmSiteGroup siteGroup = rootView.findViewById(id);
      if (siteGroup == null) {
        break missingId;
      }

      id = R.id.siteHolder;
      TextView siteHolder = rootView.findViewById(id);
      if (siteHolder == null) {
        break missingId;
      }

      id = R.id.siteRecommendLayout;
      LinearLayout siteRecommendLayout = rootView.findViewById(id);
      if (siteRecommendLayout == null) {
        break missingId;
      }

      id = R.id.siteSearchLayout;
      LinearLayout siteSearchLayout = rootView.findViewById(id);
      if (siteSearchLayout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another view type throws ClassCastException here
      // rather than the missing-id error.
      return new SubjectSiteLayoutBinding((LinearLayout) rootView, siteCreate, siteGroup, siteHolder, siteRecommendLayout, siteSearchLayout);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
