/*
 * Binds the views of the activity_train_course_detail layout to typed, final fields, so callers
 * reach each widget without doing their own lookups. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or hand an already inflated root to bind
 * directly. bind looks up every required id beneath the root in a fixed order. Only when every
 * lookup succeeds does it pass the results to the private constructor, which stores them once. If
 * any id is absent, no binding is made and a NullPointerException naming that resource is thrown
 * instead; the root, which must be a FrameLayout, is exposed through getRoot.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.CusScrollView;
import com.syvovan.education.besteng.R;
import com.yc.video.player.VideoPlayer;
import com.youth.banner.Banner;

/**
 * Holds one reference per bound view. Every field is final and set only by the private
 * constructor, so a binding never changes which widget it points at after bind returns. Each
 * inflate call builds a new hierarchy and therefore a separate binding with separate views.
 */
public final class ActivityTrainCourseDetailBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its static type is FrameLayout because bind casts
   * the root to that class, so a layout whose top element is another class cannot be bound here.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the root by the banner id. Like every field below, it is never null once a binding
   * exists, because bind throws before constructing when any lookup returns null.
   */
  @NonNull
  public final Banner bannerTrainDetailTopImg;

  @NonNull
  public final GridLayout gridTrainDetailInfo;

  /**
   * Group is a ConstraintLayout helper, not a drawn widget: changing its visibility changes the
   * views it references. This lets the four Group fields, this one, the next two and
   * layoutTrainDetailImage, show or hide sets of views together.
   */
  @NonNull
  public final Group groupTrainDetailConnect;

  @NonNull
  public final Group groupTrainDetailExplain;

  @NonNull
  public final Group groupTrainDetailPrepare;

  @NonNull
  public final ImageButton ibTrainDetailBack;

  /**
   * Declared as plain View, so callers get only View methods such as visibility and background
   * without a cast. The four indicator fields are looked up independently, and nothing here ties a
   * tab view to its Top counterpart.
   */
  @NonNull
  public final View indicatorCourseDetailTab1;

  @NonNull
  public final View indicatorCourseDetailTab1Top;

  @NonNull
  public final View indicatorCourseDetailTab2;

  @NonNull
  public final View indicatorCourseDetailTab2Top;

  /**
   * CardView fields follow the same lookup rules as the rest. Their type gives callers CardView
   * methods, such as card background color or elevation, without a cast.
   */
  @NonNull
  public final CardView layoutCourseDetailBlock1;

  @NonNull
  public final CardView layoutCourseDetailBlock2;

  @NonNull
  public final GridLayout layoutTrainDetailConnect;

  @NonNull
  public final CardView layoutTrainDetailFile;

  /**
   * A LinearLayoutCompat, so callers can add child views to it at run time. This class only
   * fetches it and never adds or removes children itself; the same holds for
   * layoutTrainDetailPrepareContainer.
   */
  @NonNull
  public final LinearLayoutCompat layoutTrainDetailFileContainer;

  /**
   * Despite the layout prefix, this field is a Group, so it has no children of its own to add
   * views to. That differs from layoutTrainDetailImageParent, which is a RelativeLayout.
   */
  @NonNull
  public final Group layoutTrainDetailImage;

  @NonNull
  public final RelativeLayout layoutTrainDetailImageParent;

  @NonNull
  public final LinearLayoutCompat layoutTrainDetailPrepareContainer;

  /**
   * The two ConstraintLayout fields are bound as whole containers. The Group fields only act on
   * views inside a ConstraintLayout, a rule of that library that bind does not check.
   */
  @NonNull
  public final ConstraintLayout layoutTrainDetailTab;

  @NonNull
  public final ConstraintLayout layoutTrainDetailTopTab;

  @NonNull
  public final View lineTrainDetailExplainBottom;

  @NonNull
  public final View lineTrainDetailPrepareBottom;

  /**
   * Typed with the video library's VideoPlayer class. The binding only finds it, so any setup or
   * release of the player is left to the code that uses this binding.
   */
  @NonNull
  public final VideoPlayer playerTrainDetailBlock2;

  /**
   * bind only finds the RecyclerView and sets neither an adapter nor a layout manager. Any it has
   * come from the layout or from the caller.
   */
  @NonNull
  public final RecyclerView recyclerTrainDetailBlock1ImageList;

  /**
   * Held with its own CusScrollView type rather than a framework scroll class, so callers can use
   * that class's members directly without a cast.
   */
  @NonNull
  public final CusScrollView scrollTrainDetail;

  /**
   * This and the following 20 TextView fields go through the same null-checked lookup. Their text
   * is whatever the layout gives them until a caller sets it.
   */
  @NonNull
  public final TextView tvTrainDetailBaseTitle;

  @NonNull
  public final TextView tvTrainDetailConnectName;

  @NonNull
  public final TextView tvTrainDetailConnectPhone;

  @NonNull
  public final TextView tvTrainDetailConnectTitle;

  @NonNull
  public final TextView tvTrainDetailCourseDesTitle;

  @NonNull
  public final TextView tvTrainDetailCourseDescription;

  @NonNull
  public final TextView tvTrainDetailDescription;

  @NonNull
  public final TextView tvTrainDetailDescriptionTop;

  @NonNull
  public final TextView tvTrainDetailEnrollAddress;

  @NonNull
  public final TextView tvTrainDetailEnrollAddressTitle;

  @NonNull
  public final TextView tvTrainDetailEnrollDes;

  @NonNull
  public final TextView tvTrainDetailEnrollExplain;

  @NonNull
  public final TextView tvTrainDetailEnrollJob;

  @NonNull
  public final TextView tvTrainDetailEnrollNotice;

  @NonNull
  public final TextView tvTrainDetailEnrollTime;

  @NonNull
  public final TextView tvTrainDetailEnrollTimeTitle;

  @NonNull
  public final TextView tvTrainDetailHelp;

  @NonNull
  public final TextView tvTrainDetailHelpTop;

  @NonNull
  public final TextView tvTrainDetailPrepareExplain;

  @NonNull
  public final TextView tvTrainDetailPrepareTitle;

  @NonNull
  public final TextView tvTrainDetailToEnroll;

  /**
   * The last four fields are plain Views and are looked up last by bind. A layout missing only one
   * of them still fails the whole bind, after every earlier lookup has already succeeded.
   */
  @NonNull
  public final View viewTrainDetailConnectTitleColor;

  @NonNull
  public final View viewTrainDetailDesLine;

  @NonNull
  public final View viewTrainDetailExplainColor;

  @NonNull
  public final View viewTrainDetailPrepareTitleColor;

  /**
   * Private so that bind is the only way to build a binding, which guarantees every argument has
   * passed its null check. The constructor itself does no checks and only copies references in the
   * parameter order bind uses.
   */
  private ActivityTrainCourseDetailBinding(@NonNull FrameLayout rootView,
      @NonNull Banner bannerTrainDetailTopImg, @NonNull GridLayout gridTrainDetailInfo,
      @NonNull Group groupTrainDetailConnect, @NonNull Group groupTrainDetailExplain,
      @NonNull Group groupTrainDetailPrepare, @NonNull ImageButton ibTrainDetailBack,
      @NonNull View indicatorCourseDetailTab1, @NonNull View indicatorCourseDetailTab1Top,
      @NonNull View indicatorCourseDetailTab2, @NonNull View indicatorCourseDetailTab2Top,
      @NonNull CardView layoutCourseDetailBlock1, @NonNull CardView layoutCourseDetailBlock2,
      @NonNull GridLayout layoutTrainDetailConnect, @NonNull CardView layoutTrainDetailFile,
      @NonNull LinearLayoutCompat layoutTrainDetailFileContainer,
      @NonNull Group layoutTrainDetailImage, @NonNull RelativeLayout layoutTrainDetailImageParent,
      @NonNull LinearLayoutCompat layoutTrainDetailPrepareContainer,
      @NonNull ConstraintLayout layoutTrainDetailTab,
      @NonNull ConstraintLayout layoutTrainDetailTopTab,
      @NonNull View lineTrainDetailExplainBottom,
      @NonNull View lineTrainDetailPrepareBottom, @NonNull VideoPlayer playerTrainDetailBlock2,
      @NonNull RecyclerView recyclerTrainDetailBlock1ImageList,
      @NonNull CusScrollView scrollTrainDetail, @NonNull TextView tvTrainDetailBaseTitle,
      @NonNull TextView tvTrainDetailConnectName, @NonNull TextView tvTrainDetailConnectPhone,
      @NonNull TextView tvTrainDetailConnectTitle,
      @NonNull TextView tvTrainDetailCourseDesTitle,
      @NonNull TextView tvTrainDetailCourseDescription,
      @NonNull TextView tvTrainDetailDescription, @NonNull TextView tvTrainDetailDescriptionTop,
      @NonNull TextView tvTrainDetailEnrollAddress,
      @NonNull TextView tvTrainDetailEnrollAddressTitle, @NonNull TextView tvTrainDetailEnrollDes,
      @NonNull TextView tvTrainDetailEnrollExplain, @NonNull TextView tvTrainDetailEnrollJob,
      @NonNull TextView tvTrainDetailEnrollNotice, @NonNull TextView tvTrainDetailEnrollTime,
      @NonNull TextView tvTrainDetailEnrollTimeTitle, @NonNull TextView tvTrainDetailHelp,
      @NonNull TextView tvTrainDetailHelpTop, @NonNull TextView tvTrainDetailPrepareExplain,
      @NonNull TextView tvTrainDetailPrepareTitle, @NonNull TextView tvTrainDetailToEnroll,
      @NonNull View viewTrainDetailConnectTitleColor, @NonNull View viewTrainDetailDesLine,
      @NonNull View viewTrainDetailExplainColor,
      @NonNull View viewTrainDetailPrepareTitleColor) {
    this.rootView = rootView;
    this.bannerTrainDetailTopImg = bannerTrainDetailTopImg;
    this.gridTrainDetailInfo = gridTrainDetailInfo;
    this.groupTrainDetailConnect = groupTrainDetailConnect;
    this.groupTrainDetailExplain = groupTrainDetailExplain;
    this.groupTrainDetailPrepare = groupTrainDetailPrepare;
    this.ibTrainDetailBack = ibTrainDetailBack;
    this.indicatorCourseDetailTab1 = indicatorCourseDetailTab1;
    this.indicatorCourseDetailTab1Top = indicatorCourseDetailTab1Top;
    this.indicatorCourseDetailTab2 = indicatorCourseDetailTab2;
    this.indicatorCourseDetailTab2Top = indicatorCourseDetailTab2Top;
    this.layoutCourseDetailBlock1 = layoutCourseDetailBlock1;
    this.layoutCourseDetailBlock2 = layoutCourseDetailBlock2;
    this.layoutTrainDetailConnect = layoutTrainDetailConnect;
    this.layoutTrainDetailFile = layoutTrainDetailFile;
    this.layoutTrainDetailFileContainer = layoutTrainDetailFileContainer;
    this.layoutTrainDetailImage = layoutTrainDetailImage;
    this.layoutTrainDetailImageParent = layoutTrainDetailImageParent;
    this.layoutTrainDetailPrepareContainer = layoutTrainDetailPrepareContainer;
    this.layoutTrainDetailTab = layoutTrainDetailTab;
    this.layoutTrainDetailTopTab = layoutTrainDetailTopTab;
    this.lineTrainDetailExplainBottom = lineTrainDetailExplainBottom;
    this.lineTrainDetailPrepareBottom = lineTrainDetailPrepareBottom;
    this.playerTrainDetailBlock2 = playerTrainDetailBlock2;
    this.recyclerTrainDetailBlock1ImageList = recyclerTrainDetailBlock1ImageList;
    this.scrollTrainDetail = scrollTrainDetail;
    this.tvTrainDetailBaseTitle = tvTrainDetailBaseTitle;
    this.tvTrainDetailConnectName = tvTrainDetailConnectName;
    this.tvTrainDetailConnectPhone = tvTrainDetailConnectPhone;
    this.tvTrainDetailConnectTitle = tvTrainDetailConnectTitle;
    this.tvTrainDetailCourseDesTitle = tvTrainDetailCourseDesTitle;
    this.tvTrainDetailCourseDescription = tvTrainDetailCourseDescription;
    this.tvTrainDetailDescription = tvTrainDetailDescription;
    this.tvTrainDetailDescriptionTop = tvTrainDetailDescriptionTop;
    this.tvTrainDetailEnrollAddress = tvTrainDetailEnrollAddress;
    this.tvTrainDetailEnrollAddressTitle = tvTrainDetailEnrollAddressTitle;
    this.tvTrainDetailEnrollDes = tvTrainDetailEnrollDes;
    this.tvTrainDetailEnrollExplain = tvTrainDetailEnrollExplain;
    this.tvTrainDetailEnrollJob = tvTrainDetailEnrollJob;
    this.tvTrainDetailEnrollNotice = tvTrainDetailEnrollNotice;
    this.tvTrainDetailEnrollTime = tvTrainDetailEnrollTime;
    this.tvTrainDetailEnrollTimeTitle = tvTrainDetailEnrollTimeTitle;
    this.tvTrainDetailHelp = tvTrainDetailHelp;
    this.tvTrainDetailHelpTop = tvTrainDetailHelpTop;
    this.tvTrainDetailPrepareExplain = tvTrainDetailPrepareExplain;
    this.tvTrainDetailPrepareTitle = tvTrainDetailPrepareTitle;
    this.tvTrainDetailToEnroll = tvTrainDetailToEnroll;
    this.viewTrainDetailConnectTitleColor = viewTrainDetailConnectTitleColor;
    this.viewTrainDetailDesLine = viewTrainDetailDesLine;
    this.viewTrainDetailExplainColor = viewTrainDetailExplainColor;
    this.viewTrainDetailPrepareTitleColor = viewTrainDetailPrepareTitleColor;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received, cast to FrameLayout. It is the
   * same object the caller inflated or passed in.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater builds no layout
   * params for the root from its layout_ attributes, so whoever places the root supplies them.
   */
  @NonNull
  public static ActivityTrainCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to build layout params for the root from the
   * layout's own layout_ attributes, even though attaching is deferred. Passing attachToParent
   * true with a null parent fails with a NullPointerException at addView, after inflation, so a
   * parent is required in that case.
   */
  @NonNull
  public static ActivityTrainCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here whatever the caller asked, so that inflate returns the layout root itself
    // rather than the parent. Attaching is done by hand below, so bind still receives the root.
    View root = inflater.inflate(R.layout.activity_train_course_detail, parent, false);
    if (attachToParent) {
      // Added after inflation but before bind. A missing view therefore still throws from bind
      // even though the root is already inside parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so inflated and externally supplied roots go through the same
    // checks.
    return bind(root);
  }

  /**
   * Builds a binding for a root that is already inflated; it neither inflates nor attaches
   * anything. Lookups run in field order and stop at the first missing id. A root that is not a
   * FrameLayout passes every lookup and then fails with ClassCastException at the cast below.
   */
  @NonNull
  public static ActivityTrainCourseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The labeled block is a single exit for failures. Each null result breaks out of it, skipping
    // the return and landing on the error path, so no nested ifs or repeated throw statements are
    // needed.
    missingId: {
      // Example: if the banner and the next nine lookups succeed but layout_courseDetail_block1 is
      // missing, id holds that resource when the break runs. The lookups after it never execute,
      // and the message names only that id even if later ones are missing too.
      id = R.id.banner_trainDetail_topImg;
      // findViewById searches the root and its descendants and returns the first match, so a
      // layout that reuses an id binds whichever view with that id the search reaches first.
      Banner bannerTrainDetailTopImg = rootView.findViewById(id);
      if (bannerTrainDetailTopImg == null) {
        break missingId;
      }

      id = R.id.grid_trainDetail_info;
      GridLayout gridTrainDetailInfo = rootView.findViewById(id);
      if (gridTrainDetailInfo == null) {
        break missingId;
      }

      id = R.id.group_trainDetail_connect;
      Group groupTrainDetailConnect = rootView.findViewById(id);
      if (groupTrainDetailConnect == null) {
        break missingId;
      }

      id = R.id.group_trainDetail_explain;
      Group groupTrainDetailExplain = rootView.findViewById(id);
      if (groupTrainDetailExplain == null) {
        break missingId;
      }

      id = R.id.group_trainDetail_prepare;
      Group groupTrainDetailPrepare = rootView.findViewById(id);
      if (groupTrainDetailPrepare == null) {
        break missingId;
      }

      id = R.id.ib_trainDetail_back;
      ImageButton ibTrainDetailBack = rootView.findViewById(id);
      if (ibTrainDetailBack == null) {
        break missingId;
      }

      id = R.id.indicator_courseDetail_tab1;
      View indicatorCourseDetailTab1 = rootView.findViewById(id);
      if (indicatorCourseDetailTab1 == null) {
        break missingId;
      }

      id = R.id.indicator_courseDetail_tab1Top;
      View indicatorCourseDetailTab1Top = rootView.findViewById(id);
      if (indicatorCourseDetailTab1Top == null) {
        break missingId;
      }

      id = R.id.indicator_courseDetail_tab2;
      View indicatorCourseDetailTab2 = rootView.findViewById(id);
      if (indicatorCourseDetailTab2 == null) {
        break missingId;
      }

      id = R.id.indicator_courseDetail_tab2Top;
      View indicatorCourseDetailTab2Top = rootView.findViewById(id);
      if (indicatorCourseDetailTab2Top == null) {
        break missingId;
      }

      id = R.id.layout_courseDetail_block1;
      CardView layoutCourseDetailBlock1 = rootView.findViewById(id);
      if (layoutCourseDetailBlock1 == null) {
        break missingId;
      }

      id = R.id.layout_courseDetail_block2;
      CardView layoutCourseDetailBlock2 = rootView.findViewById(id);
      if (layoutCourseDetailBlock2 == null) {
        break missingId;
      }

      id = R.id.layout_trainDetail_connect;
      GridLayout layoutTrainDetailConnect = rootView.findViewById(id);
      if (layoutTrainDetailConnect == null) {
        break missingId;
      }

      id = R.id.layout_trainDetail_file;
      CardView layoutTrainDetailFile = rootView.findViewById(id);
      if (layoutTrainDetailFile == null) {
        break missingId;
      }

      id = R.id.layout_trainDetail_fileContainer;
      LinearLayoutCompat layoutTrainDetailFileContainer = rootView.findViewById(id);
      if (layoutTrainDetailFileContainer == null) {
        break missingId;
      }

      id = R.id.layout_trainDetail_image;
      Group layoutTrainDetailImage = rootView.findViewById(id);
      if (layoutTrainDetailImage == null) {
        break missingId;
      }

      id = R.id.layout_trainDetail_imageParent;
      RelativeLayout layoutTrainDetailImageParent = rootView.findViewById(id);
      if (layoutTrainDetailImageParent == null) {
        break missingId;
      }

      id = R.id.layout_trainDetail_prepareContainer;
      LinearLayoutCompat layoutTrainDetailPrepareContainer = rootView.findViewById(id);
      if (layoutTrainDetailPrepareContainer == null) {
        break missingId;
      }

      id = R.id.layout_trainDetail_tab;
      ConstraintLayout layoutTrainDetailTab = rootView.findViewById(id);
      if (layoutTrainDetailTab == null) {
        break missingId;
      }

      id = R.id.layout_trainDetail_topTab;
      ConstraintLayout layoutTrainDetailTopTab = rootView.findViewById(id);
      if (layoutTrainDetailTopTab == null) {
        break missingId;
      }

      id = R.id.line_trainDetail_explainBottom;
      View lineTrainDetailExplainBottom = rootView.findViewById(id);
      if (lineTrainDetailExplainBottom == null) {
        break missingId;
      }

      id = R.id.line_trainDetail_prepareBottom;
      View lineTrainDetailPrepareBottom = rootView.findViewById(id);
      if (lineTrainDetailPrepareBottom == null) {
        break missingId;
      }

      id = R.id.player_trainDetail_block2;
      VideoPlayer playerTrainDetailBlock2 = rootView.findViewById(id);
      if (playerTrainDetailBlock2 == null) {
        break missingId;
      }

      id = R.id.recycler_trainDetail_block1ImageList;
      RecyclerView recyclerTrainDetailBlock1ImageList = rootView.findViewById(id);
      if (recyclerTrainDetailBlock1ImageList == null) {
        break missingId;
      }

      // Lookups are independent of each other. Their order only decides which missing id is
      // reported, not which views are found.
      id = R.id.scroll_trainDetail;
      CusScrollView scrollTrainDetail = rootView.findViewById(id);
      if (scrollTrainDetail == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_baseTitle;
      TextView tvTrainDetailBaseTitle = rootView.findViewById(id);
      if (tvTrainDetailBaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_connectName;
      TextView tvTrainDetailConnectName = rootView.findViewById(id);
      if (tvTrainDetailConnectName == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_connectPhone;
      TextView tvTrainDetailConnectPhone = rootView.findViewById(id);
      if (tvTrainDetailConnectPhone == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_connectTitle;
      TextView tvTrainDetailConnectTitle = rootView.findViewById(id);
      if (tvTrainDetailConnectTitle == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_courseDesTitle;
      TextView tvTrainDetailCourseDesTitle = rootView.findViewById(id);
      if (tvTrainDetailCourseDesTitle == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_courseDescription;
      TextView tvTrainDetailCourseDescription = rootView.findViewById(id);
      if (tvTrainDetailCourseDescription == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_description;
      TextView tvTrainDetailDescription = rootView.findViewById(id);
      if (tvTrainDetailDescription == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_descriptionTop;
      TextView tvTrainDetailDescriptionTop = rootView.findViewById(id);
      if (tvTrainDetailDescriptionTop == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_enrollAddress;
      TextView tvTrainDetailEnrollAddress = rootView.findViewById(id);
      if (tvTrainDetailEnrollAddress == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_enrollAddressTitle;
      TextView tvTrainDetailEnrollAddressTitle = rootView.findViewById(id);
      if (tvTrainDetailEnrollAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_enrollDes;
      TextView tvTrainDetailEnrollDes = rootView.findViewById(id);
      if (tvTrainDetailEnrollDes == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_enrollExplain;
      TextView tvTrainDetailEnrollExplain = rootView.findViewById(id);
      if (tvTrainDetailEnrollExplain == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_enrollJob;
      TextView tvTrainDetailEnrollJob = rootView.findViewById(id);
      if (tvTrainDetailEnrollJob == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_enrollNotice;
      TextView tvTrainDetailEnrollNotice = rootView.findViewById(id);
      if (tvTrainDetailEnrollNotice == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_enrollTime;
      TextView tvTrainDetailEnrollTime = rootView.findViewById(id);
      if (tvTrainDetailEnrollTime == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_enrollTimeTitle;
      TextView tvTrainDetailEnrollTimeTitle = rootView.findViewById(id);
      if (tvTrainDetailEnrollTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_help;
      TextView tvTrainDetailHelp = rootView.findViewById(id);
      if (tvTrainDetailHelp == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_helpTop;
      TextView tvTrainDetailHelpTop = rootView.findViewById(id);
      if (tvTrainDetailHelpTop == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_prepareExplain;
      TextView tvTrainDetailPrepareExplain = rootView.findViewById(id);
      if (tvTrainDetailPrepareExplain == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_prepareTitle;
      TextView tvTrainDetailPrepareTitle = rootView.findViewById(id);
      if (tvTrainDetailPrepareTitle == null) {
        break missingId;
      }

      id = R.id.tv_trainDetail_toEnroll;
      TextView tvTrainDetailToEnroll = rootView.findViewById(id);
      if (tvTrainDetailToEnroll == null) {
        break missingId;
      }

      id = R.id.view_trainDetail_connectTitleColor;
      View viewTrainDetailConnectTitleColor = rootView.findViewById(id);
      if (viewTrainDetailConnectTitleColor == null) {
        break missingId;
      }

      id = R.id.view_trainDetail_desLine;
      View viewTrainDetailDesLine = rootView.findViewById(id);
      if (viewTrainDetailDesLine == null) {
        break missingId;
      }

      id = R.id.view_trainDetail_explainColor;
      View viewTrainDetailExplainColor = rootView.findViewById(id);
      if (viewTrainDetailExplainColor == null) {
        break missingId;
      }

      id = R.id.view_trainDetail_prepareTitleColor;
      View viewTrainDetailPrepareTitleColor = rootView.findViewById(id);
      if (viewTrainDetailPrepareTitleColor == null) {
        break missingId;
      }

      // Reached only after all 50 lookups return non-null. The cast of rootView happens here,
      // last, so a wrong root type surfaces as ClassCastException rather than the missing-view
      // error. Arguments follow constructor order, and two neighbors of the same type could be
      // swapped without a compile error.
      return new ActivityTrainCourseDetailBinding((FrameLayout) rootView, bannerTrainDetailTopImg,
          gridTrainDetailInfo, groupTrainDetailConnect, groupTrainDetailExplain,
          groupTrainDetailPrepare, ibTrainDetailBack, indicatorCourseDetailTab1,
          indicatorCourseDetailTab1Top, indicatorCourseDetailTab2, indicatorCourseDetailTab2Top,
          layoutCourseDetailBlock1, layoutCourseDetailBlock2, layoutTrainDetailConnect,
          layoutTrainDetailFile, layoutTrainDetailFileContainer, layoutTrainDetailImage,
          layoutTrainDetailImageParent, layoutTrainDetailPrepareContainer, layoutTrainDetailTab,
          layoutTrainDetailTopTab, lineTrainDetailExplainBottom, lineTrainDetailPrepareBottom,
          playerTrainDetailBlock2, recyclerTrainDetailBlock1ImageList, scrollTrainDetail,
          tvTrainDetailBaseTitle, tvTrainDetailConnectName, tvTrainDetailConnectPhone,
          tvTrainDetailConnectTitle, tvTrainDetailCourseDesTitle, tvTrainDetailCourseDescription,
          tvTrainDetailDescription, tvTrainDetailDescriptionTop, tvTrainDetailEnrollAddress,
          tvTrainDetailEnrollAddressTitle, tvTrainDetailEnrollDes, tvTrainDetailEnrollExplain,
          tvTrainDetailEnrollJob, tvTrainDetailEnrollNotice, tvTrainDetailEnrollTime,
          tvTrainDetailEnrollTimeTitle, tvTrainDetailHelp, tvTrainDetailHelpTop,
          tvTrainDetailPrepareExplain, tvTrainDetailPrepareTitle, tvTrainDetailToEnroll,
          viewTrainDetailConnectTitleColor, viewTrainDetailDesLine, viewTrainDetailExplainColor,
          viewTrainDetailPrepareTitleColor);
    }
    // Runs only after a break, while id still holds the resource that failed. getResourceName
    // turns it into its full package:type/entry form, such as one ending in
    // id/layout_courseDetail_block1, and throws Resources.NotFoundException for an id the
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to catch
    // it. No partial binding escapes, because the constructor never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
