/*
 * Holds typed references to the views of the activity_subject layout, so callers reach each widget
 * through a field rather than repeated findViewById calls. A caller gets an instance either by
 * inflating the layout through one of the inflate methods, which always end in bind, or by passing
 * an already inflated root straight to bind. bind looks up each ID under the root and hands two of
 * them to nested bindings, whose objects are kept instead of the raw views. Only a complete set of
 * views produces an instance, so every public field is non-null and final for the object's life. A
 * single missing ID aborts with an exception naming that ID.
 */
package com.ixviro.bgm.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.bgm.R;
import com.ixviro.bgm.ui.widgets.BgmTagGroup;
import com.ixviro.libarch.databinding.ExpandableMaskLayoutBinding;
import com.ixviro.libarch.ui.widgets.ExpandableLayout;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Implements ViewBinding, whose only required member is getRoot. The remaining members are this
 * layout's view references and the static factory methods that build them.
 */
public final class ActivitySubjectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower CoordinatorLayout type.
   * bind casts whatever root it receives to this type, so the layout's top-level element must be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ImageView bg;

  /**
   * Declared as plain View, and bind looks it up with no narrower type, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View bgPanel;

  /**
   * blog, blogAll, blogLayout and blogList share a stem and repeat as TextView, TextView,
   * ConstraintLayout and RecyclerView. comment, crt, ep, staff and topic follow the same four-part
   * pattern, while like and link have a layout and list but no All TextView.
   */
  @NonNull
  public final TextView blog;

  @NonNull
  public final TextView blogAll;

  @NonNull
  public final ConstraintLayout blogLayout;

  @NonNull
  public final RecyclerView blogList;

  @NonNull
  public final RealtimeBlurView blurBg;

  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final ScaleRatioCardView collectionBtn;

  @NonNull
  public final TextView collectionTv;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentAll;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView countDesc;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ScaleRatioCardView coverLayout;

  @NonNull
  public final ImageView coverThumb;

  @NonNull
  public final TextView crt;

  @NonNull
  public final TextView crtAll;

  @NonNull
  public final ConstraintLayout crtLayout;

  @NonNull
  public final RecyclerView crtList;

  @NonNull
  public final TextView descMore;

  @NonNull
  public final TextView descTv;

  /**
   * The ExpandableLayout widget of this layout, bound from the ID detail. It is a different view
   * from the field expandableLayout, which is a TextView.
   */
  @NonNull
  public final ExpandableLayout detail;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final TextView ep;

  @NonNull
  public final TextView epAll;

  @NonNull
  public final ConstraintLayout epLayout;

  @NonNull
  public final RecyclerView epList;

  /**
   * Despite its name this is a TextView, bound from the ID expandable_layout. The ExpandableLayout
   * widget is the field detail.
   */
  @NonNull
  public final TextView expandableLayout;

  /**
   * Holds the binding of an included layout rather than a View. bind finds the view with ID
   * expandable_mask, passes it to ExpandableMaskLayoutBinding.bind and stores the result here, so
   * that layout's children are reached through this object.
   */
  @NonNull
  public final ExpandableMaskLayoutBinding expandableMask;

  @NonNull
  public final LinearLayout holderLayout;

  @NonNull
  public final TextView holderTv;

  @NonNull
  public final TextView like;

  @NonNull
  public final ConstraintLayout likeLayout;

  @NonNull
  public final RecyclerView likeList;

  @NonNull
  public final TextView link;

  @NonNull
  public final ConstraintLayout linkLayout;

  @NonNull
  public final RecyclerView linkList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Like expandableMask, this holds a nested binding. It is built from the view with ID
   * siteLayout, so the site section's children are reached through it.
   */
  @NonNull
  public final SubjectSiteLayoutBinding siteLayout;

  @NonNull
  public final TextView staff;

  @NonNull
  public final TextView staffAll;

  @NonNull
  public final ConstraintLayout staffLayout;

  @NonNull
  public final RecyclerView staffList;

  @NonNull
  public final TextView tag;

  @NonNull
  public final BgmTagGroup tagGroup;

  @NonNull
  public final ConstraintLayout tagLayout;

  @NonNull
  public final CardView thumbLayout;

  @NonNull
  public final LinearLayout thumbLayout2;

  @NonNull
  public final TextView titleThumb;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView titlejp;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound from the ID toolbar_layout, whose name differs from the field name. The ID is what bind
   * looks up, so renaming the field alone changes nothing at runtime.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView topic;

  @NonNull
  public final TextView topicAll;

  @NonNull
  public final ConstraintLayout topicLayout;

  @NonNull
  public final RecyclerView topicList;

  @NonNull
  public final TextView volume;

  @NonNull
  public final ConstraintLayout volumeLayout;

  /**
   * Private, so the only way to obtain an instance is through bind. Parameters arrive in the same
   * order as the fields and each is stored as given. There are no checks here because bind has
   * already rejected every null before calling this.
   */
  private ActivitySubjectBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView arrowBack, @NonNull ImageView bg, @NonNull View bgPanel,
      @NonNull TextView blog, @NonNull TextView blogAll, @NonNull ConstraintLayout blogLayout,
      @NonNull RecyclerView blogList, @NonNull RealtimeBlurView blurBg,
      @NonNull RecyclerView bookList, @NonNull TextView categoryTv,
      @NonNull ScaleRatioCardView collectionBtn, @NonNull TextView collectionTv,
      @NonNull TextView comment, @NonNull TextView commentAll,
      @NonNull ConstraintLayout commentLayout, @NonNull RecyclerView commentList,
      @NonNull TextView countDesc, @NonNull TextView countTv, @NonNull ImageView cover,
      @NonNull ScaleRatioCardView coverLayout, @NonNull ImageView coverThumb, @NonNull TextView crt,
      @NonNull TextView crtAll, @NonNull ConstraintLayout crtLayout, @NonNull RecyclerView crtList,
      @NonNull TextView descMore, @NonNull TextView descTv, @NonNull ExpandableLayout detail,
      @NonNull ConstraintLayout detailLayout, @NonNull TextView ep, @NonNull TextView epAll,
      @NonNull ConstraintLayout epLayout, @NonNull RecyclerView epList,
      @NonNull TextView expandableLayout, @NonNull ExpandableMaskLayoutBinding expandableMask,
      @NonNull LinearLayout holderLayout, @NonNull TextView holderTv, @NonNull TextView like,
      @NonNull ConstraintLayout likeLayout, @NonNull RecyclerView likeList, @NonNull TextView link,
      @NonNull ConstraintLayout linkLayout, @NonNull RecyclerView linkList,
      @NonNull NestedScrollView scrollView, @NonNull SubjectSiteLayoutBinding siteLayout,
      @NonNull TextView staff, @NonNull TextView staffAll, @NonNull ConstraintLayout staffLayout,
      @NonNull RecyclerView staffList, @NonNull TextView tag, @NonNull BgmTagGroup tagGroup,
      @NonNull ConstraintLayout tagLayout, @NonNull CardView thumbLayout,
      @NonNull LinearLayout thumbLayout2, @NonNull TextView titleThumb, @NonNull TextView titleTv,
      @NonNull TextView titlejp, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull TextView topic,
      @NonNull TextView topicAll, @NonNull ConstraintLayout topicLayout,
      @NonNull RecyclerView topicList, @NonNull TextView volume,
      @NonNull ConstraintLayout volumeLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.arrowBack = arrowBack;
    this.bg = bg;
    this.bgPanel = bgPanel;
    this.blog = blog;
    this.blogAll = blogAll;
    this.blogLayout = blogLayout;
    this.blogList = blogList;
    this.blurBg = blurBg;
    this.bookList = bookList;
    this.categoryTv = categoryTv;
    this.collectionBtn = collectionBtn;
    this.collectionTv = collectionTv;
    this.comment = comment;
    this.commentAll = commentAll;
    this.commentLayout = commentLayout;
    this.commentList = commentList;
    this.countDesc = countDesc;
    this.countTv = countTv;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.coverThumb = coverThumb;
    this.crt = crt;
    this.crtAll = crtAll;
    this.crtLayout = crtLayout;
    this.crtList = crtList;
    this.descMore = descMore;
    this.descTv = descTv;
    this.detail = detail;
    this.detailLayout = detailLayout;
    this.ep = ep;
    this.epAll = epAll;
    this.epLayout = epLayout;
    this.epList = epList;
    this.expandableLayout = expandableLayout;
    this.expandableMask = expandableMask;
    this.holderLayout = holderLayout;
    this.holderTv = holderTv;
    this.like = like;
    this.likeLayout = likeLayout;
    this.likeList = likeList;
    this.link = link;
    this.linkLayout = linkLayout;
    this.linkList = linkList;
    this.scrollView = scrollView;
    this.siteLayout = siteLayout;
    this.staff = staff;
    this.staffAll = staffAll;
    this.staffLayout = staffLayout;
    this.staffList = staffList;
    this.tag = tag;
    this.tagGroup = tagGroup;
    this.tagLayout = tagLayout;
    this.thumbLayout = thumbLayout;
    this.thumbLayout2 = thumbLayout2;
    this.titleThumb = titleThumb;
    this.titleTv = titleTv;
    this.titlejp = titlejp;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topic = topic;
    this.topicAll = topicAll;
    this.topicLayout = topicLayout;
    this.topicList = topicList;
    this.volume = volume;
    this.volumeLayout = volumeLayout;
  }

  /**
   * Returns the top-level CoordinatorLayout. This is the view to attach to a window or parent;
   * every other field was found under it.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching. With a null parent, LayoutInflater
   * cannot build layout params for the root, so the root's own layout_ attributes take effect only
   * once it is added to a parent.
   */
  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to LayoutInflater with attach set to false, so it only supplies
   * layout params for the root. Attaching is done here instead, so that the inflated root reaches
   * bind; an attaching inflate would return the parent instead of the root.
   */
  @NonNull
  public static ActivitySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subject, parent, false);
    // When attachToParent is true, parent is dereferenced here, so that case needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, but its lookups search only under root, so the result is the
    // same either way.
    return bind(root);
  }

  /**
   * Works on any root that carries these IDs, including one inflated elsewhere. It throws
   * NullPointerException if any ID is absent, and ClassCastException if all are found but the root
   * is not a CoordinatorLayout or a view has an unexpected class.
   */
  @NonNull
  public static ActivitySubjectBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It is set before each findViewById so that, after a
    // break, it still names the view that was not found.
    int id;
    // Labeled block: every lookup that returns null leaves it with break, skipping the constructor
    // and falling through to the throw below. Only a pass where all lookups are non-null reaches
    // the return. IDs are checked in the fixed order written here, so if several views are missing
    // only the first in that order is reported.
    missingId: {
      id = R.id.appBar;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the ID. The result is cast to the declared type on assignment, so a view of another class
      // under this ID fails here with ClassCastException.
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.arrowBack;
      ImageView arrowBack = rootView.findViewById(id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgPanel;
      View bgPanel = rootView.findViewById(id);
      if (bgPanel == null) {
        break missingId;
      }

      id = R.id.blog;
      TextView blog = rootView.findViewById(id);
      if (blog == null) {
        break missingId;
      }

      id = R.id.blogAll;
      TextView blogAll = rootView.findViewById(id);
      if (blogAll == null) {
        break missingId;
      }

      id = R.id.blogLayout;
      ConstraintLayout blogLayout = rootView.findViewById(id);
      if (blogLayout == null) {
        break missingId;
      }

      id = R.id.blogList;
      RecyclerView blogList = rootView.findViewById(id);
      if (blogList == null) {
        break missingId;
      }

      id = R.id.blurBg;
      RealtimeBlurView blurBg = rootView.findViewById(id);
      if (blurBg == null) {
        break missingId;
      }

      id = R.id.bookList;
      RecyclerView bookList = rootView.findViewById(id);
      if (bookList == null) {
        break missingId;
      }

      id = R.id.categoryTv;
      TextView categoryTv = rootView.findViewById(id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.collectionBtn;
      ScaleRatioCardView collectionBtn = rootView.findViewById(id);
      if (collectionBtn == null) {
        break missingId;
      }

      id = R.id.collectionTv;
      TextView collectionTv = rootView.findViewById(id);
      if (collectionTv == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.commentAll;
      TextView commentAll = rootView.findViewById(id);
      if (commentAll == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      ConstraintLayout commentLayout = rootView.findViewById(id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentList;
      RecyclerView commentList = rootView.findViewById(id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.countDesc;
      TextView countDesc = rootView.findViewById(id);
      if (countDesc == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverLayout;
      ScaleRatioCardView coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.coverThumb;
      ImageView coverThumb = rootView.findViewById(id);
      if (coverThumb == null) {
        break missingId;
      }

      id = R.id.crt;
      TextView crt = rootView.findViewById(id);
      if (crt == null) {
        break missingId;
      }

      id = R.id.crtAll;
      TextView crtAll = rootView.findViewById(id);
      if (crtAll == null) {
        break missingId;
      }

      id = R.id.crtLayout;
      ConstraintLayout crtLayout = rootView.findViewById(id);
      if (crtLayout == null) {
        break missingId;
      }

      id = R.id.crtList;
      RecyclerView crtList = rootView.findViewById(id);
      if (crtList == null) {
        break missingId;
      }

      id = R.id.descMore;
      TextView descMore = rootView.findViewById(id);
      if (descMore == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.detail;
      ExpandableLayout detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      ConstraintLayout detailLayout = rootView.findViewById(id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.ep;
      TextView ep = rootView.findViewById(id);
      if (ep == null) {
        break missingId;
      }

      id = R.id.epAll;
      TextView epAll = rootView.findViewById(id);
      if (epAll == null) {
        break missingId;
      }

      id = R.id.epLayout;
      ConstraintLayout epLayout = rootView.findViewById(id);
      if (epLayout == null) {
        break missingId;
      }

      id = R.id.epList;
      RecyclerView epList = rootView.findViewById(id);
      if (epList == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      // Looked up under expandable_layout and typed as TextView, so the view with that ID must be
      // a TextView or a subclass.
      TextView expandableLayout = rootView.findViewById(id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.expandable_mask;
      // Fetched as a plain View because it is the root of an included layout; the next statement
      // binds that layout's children.
      View expandableMask = rootView.findViewById(id);
      if (expandableMask == null) {
        break missingId;
      }
      // Converted at once so the nested binding is ready for the constructor. This runs in the
      // middle of the sequence, before the IDs from holderLayout onward are checked.
      ExpandableMaskLayoutBinding binding_expandableMask = ExpandableMaskLayoutBinding.bind(expandableMask);

      id = R.id.holderLayout;
      LinearLayout holderLayout = rootView.findViewById(id);
      if (holderLayout == null) {
        break missingId;
      }

      id = R.id.holderTv;
      TextView holderTv = rootView.findViewById(id);
      if (holderTv == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      ConstraintLayout likeLayout = rootView.findViewById(id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.likeList;
      RecyclerView likeList = rootView.findViewById(id);
      if (likeList == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.linkLayout;
      ConstraintLayout linkLayout = rootView.findViewById(id);
      if (linkLayout == null) {
        break missingId;
      }

      id = R.id.linkList;
      RecyclerView linkList = rootView.findViewById(id);
      if (linkList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.siteLayout;
      // Also the root of an included layout, fetched as a plain View and bound on the next
      // statement.
      View siteLayout = rootView.findViewById(id);
      if (siteLayout == null) {
        break missingId;
      }
      // As with the expandable mask, only the nested binding is kept; the raw siteLayout view is
      // not stored on its own.
      SubjectSiteLayoutBinding binding_siteLayout = SubjectSiteLayoutBinding.bind(siteLayout);

      id = R.id.staff;
      TextView staff = rootView.findViewById(id);
      if (staff == null) {
        break missingId;
      }

      id = R.id.staffAll;
      TextView staffAll = rootView.findViewById(id);
      if (staffAll == null) {
        break missingId;
      }

      id = R.id.staffLayout;
      ConstraintLayout staffLayout = rootView.findViewById(id);
      if (staffLayout == null) {
        break missingId;
      }

      id = R.id.staffList;
      RecyclerView staffList = rootView.findViewById(id);
      if (staffList == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tagGroup;
      BgmTagGroup tagGroup = rootView.findViewById(id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      ConstraintLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.thumbLayout;
      CardView thumbLayout = rootView.findViewById(id);
      if (thumbLayout == null) {
        break missingId;
      }

      id = R.id.thumbLayout2;
      LinearLayout thumbLayout2 = rootView.findViewById(id);
      if (thumbLayout2 == null) {
        break missingId;
      }

      id = R.id.titleThumb;
      TextView titleThumb = rootView.findViewById(id);
      if (titleThumb == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.titlejp;
      TextView titlejp = rootView.findViewById(id);
      if (titlejp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = rootView.findViewById(id);
      if (topic == null) {
        break missingId;
      }

      id = R.id.topicAll;
      TextView topicAll = rootView.findViewById(id);
      if (topicAll == null) {
        break missingId;
      }

      id = R.id.topicLayout;
      ConstraintLayout topicLayout = rootView.findViewById(id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.topicList;
      RecyclerView topicList = rootView.findViewById(id);
      if (topicList == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = rootView.findViewById(id);
      if (volume == null) {
        break missingId;
      }

      // Last lookup in the sequence. Passing this check means every required view was found.
      id = R.id.volumeLayout;
      ConstraintLayout volumeLayout = rootView.findViewById(id);
      if (volumeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. rootView is cast here, after all its
      // children were found, so a missing child is reported before a wrong root type. The two
      // nested bindings are passed in place of their views, in the constructor's parameter order.
      return new ActivitySubjectBinding((CoordinatorLayout) rootView, appBar, arrowBack, bg,
          bgPanel, blog, blogAll, blogLayout, blogList, blurBg, bookList, categoryTv, collectionBtn,
          collectionTv, comment, commentAll, commentLayout, commentList, countDesc, countTv, cover,
          coverLayout, coverThumb, crt, crtAll, crtLayout, crtList, descMore, descTv, detail,
          detailLayout, ep, epAll, epLayout, epList, expandableLayout, binding_expandableMask,
          holderLayout, holderTv, like, likeLayout, likeList, link, linkLayout, linkList,
          scrollView, binding_siteLayout, staff, staffAll, staffLayout, staffList, tag, tagGroup,
          tagLayout, thumbLayout, thumbLayout2, titleThumb, titleTv, titlejp, toolbar,
          toolbarLayout, topic, topicAll, topicLayout, topicList, volume, volumeLayout);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its full name of the form
    // package:type/entry; for example, if blogList was the first lookup to fail, the name ends in
    // id/blogList. It throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, which keeps the @NonNull return type true.
    // A broken layout therefore fails at inflate or bind time, not later at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
