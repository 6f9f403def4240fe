/*
 * Wraps the views of the activity_pandora_rule layout in one object, so callers get typed,
 * non-null references instead of repeated lookups. Either inflate overload loads the layout and
 * hands its root to bind. bind looks up every required child by ID and passes them all to the
 * private constructor, and it can also be called on a view inflated elsewhere. The fields are
 * final and set once, so a binding always describes a single view tree, and bind throws rather
 * than return a partly filled binding.
 */
package com.ixviro.pandora.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.ixviro.pandora.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityPandoraRuleBinding implements ViewBinding {
  /**
   * The layout's root, typed as CoordinatorLayout because bind casts the view it receives to that
   * class; it stays private and is reached through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nine ScaleRatioCardView fields, nine TextView fields, nine TextInputEditText fields and three
   * SwitchMaterial fields follow. Each is filled from the view whose ID has the same name, and
   * none is null once the binding exists.
   */
  @NonNull
  public final ScaleRatioCardView categoryMenu;

  @NonNull
  public final TextView categoryMenuEdit;

  @NonNull
  public final ScaleRatioCardView categoryRule;

  @NonNull
  public final TextView categoryRuleEdit;

  @NonNull
  public final TextInputEditText charset;

  @NonNull
  public final TextView comicEdit;

  @NonNull
  public final ScaleRatioCardView comicRule;

  @NonNull
  public final SwitchMaterial contentBase64;

  @NonNull
  public final TextInputEditText contentCdata;

  @NonNull
  public final TextInputEditText contentCid;

  @NonNull
  public final TextInputEditText contentId;

  @NonNull
  public final TextInputEditText contentPath;

  @NonNull
  public final SwitchMaterial cookie;

  @NonNull
  public final TextView defaultEdit;

  @NonNull
  public final ScaleRatioCardView defaultRule;

  @NonNull
  public final ScaleRatioCardView detailRule;

  @NonNull
  public final TextView detailRuleEdit;

  @NonNull
  public final TextInputEditText detailUrl;

  @NonNull
  public final TextInputEditText header;

  @NonNull
  public final TextInputEditText host;

  @NonNull
  public final ScaleRatioCardView rankMenu;

  @NonNull
  public final TextView rankMenuEdit;

  @NonNull
  public final ScaleRatioCardView rankRule;

  @NonNull
  public final TextView rankRuleEdit;

  @NonNull
  public final TextInputEditText refers;

  @NonNull
  public final ScaleRatioCardView searchRule;

  @NonNull
  public final TextView searchRuleEdit;

  @NonNull
  public final SwitchMaterial ssl;

  @NonNull
  public final TextView videoEdit;

  @NonNull
  public final ScaleRatioCardView videoRule;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * parameter order must match the argument list at the end of bind, because many parameters share
   * a type and a swap would still compile.
   */
  private ActivityPandoraRuleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScaleRatioCardView categoryMenu, @NonNull TextView categoryMenuEdit,
      @NonNull ScaleRatioCardView categoryRule, @NonNull TextView categoryRuleEdit,
      @NonNull TextInputEditText charset, @NonNull TextView comicEdit,
      @NonNull ScaleRatioCardView comicRule, @NonNull SwitchMaterial contentBase64,
      @NonNull TextInputEditText contentCdata, @NonNull TextInputEditText contentCid,
      @NonNull TextInputEditText contentId, @NonNull TextInputEditText contentPath,
      @NonNull SwitchMaterial cookie, @NonNull TextView defaultEdit,
      @NonNull ScaleRatioCardView defaultRule, @NonNull ScaleRatioCardView detailRule,
      @NonNull TextView detailRuleEdit, @NonNull TextInputEditText detailUrl,
      @NonNull TextInputEditText header, @NonNull TextInputEditText host,
      @NonNull ScaleRatioCardView rankMenu, @NonNull TextView rankMenuEdit,
      @NonNull ScaleRatioCardView rankRule, @NonNull TextView rankRuleEdit,
      @NonNull TextInputEditText refers, @NonNull ScaleRatioCardView searchRule,
      @NonNull TextView searchRuleEdit, @NonNull SwitchMaterial ssl, @NonNull TextView videoEdit,
      @NonNull ScaleRatioCardView videoRule) {
    this.rootView = rootView;
    this.categoryMenu = categoryMenu;
    this.categoryMenuEdit = categoryMenuEdit;
    this.categoryRule = categoryRule;
    this.categoryRuleEdit = categoryRuleEdit;
    this.charset = charset;
    this.comicEdit = comicEdit;
    this.comicRule = comicRule;
    this.contentBase64 = contentBase64;
    this.contentCdata = contentCdata;
    this.contentCid = contentCid;
    this.contentId = contentId;
    this.contentPath = contentPath;
    this.cookie = cookie;
    this.defaultEdit = defaultEdit;
    this.defaultRule = defaultRule;
    this.detailRule = detailRule;
    this.detailRuleEdit = detailRuleEdit;
    this.detailUrl = detailUrl;
    this.header = header;
    this.host = host;
    this.rankMenu = rankMenu;
    this.rankMenuEdit = rankMenuEdit;
    this.rankRule = rankRule;
    this.rankRuleEdit = rankRuleEdit;
    this.refers = refers;
    this.searchRule = searchRule;
    this.searchRuleEdit = searchRuleEdit;
    this.ssl = ssl;
    this.videoEdit = videoEdit;
    this.videoRule = videoRule;
  }

  /**
   * Returns the stored root rather than looking anything up, so every call gives the same object
   * that bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout attributes on the XML root are not turned into layout
   * parameters, so the caller must size and place the root itself.
   */
  @NonNull
  public static ActivityPandoraRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPandoraRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the parent is
    // used only to build layout parameters for the root. Attaching inside inflate would make it
    // return the parent rather than the inflated root, so the root is added by hand below instead.
    View root = inflater.inflate(R.layout.activity_pandora_rule, parent, false);
    // When attachToParent is true, the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 30 required children of rootView in alphabetical order and builds the binding
   * only when all are present. rootView must itself be a CoordinatorLayout, or the cast at the end
   * fails.
   */
  @NonNull
  public static ActivityPandoraRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping past the return straight to
    // the throw. The label and the String declared after the block can both be called missingId
    // because Java keeps labels and variables in separate namespaces. id is declared outside the
    // block so it still holds the last ID tried when control reaches the throw.
    missingId: {
      // Each step stores its ID before the lookup, so on failure id names exactly that view;
      // findViewById searches rootView and all of its descendants.
      id = R.id.categoryMenu;
      ScaleRatioCardView categoryMenu = rootView.findViewById(id);
      // A null result means no view in this tree carries the ID. break leaves the block at once,
      // so later lookups never run and id keeps this value.
      if (categoryMenu == null) {
        break missingId;
      }

      id = R.id.categoryMenuEdit;
      TextView categoryMenuEdit = rootView.findViewById(id);
      if (categoryMenuEdit == null) {
        break missingId;
      }

      id = R.id.categoryRule;
      ScaleRatioCardView categoryRule = rootView.findViewById(id);
      if (categoryRule == null) {
        break missingId;
      }

      id = R.id.categoryRuleEdit;
      TextView categoryRuleEdit = rootView.findViewById(id);
      if (categoryRuleEdit == null) {
        break missingId;
      }

      // Example: if the layout lacks a charset view, the four lookups above succeed and id is set
      // to R.id.charset. This lookup then returns null, and the break skips the remaining 25
      // lookups, so the exception names charset.
      id = R.id.charset;
      TextInputEditText charset = rootView.findViewById(id);
      if (charset == null) {
        break missingId;
      }

      id = R.id.comicEdit;
      TextView comicEdit = rootView.findViewById(id);
      if (comicEdit == null) {
        break missingId;
      }

      id = R.id.comicRule;
      ScaleRatioCardView comicRule = rootView.findViewById(id);
      if (comicRule == null) {
        break missingId;
      }

      id = R.id.contentBase64;
      SwitchMaterial contentBase64 = rootView.findViewById(id);
      if (contentBase64 == null) {
        break missingId;
      }

      id = R.id.contentCdata;
      TextInputEditText contentCdata = rootView.findViewById(id);
      if (contentCdata == null) {
        break missingId;
      }

      id = R.id.contentCid;
      TextInputEditText contentCid = rootView.findViewById(id);
      if (contentCid == null) {
        break missingId;
      }

      id = R.id.contentId;
      TextInputEditText contentId = rootView.findViewById(id);
      if (contentId == null) {
        break missingId;
      }

      id = R.id.contentPath;
      TextInputEditText contentPath = rootView.findViewById(id);
      if (contentPath == null) {
        break missingId;
      }

      id = R.id.cookie;
      SwitchMaterial cookie = rootView.findViewById(id);
      if (cookie == null) {
        break missingId;
      }

      id = R.id.defaultEdit;
      TextView defaultEdit = rootView.findViewById(id);
      if (defaultEdit == null) {
        break missingId;
      }

      id = R.id.defaultRule;
      ScaleRatioCardView defaultRule = rootView.findViewById(id);
      if (defaultRule == null) {
        break missingId;
      }

      id = R.id.detailRule;
      ScaleRatioCardView detailRule = rootView.findViewById(id);
      if (detailRule == null) {
        break missingId;
      }

      id = R.id.detailRuleEdit;
      TextView detailRuleEdit = rootView.findViewById(id);
      if (detailRuleEdit == null) {
        break missingId;
      }

      id = R.id.detailUrl;
      TextInputEditText detailUrl = rootView.findViewById(id);
      if (detailUrl == null) {
        break missingId;
      }

      id = R.id.header;
      TextInputEditText header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.host;
      TextInputEditText host = rootView.findViewById(id);
      if (host == null) {
        break missingId;
      }

      id = R.id.rankMenu;
      ScaleRatioCardView rankMenu = rootView.findViewById(id);
      if (rankMenu == null) {
        break missingId;
      }

      id = R.id.rankMenuEdit;
      TextView rankMenuEdit = rootView.findViewById(id);
      if (rankMenuEdit == null) {
        break missingId;
      }

      id = R.id.rankRule;
      ScaleRatioCardView rankRule = rootView.findViewById(id);
      if (rankRule == null) {
        break missingId;
      }

      id = R.id.rankRuleEdit;
      TextView rankRuleEdit = rootView.findViewById(id);
      if (rankRuleEdit == null) {
        break missingId;
      }

      id = R.id.refers;
      TextInputEditText refers = rootView.findViewById(id);
      if (refers == null) {
        break missingId;
      }

      id = R.id.searchRule;
      ScaleRatioCardView searchRule = rootView.findViewById(id);
      if (searchRule == null) {
        break missingId;
      }

      id = R.id.searchRuleEdit;
      TextView searchRuleEdit = rootView.findViewById(id);
      if (searchRuleEdit == null) {
        break missingId;
      }

      id = R.id.ssl;
      SwitchMaterial ssl = rootView.findViewById(id);
      if (ssl == null) {
        break missingId;
      }

      id = R.id.videoEdit;
      TextView videoEdit = rootView.findViewById(id);
      if (videoEdit == null) {
        break missingId;
      }

      id = R.id.videoRule;
      ScaleRatioCardView videoRule = rootView.findViewById(id);
      if (videoRule == null) {
        break missingId;
      }

      // Reached only when all 30 lookups succeeded. The root cast happens only here, so a root of
      // another type fails with ClassCastException rather than a missing-ID error.
      return new ActivityPandoraRuleBinding((CoordinatorLayout) rootView, categoryMenu,
          categoryMenuEdit, categoryRule, categoryRuleEdit, charset, comicEdit, comicRule,
          contentBase64, contentCdata, contentCid, contentId, contentPath, cookie, defaultEdit,
          defaultRule, detailRule, detailRuleEdit, detailUrl, header, host, rankMenu, rankMenuEdit,
          rankRule, rankRuleEdit, refers, searchRule, searchRuleEdit, ssl, videoEdit, videoRule);
    }
    // Reached only through a break, with id holding the first ID, in lookup order, that was not
    // found. getResourceName turns it into its full package:type/entry name, for example one
    // ending in id/charset.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
