/*
 * Binds the views of the activity_billing_center layout to typed fields so callers reach them
 * without looking up IDs. Either inflate overload builds the view tree and hands its root to bind.
 * bind searches that tree for thirty-seven required IDs in a fixed order, then either fills one
 * immutable instance or throws, naming the first ID it could not find. The root itself must be a
 * CoordinatorLayout and is exposed through getRoot. Instances hold nothing but these final
 * references, so a binding stays tied to the single view tree it was built from.
 */
package com.ixviro.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ixviro.billing.R;
import com.ixviro.libarch.ui.widgets.ScaleRatioCardView;

/**
 * All public fields are final and set once by the private constructor, so inflate and bind are the
 * only ways to get an instance; fields are named after the layout IDs they were found under and
 * are listed alphabetically.
 */
public final class ActivityBillingCenterBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it as CoordinatorLayout so callers see the root's concrete
   * type without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final TextView ad;

  /**
   * Six fields share the ScaleRatioCardView type: adButton, bangumiButton, gameButton, levelUp,
   * shareButton and signButton.
   */
  @NonNull
  public final ScaleRatioCardView adButton;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView adSub;

  @NonNull
  public final TextView adTv;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView bangumi;

  @NonNull
  public final ScaleRatioCardView bangumiButton;

  @NonNull
  public final TextView bangumiSub;

  @NonNull
  public final TextView bangumiTv;

  @NonNull
  public final LinearLayout cacheLayout;

  @NonNull
  public final TextView coinCount;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final TextView game;

  @NonNull
  public final ScaleRatioCardView gameButton;

  @NonNull
  public final TextView gameSub;

  @NonNull
  public final TextView gameTv;

  @NonNull
  public final LinearLayout googleLayout;

  @NonNull
  public final TextView levelCount;

  @NonNull
  public final LinearLayout levelLayout;

  @NonNull
  public final TextView levelTip;

  @NonNull
  public final ScaleRatioCardView levelUp;

  /**
   * Despite its name this is a NestedScrollView, the type bind assigns the refreshLayout ID to; a
   * different widget under that ID fails at lookup with ClassCastException.
   */
  @NonNull
  public final NestedScrollView refreshLayout;

  @NonNull
  public final TextView share;

  @NonNull
  public final ScaleRatioCardView shareButton;

  @NonNull
  public final TextView shareSub;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView sign;

  @NonNull
  public final ScaleRatioCardView signButton;

  @NonNull
  public final TextView signSub;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final LinearLayout videoLayout;

  @NonNull
  public final LinearLayout webDavLayout;

  /**
   * Performs no checks of its own: the non-null guarantee on every field rests on bind having
   * rejected each null before calling it.
   */
  private ActivityBillingCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView account, @NonNull ConstraintLayout accountLayout, @NonNull TextView ad,
      @NonNull ScaleRatioCardView adButton, @NonNull FrameLayout adContainer,
      @NonNull LinearLayout adLayout, @NonNull TextView adSub, @NonNull TextView adTv,
      @NonNull LinearLayout alipayLayout, @NonNull ImageView avatar, @NonNull TextView bangumi,
      @NonNull ScaleRatioCardView bangumiButton, @NonNull TextView bangumiSub,
      @NonNull TextView bangumiTv, @NonNull LinearLayout cacheLayout, @NonNull TextView coinCount,
      @NonNull LinearLayout collectionLayout, @NonNull TextView game,
      @NonNull ScaleRatioCardView gameButton, @NonNull TextView gameSub, @NonNull TextView gameTv,
      @NonNull LinearLayout googleLayout, @NonNull TextView levelCount,
      @NonNull LinearLayout levelLayout, @NonNull TextView levelTip,
      @NonNull ScaleRatioCardView levelUp, @NonNull NestedScrollView refreshLayout,
      @NonNull TextView share, @NonNull ScaleRatioCardView shareButton, @NonNull TextView shareSub,
      @NonNull TextView shareTv, @NonNull TextView sign, @NonNull ScaleRatioCardView signButton,
      @NonNull TextView signSub, @NonNull TextView signTv, @NonNull LinearLayout videoLayout,
      @NonNull LinearLayout webDavLayout) {
    this.rootView = rootView;
    this.account = account;
    this.accountLayout = accountLayout;
    this.ad = ad;
    this.adButton = adButton;
    this.adContainer = adContainer;
    this.adLayout = adLayout;
    this.adSub = adSub;
    this.adTv = adTv;
    this.alipayLayout = alipayLayout;
    this.avatar = avatar;
    this.bangumi = bangumi;
    this.bangumiButton = bangumiButton;
    this.bangumiSub = bangumiSub;
    this.bangumiTv = bangumiTv;
    this.cacheLayout = cacheLayout;
    this.coinCount = coinCount;
    this.collectionLayout = collectionLayout;
    this.game = game;
    this.gameButton = gameButton;
    this.gameSub = gameSub;
    this.gameTv = gameTv;
    this.googleLayout = googleLayout;
    this.levelCount = levelCount;
    this.levelLayout = levelLayout;
    this.levelTip = levelTip;
    this.levelUp = levelUp;
    this.refreshLayout = refreshLayout;
    this.share = share;
    this.shareButton = shareButton;
    this.shareSub = shareSub;
    this.shareTv = shareTv;
    this.sign = sign;
    this.signButton = signButton;
    this.signSub = signSub;
    this.signTv = signTv;
    this.videoLayout = videoLayout;
    this.webDavLayout = webDavLayout;
  }

  /**
   * Returns the same view bind was given, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * params until it is placed in a container.
   */
  @NonNull
  public static ActivityBillingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, lets the inflater build layout params for the root from its layout_
   * attributes; attachment is a separate step below. Precondition: parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivityBillingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // bind needs in order to search the right tree and cast the root.
    View root = inflater.inflate(R.layout.activity_billing_center, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root pointing at the inflated view; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    // A missing ID or wrong root type surfaces here as an exception, possibly after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the top-level view of this layout, since it is searched for every ID and
   * finally cast to CoordinatorLayout.
   */
  @NonNull
  public static ActivityBillingCenterBinding bind(@NonNull View rootView) {
    // Returns the binding once every view is found; otherwise reports the first missing ID.
    int id;
    // The labeled block lets every failed lookup jump to the one error path below, with id still
    // holding the ID that failed.
    missingId: {
      // id is set before each lookup so a break names exactly the missing view; lookups run in
      // field order, so if both account and webDavLayout are absent only account is reported.
      id = R.id.account;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type on assignment, so a view of another class under this ID throws ClassCastException
      // rather than reaching the null check.
      TextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountLayout;
      ConstraintLayout accountLayout = rootView.findViewById(id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.ad;
      TextView ad = rootView.findViewById(id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.adButton;
      ScaleRatioCardView adButton = rootView.findViewById(id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adLayout;
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adSub;
      TextView adSub = rootView.findViewById(id);
      if (adSub == null) {
        break missingId;
      }

      id = R.id.adTv;
      TextView adTv = rootView.findViewById(id);
      if (adTv == null) {
        break missingId;
      }

      id = R.id.alipayLayout;
      LinearLayout alipayLayout = rootView.findViewById(id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bangumi;
      TextView bangumi = rootView.findViewById(id);
      if (bangumi == null) {
        break missingId;
      }

      id = R.id.bangumiButton;
      ScaleRatioCardView bangumiButton = rootView.findViewById(id);
      if (bangumiButton == null) {
        break missingId;
      }

      id = R.id.bangumiSub;
      TextView bangumiSub = rootView.findViewById(id);
      if (bangumiSub == null) {
        break missingId;
      }

      id = R.id.bangumiTv;
      TextView bangumiTv = rootView.findViewById(id);
      if (bangumiTv == null) {
        break missingId;
      }

      id = R.id.cacheLayout;
      LinearLayout cacheLayout = rootView.findViewById(id);
      if (cacheLayout == null) {
        break missingId;
      }

      id = R.id.coinCount;
      TextView coinCount = rootView.findViewById(id);
      if (coinCount == null) {
        break missingId;
      }

      id = R.id.collectionLayout;
      LinearLayout collectionLayout = rootView.findViewById(id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.game;
      TextView game = rootView.findViewById(id);
      if (game == null) {
        break missingId;
      }

      id = R.id.gameButton;
      ScaleRatioCardView gameButton = rootView.findViewById(id);
      if (gameButton == null) {
        break missingId;
      }

      id = R.id.gameSub;
      TextView gameSub = rootView.findViewById(id);
      if (gameSub == null) {
        break missingId;
      }

      id = R.id.gameTv;
      TextView gameTv = rootView.findViewById(id);
      if (gameTv == null) {
        break missingId;
      }

      id = R.id.googleLayout;
      LinearLayout googleLayout = rootView.findViewById(id);
      if (googleLayout == null) {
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

      id = R.id.levelTip;
      TextView levelTip = rootView.findViewById(id);
      if (levelTip == null) {
        break missingId;
      }

      id = R.id.levelUp;
      ScaleRatioCardView levelUp = rootView.findViewById(id);
      if (levelUp == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      NestedScrollView refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ScaleRatioCardView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.shareSub;
      TextView shareSub = rootView.findViewById(id);
      if (shareSub == null) {
        break missingId;
      }

      id = R.id.shareTv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.signButton;
      ScaleRatioCardView signButton = rootView.findViewById(id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.signSub;
      TextView signSub = rootView.findViewById(id);
      if (signSub == null) {
        break missingId;
      }

      id = R.id.signTv;
      TextView signTv = rootView.findViewById(id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      LinearLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // Last lookup; adding a field means adding a check in this chain and a constructor argument
      // in the matching position.
      id = R.id.webDavLayout;
      LinearLayout webDavLayout = rootView.findViewById(id);
      if (webDavLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast comes last, so a tree with all IDs
      // but a different root type throws ClassCastException here.
      return new ActivityBillingCenterBinding((CoordinatorLayout) rootView, account, accountLayout,
          ad, adButton, adContainer, adLayout, adSub, adTv, alipayLayout, avatar, bangumi,
          bangumiButton, bangumiSub, bangumiTv, cacheLayout, coinCount, collectionLayout, game,
          gameButton, gameSub, gameTv, googleLayout, levelCount, levelLayout, levelTip, levelUp,
          refreshLayout, share, shareButton, shareSub, shareTv, sign, signButton, signSub, signTv,
          videoLayout, webDavLayout);
    }
    // Turns the numeric ID back into its resource name, in package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull contract of bind: no partial binding is built and null is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
