/*
 * Binds R.layout.activity_share_score: a ConstraintLayout root with eighteen required children.
 * One of them, header, is wrapped in its own LayoutHeaderImageBinding. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up every child by ID in a fixed order
 * and builds the instance through the private constructor only if all are found. Otherwise it
 * throws NullPointerException naming the first ID that was missing. Fields are final and set once,
 * so the binding always reflects the tree it was built from.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ActivityShareScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a nested binding, not a raw view, so the children of the included header are
   * reached through header's own fields.
   */
  @NonNull
  public final LayoutHeaderImageBinding header;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShareScoreQr;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as LinearLayout because bind's lookup for this ID assigns the result to a LinearLayout.
   */
  @NonNull
  public final LinearLayout mcvShareCard;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvShareScore;

  @NonNull
  public final TextView tvShareScoreCompany;

  @NonNull
  public final TextView tvShareScoreFlag;

  @NonNull
  public final TextView tvShareScoreName;

  @NonNull
  public final TextView tvShareScorePost;

  @NonNull
  public final TextView tvShareScoreRank;

  @NonNull
  public final TextView tvShareScoreScore;

  @NonNull
  public final TextView tvShareScoreTime;

  @NonNull
  public final TextView tvShareScoreTitle;

  /**
   * Declared as plain View, so bind places no widget-type requirement on this element.
   */
  @NonNull
  public final View vShareScoreSplit;

  /**
   * The argument order must match the call in bind; it takes eighteen child references plus the
   * root and assigns each one unchanged.
   */
  private ActivityShareScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderImageBinding header, @NonNull ImageView ivLogo,
      @NonNull ImageView ivShareScoreQr, @NonNull LinearLayout llRank,
      @NonNull LinearLayout llScore, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout mcvShareCard, @NonNull TextView tvGood, @NonNull TextView tvShareScore,
      @NonNull TextView tvShareScoreCompany, @NonNull TextView tvShareScoreFlag,
      @NonNull TextView tvShareScoreName, @NonNull TextView tvShareScorePost,
      @NonNull TextView tvShareScoreRank, @NonNull TextView tvShareScoreScore,
      @NonNull TextView tvShareScoreTime, @NonNull TextView tvShareScoreTitle,
      @NonNull View vShareScoreSplit) {
    this.rootView = rootView;
    this.header = header;
    this.ivLogo = ivLogo;
    this.ivShareScoreQr = ivShareScoreQr;
    this.llRank = llRank;
    this.llScore = llScore;
    this.llTitle = llTitle;
    this.mcvShareCard = mcvShareCard;
    this.tvGood = tvGood;
    this.tvShareScore = tvShareScore;
    this.tvShareScoreCompany = tvShareScoreCompany;
    this.tvShareScoreFlag = tvShareScoreFlag;
    this.tvShareScoreName = tvShareScoreName;
    this.tvShareScorePost = tvShareScorePost;
    this.tvShareScoreRank = tvShareScoreRank;
    this.tvShareScoreScore = tvShareScoreScore;
    this.tvShareScoreTime = tvShareScoreTime;
    this.tvShareScoreTitle = tvShareScoreTitle;
    this.vShareScoreSplit = vShareScoreSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent or attachment, and the caller places getRoot() where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens below and needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareScoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order. The first one returning null breaks out with id set to
    // that view's ID, and all later lookups are skipped.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built as soon as the header view is found, before any later lookup.
      // It is therefore created even if a view checked afterwards turns out to be missing and bind
      // then throws.
      LayoutHeaderImageBinding binding_header = LayoutHeaderImageBinding.bind(header);

      // ivLogo is searched for in the whole tree under rootView, not only among direct children.
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivShareScoreQr;
      ImageView ivShareScoreQr = rootView.findViewById(id);
      if (ivShareScoreQr == null) {
        break missingId;
      }

      id = R.id.llRank;
      LinearLayout llRank = rootView.findViewById(id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // The result is assigned to a LinearLayout, so the view with this ID must be a LinearLayout
      // at run time.
      id = R.id.mcvShareCard;
      LinearLayout mcvShareCard = rootView.findViewById(id);
      if (mcvShareCard == null) {
        break missingId;
      }

      id = R.id.tvGood;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tvShareScore;
      TextView tvShareScore = rootView.findViewById(id);
      if (tvShareScore == null) {
        break missingId;
      }

      id = R.id.tvShareScoreCompany;
      TextView tvShareScoreCompany = rootView.findViewById(id);
      if (tvShareScoreCompany == null) {
        break missingId;
      }

      id = R.id.tvShareScoreFlag;
      TextView tvShareScoreFlag = rootView.findViewById(id);
      if (tvShareScoreFlag == null) {
        break missingId;
      }

      id = R.id.tvShareScoreName;
      TextView tvShareScoreName = rootView.findViewById(id);
      if (tvShareScoreName == null) {
        break missingId;
      }

      id = R.id.tvShareScorePost;
      TextView tvShareScorePost = rootView.findViewById(id);
      if (tvShareScorePost == null) {
        break missingId;
      }

      id = R.id.tvShareScoreRank;
      TextView tvShareScoreRank = rootView.findViewById(id);
      if (tvShareScoreRank == null) {
        break missingId;
      }

      id = R.id.tvShareScoreScore;
      TextView tvShareScoreScore = rootView.findViewById(id);
      if (tvShareScoreScore == null) {
        break missingId;
      }

      id = R.id.tvShareScoreTime;
      TextView tvShareScoreTime = rootView.findViewById(id);
      if (tvShareScoreTime == null) {
        break missingId;
      }

      id = R.id.tvShareScoreTitle;
      TextView tvShareScoreTitle = rootView.findViewById(id);
      if (tvShareScoreTitle == null) {
        break missingId;
      }

      // This last lookup only needs a non-null View; any widget type satisfies it.
      id = R.id.vShareScoreSplit;
      View vShareScoreSplit = rootView.findViewById(id);
      if (vShareScoreSplit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, and any other root type throws
      // ClassCastException. The stored header is binding_header, the wrapped form, not the raw
      // header view.
      return new ActivityShareScoreBinding((ConstraintLayout) rootView, binding_header, ivLogo,
          ivShareScoreQr, llRank, llScore, llTitle, mcvShareCard, tvGood, tvShareScore,
          tvShareScoreCompany, tvShareScoreFlag, tvShareScoreName, tvShareScorePost, tvShareScoreRank,
          tvShareScoreScore, tvShareScoreTime, tvShareScoreTitle, vShareScoreSplit);
    }
    // Example: if ivLogo and tvGood are both absent, the break comes at ivLogo, so id is
    // R.id.ivLogo and only ivLogo is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
