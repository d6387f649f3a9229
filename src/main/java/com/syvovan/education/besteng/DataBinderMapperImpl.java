/*
 * Maps Android layout resource ids to this app's data-binding layouts and builds the matching
 * binding object for an inflated root view. A static SparseIntArray turns a resource id into a
 * local number from 1 to 62. getDataBinder uses that number to pick one of two helper switches,
 * and each helper checks the root view's tag string before calling that layout's binding
 * constructor. Two nested tables, loaded only when first used, answer the reverse questions: which
 * resource id a tag string names, and which variable name a small integer id stands for.
 * collectDependencies returns the mappers of the other modules these bindings sit beside.
 */
package com.syvovan.education.besteng;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.databinding.ActivityActionPlanDetailBindingImpl;
import com.syvovan.education.besteng.databinding.ActivityCoursewareDisplayBindingImpl;
import com.syvovan.education.besteng.databinding.ActivityExamAnswerCardBindingImpl;
import com.syvovan.education.besteng.databinding.ActivityExamDetailBindingImpl;
import com.syvovan.education.besteng.databinding.ActivityHelpBindingImpl;
import com.syvovan.education.besteng.databinding.ActivitySpeakCheckExerciseBindingImpl;
import com.syvovan.education.besteng.databinding.ActivitySplashBindingImpl;
import com.syvovan.education.besteng.databinding.ActivityStudentTrainDetailBindingImpl;
import com.syvovan.education.besteng.databinding.ActivityTdactionPlanDetailBindingImpl;
import com.syvovan.education.besteng.databinding.ActivityTdteacherOrderBindingImpl;
import com.syvovan.education.besteng.databinding.ActivityTeacherTrainDetailBindingImpl;
import com.syvovan.education.besteng.databinding.ActivityTrainHomeworkBindingImpl;
import com.syvovan.education.besteng.databinding.ActivityTrainLocationAnalysisBindingImpl;
import com.syvovan.education.besteng.databinding.ActivityTrainPositionBindingImpl;
import com.syvovan.education.besteng.databinding.ActivityTrialVideosBindingImpl;
import com.syvovan.education.besteng.databinding.AdapterCoursewareDisplayItemBindingImpl;
import com.syvovan.education.besteng.databinding.AdapterExamAnswerCardItemBindingImpl;
import com.syvovan.education.besteng.databinding.AdapterExamFillHistoryItemBindingImpl;
import com.syvovan.education.besteng.databinding.AdapterExamFillItemBindingImpl;
import com.syvovan.education.besteng.databinding.AdapterExamJudgeChoiceBindingImpl;
import com.syvovan.education.besteng.databinding.AdapterExamSingleChoiceBindingImpl;
import com.syvovan.education.besteng.databinding.AdapterExamSingleChoiceItemBindingImpl;
import com.syvovan.education.besteng.databinding.AdapterTrainDetailClockinItemChildBindingImpl;
import com.syvovan.education.besteng.databinding.AdapterTrainDetailExamItemBindingImpl;
import com.syvovan.education.besteng.databinding.AdapterTrainDetailExamItemChildBindingImpl;
import com.syvovan.education.besteng.databinding.AdapterTrainDetailHomeworkItemBindingImpl;
import com.syvovan.education.besteng.databinding.AdapterTrainDetailHomeworkItemChildBindingImpl;
import com.syvovan.education.besteng.databinding.AdapterTrainDetailLiveItemBindingImpl;
import com.syvovan.education.besteng.databinding.AdapterTrainDetailLiveItemChildBindingImpl;
import com.syvovan.education.besteng.databinding.AdapterTrainDetailSubmitFileItemBindingImpl;
import com.syvovan.education.besteng.databinding.AdapterTrainDetailSurveyItemBindingImpl;
import com.syvovan.education.besteng.databinding.AdapterTrainFileDownloadItemBindingImpl;
import com.syvovan.education.besteng.databinding.AdapterTrialVideoItemBindingImpl;
import com.syvovan.education.besteng.databinding.FragmentExamFillBindingImpl;
import com.syvovan.education.besteng.databinding.FragmentExamJudgeBindingImpl;
import com.syvovan.education.besteng.databinding.FragmentExamMultipleChoiceBindingImpl;
import com.syvovan.education.besteng.databinding.FragmentExamSingleChoiceBindingImpl;
import com.syvovan.education.besteng.databinding.FragmentTDActionPlanBindingImpl;
import com.syvovan.education.besteng.databinding.FragmentTdSubmitFileBindingImpl;
import com.syvovan.education.besteng.databinding.FragmentTrainDetailDownloadBindingImpl;
import com.syvovan.education.besteng.databinding.FragmentTrainDetailExamBindingImpl;
import com.syvovan.education.besteng.databinding.FragmentTrainDetailHomeBindingImpl;
import com.syvovan.education.besteng.databinding.FragmentTrainDetailHomeworkBindingImpl;
import com.syvovan.education.besteng.databinding.FragmentTrainDetailLiveBindingImpl;
import com.syvovan.education.besteng.databinding.FragmentTrainDetailPositionBindingImpl;
import com.syvovan.education.besteng.databinding.FragmentTrainDetailSurveyBindingImpl;
import com.syvovan.education.besteng.databinding.FragmentTrainDetailTeacherBindingImpl;
import com.syvovan.education.besteng.databinding.LayoutActionPlanDiyItemBindingImpl;
import com.syvovan.education.besteng.databinding.LayoutHomeworkTypeFileBindingImpl;
import com.syvovan.education.besteng.databinding.LayoutHomeworkTypeImgBindingImpl;
import com.syvovan.education.besteng.databinding.LayoutHomeworkTypeTxtBindingImpl;
import com.syvovan.education.besteng.databinding.LayoutSubmitDialogProgressBindingImpl;
import com.syvovan.education.besteng.databinding.LayoutTdActionPlanExecuteItemBindingImpl;
import com.syvovan.education.besteng.databinding.LayoutTdActionPlanItemBindingImpl;
import com.syvovan.education.besteng.databinding.LayoutTdActionPlanItemPersonItemBindingImpl;
import com.syvovan.education.besteng.databinding.LayoutTdTeacherOrderItemBindingImpl;
import com.syvovan.education.besteng.databinding.LayoutTrainConventionCustomImageBindingImpl;
import com.syvovan.education.besteng.databinding.LayoutTrainConventionCustomTextBindingImpl;
import com.syvovan.education.besteng.databinding.LayoutTrainConventionCustomTitleBindingImpl;
import com.syvovan.education.besteng.databinding.LayoutTrainDetailFunctionItemBindingImpl;
import com.syvovan.education.besteng.databinding.LayoutTrainLocationAnalysisItemBindingImpl;
import com.syvovan.education.besteng.databinding.ListItemImageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of DataBinderMapper whose overrides answer lookups by layout id, tag string and
 * variable id. Every table it reads is static and is filled in a static initializer, so instances
 * hold no state of their own and need no setup before use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as "not one of these layouts". The numbers run from 1 to 62
   * without gaps, which is what lets the helper split below work by plain integer division.
   */
  private static final int LAYOUT_ACTIVITYACTIONPLANDETAIL = 1;

  private static final int LAYOUT_ACTIVITYCOURSEWAREDISPLAY = 2;

  private static final int LAYOUT_ACTIVITYEXAMANSWERCARD = 3;

  private static final int LAYOUT_ACTIVITYEXAMDETAIL = 4;

  private static final int LAYOUT_ACTIVITYHELP = 5;

  private static final int LAYOUT_ACTIVITYSPEAKCHECKEXERCISE = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYSTUDENTTRAINDETAIL = 8;

  private static final int LAYOUT_ACTIVITYTDACTIONPLANDETAIL = 9;

  private static final int LAYOUT_ACTIVITYTDTEACHERORDER = 10;

  private static final int LAYOUT_ACTIVITYTEACHERTRAINDETAIL = 11;

  private static final int LAYOUT_ACTIVITYTRAINHOMEWORK = 12;

  private static final int LAYOUT_ACTIVITYTRAINLOCATIONANALYSIS = 13;

  private static final int LAYOUT_ACTIVITYTRAINPOSITION = 14;

  private static final int LAYOUT_ACTIVITYTRIALVIDEOS = 15;

  /**
   * Numbers 16 to 33 are the adapter_ layouts. Adding a layout anywhere in this list shifts every
   * later number. These constants are private, so the constants, the lookup table and the helper
   * cases are the only places that must be renumbered together.
   */
  private static final int LAYOUT_ADAPTERCOURSEWAREDISPLAYITEM = 16;

  private static final int LAYOUT_ADAPTEREXAMANSWERCARDITEM = 17;

  private static final int LAYOUT_ADAPTEREXAMFILLHISTORYITEM = 18;

  private static final int LAYOUT_ADAPTEREXAMFILLITEM = 19;

  private static final int LAYOUT_ADAPTEREXAMJUDGECHOICE = 20;

  private static final int LAYOUT_ADAPTEREXAMSINGLECHOICE = 21;

  private static final int LAYOUT_ADAPTEREXAMSINGLECHOICEITEM = 22;

  private static final int LAYOUT_ADAPTERTRAINDETAILCLOCKINITEMCHILD = 23;

  private static final int LAYOUT_ADAPTERTRAINDETAILEXAMITEM = 24;

  private static final int LAYOUT_ADAPTERTRAINDETAILEXAMITEMCHILD = 25;

  private static final int LAYOUT_ADAPTERTRAINDETAILHOMEWORKITEM = 26;

  private static final int LAYOUT_ADAPTERTRAINDETAILHOMEWORKITEMCHILD = 27;

  private static final int LAYOUT_ADAPTERTRAINDETAILLIVEITEM = 28;

  private static final int LAYOUT_ADAPTERTRAINDETAILLIVEITEMCHILD = 29;

  private static final int LAYOUT_ADAPTERTRAINDETAILSUBMITFILEITEM = 30;

  private static final int LAYOUT_ADAPTERTRAINDETAILSURVEYITEM = 31;

  private static final int LAYOUT_ADAPTERTRAINFILEDOWNLOADITEM = 32;

  private static final int LAYOUT_ADAPTERTRIALVIDEOITEM = 33;

  /**
   * Numbers 34 to 47 are the fragment_ layouts. They continue directly from the adapter_ run that
   * ends at 33.
   */
  private static final int LAYOUT_FRAGMENTEXAMFILL = 34;

  private static final int LAYOUT_FRAGMENTEXAMJUDGE = 35;

  private static final int LAYOUT_FRAGMENTEXAMMULTIPLECHOICE = 36;

  private static final int LAYOUT_FRAGMENTEXAMSINGLECHOICE = 37;

  private static final int LAYOUT_FRAGMENTTDACTIONPLAN = 38;

  private static final int LAYOUT_FRAGMENTTDSUBMITFILE = 39;

  private static final int LAYOUT_FRAGMENTTRAINDETAILDOWNLOAD = 40;

  private static final int LAYOUT_FRAGMENTTRAINDETAILEXAM = 41;

  private static final int LAYOUT_FRAGMENTTRAINDETAILHOME = 42;

  private static final int LAYOUT_FRAGMENTTRAINDETAILHOMEWORK = 43;

  private static final int LAYOUT_FRAGMENTTRAINDETAILLIVE = 44;

  private static final int LAYOUT_FRAGMENTTRAINDETAILPOSITION = 45;

  private static final int LAYOUT_FRAGMENTTRAINDETAILSURVEY = 46;

  private static final int LAYOUT_FRAGMENTTRAINDETAILTEACHER = 47;

  /**
   * Numbers 48 to 61 are the layout_ entries, and they straddle the helper boundary. 48 to 50 are
   * handled by internalGetViewDataBinding0, and 51 onward by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTACTIONPLANDIYITEM = 48;

  private static final int LAYOUT_LAYOUTHOMEWORKTYPEFILE = 49;

  /**
   * 50 is the highest number helper 0 handles, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_LAYOUTHOMEWORKTYPEIMG = 50;

  /**
   * 51 is the first number routed to helper 1, because (51 - 1) / 50 = 1. This layout and every
   * later one must have its case in internalGetViewDataBinding1, not in the first helper.
   */
  private static final int LAYOUT_LAYOUTHOMEWORKTYPETXT = 51;

  private static final int LAYOUT_LAYOUTSUBMITDIALOGPROGRESS = 52;

  private static final int LAYOUT_LAYOUTTDACTIONPLANEXECUTEITEM = 53;

  private static final int LAYOUT_LAYOUTTDACTIONPLANITEM = 54;

  private static final int LAYOUT_LAYOUTTDACTIONPLANITEMPERSONITEM = 55;

  private static final int LAYOUT_LAYOUTTDTEACHERORDERITEM = 56;

  private static final int LAYOUT_LAYOUTTRAINCONVENTIONCUSTOMIMAGE = 57;

  private static final int LAYOUT_LAYOUTTRAINCONVENTIONCUSTOMTEXT = 58;

  private static final int LAYOUT_LAYOUTTRAINCONVENTIONCUSTOMTITLE = 59;

  private static final int LAYOUT_LAYOUTTRAINDETAILFUNCTIONITEM = 60;

  private static final int LAYOUT_LAYOUTTRAINLOCATIONANALYSISITEM = 61;

  /**
   * 62 is the highest number and equals the initial capacity of both 62-entry tables. With 62
   * numbers, methodIndex in getDataBinder can only be 0 or 1.
   */
  private static final int LAYOUT_LISTITEMIMAGE = 62;

  /**
   * Keys are layout resource ids from R.layout, and values are the local numbers above. Because
   * this is a SparseIntArray, get on an absent key answers 0. Callers use that 0 as the "unknown
   * layout" signal instead of a null check.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Each put ties one resource id to its constant. If a layout is missing here, getDataBinder
    // returns null for it even though a helper case exists. If a resource id were put twice, only
    // the last value would be kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_plan_detail, LAYOUT_ACTIVITYACTIONPLANDETAIL);
    // The order of the puts does not change any lookup result. SparseIntArray keeps its keys
    // sorted and finds them by binary search, so only the key-value pairs matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_courseware_display, LAYOUT_ACTIVITYCOURSEWAREDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_answer_card, LAYOUT_ACTIVITYEXAMANSWERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_detail, LAYOUT_ACTIVITYEXAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speak_check_exercise, LAYOUT_ACTIVITYSPEAKCHECKEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_train_detail, LAYOUT_ACTIVITYSTUDENTTRAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tdaction_plan_detail, LAYOUT_ACTIVITYTDACTIONPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tdteacher_order, LAYOUT_ACTIVITYTDTEACHERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_train_detail, LAYOUT_ACTIVITYTEACHERTRAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_homework, LAYOUT_ACTIVITYTRAINHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_location_analysis, LAYOUT_ACTIVITYTRAINLOCATIONANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_position, LAYOUT_ACTIVITYTRAINPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trial_videos, LAYOUT_ACTIVITYTRIALVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_courseware_display_item, LAYOUT_ADAPTERCOURSEWAREDISPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_exam_answer_card_item, LAYOUT_ADAPTEREXAMANSWERCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_exam_fill_history_item, LAYOUT_ADAPTEREXAMFILLHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_exam_fill_item, LAYOUT_ADAPTEREXAMFILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_exam_judge_choice, LAYOUT_ADAPTEREXAMJUDGECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_exam_single_choice, LAYOUT_ADAPTEREXAMSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_exam_single_choice_item, LAYOUT_ADAPTEREXAMSINGLECHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_train_detail_clockin_item_child, LAYOUT_ADAPTERTRAINDETAILCLOCKINITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_train_detail_exam_item, LAYOUT_ADAPTERTRAINDETAILEXAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_train_detail_exam_item_child, LAYOUT_ADAPTERTRAINDETAILEXAMITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_train_detail_homework_item, LAYOUT_ADAPTERTRAINDETAILHOMEWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_train_detail_homework_item_child, LAYOUT_ADAPTERTRAINDETAILHOMEWORKITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_train_detail_live_item, LAYOUT_ADAPTERTRAINDETAILLIVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_train_detail_live_item_child, LAYOUT_ADAPTERTRAINDETAILLIVEITEMCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_train_detail_submit_file_item, LAYOUT_ADAPTERTRAINDETAILSUBMITFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_train_detail_survey_item, LAYOUT_ADAPTERTRAINDETAILSURVEYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_train_file_download_item, LAYOUT_ADAPTERTRAINFILEDOWNLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_trial_video_item, LAYOUT_ADAPTERTRIALVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_fill, LAYOUT_FRAGMENTEXAMFILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_judge, LAYOUT_FRAGMENTEXAMJUDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_multiple_choice, LAYOUT_FRAGMENTEXAMMULTIPLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_single_choice, LAYOUT_FRAGMENTEXAMSINGLECHOICE);
    // The resource is named fragment_t_d_action_plan, while its binding class is
    // FragmentTDActionPlanBindingImpl. This table, the tag string and the constant all use the
    // resource name exactly as written.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_t_d_action_plan, LAYOUT_FRAGMENTTDACTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_td_submit_file, LAYOUT_FRAGMENTTDSUBMITFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_detail_download, LAYOUT_FRAGMENTTRAINDETAILDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_detail_exam, LAYOUT_FRAGMENTTRAINDETAILEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_detail_home, LAYOUT_FRAGMENTTRAINDETAILHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_detail_homework, LAYOUT_FRAGMENTTRAINDETAILHOMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_detail_live, LAYOUT_FRAGMENTTRAINDETAILLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_detail_position, LAYOUT_FRAGMENTTRAINDETAILPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_detail_survey, LAYOUT_FRAGMENTTRAINDETAILSURVEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_detail_teacher, LAYOUT_FRAGMENTTRAINDETAILTEACHER);
    // From here to the end of the block the numbers run from 48 to 62. Only the first three of
    // them fall under the helper boundary of 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_plan_diy_item, LAYOUT_LAYOUTACTIONPLANDIYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homework_type_file, LAYOUT_LAYOUTHOMEWORKTYPEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homework_type_img, LAYOUT_LAYOUTHOMEWORKTYPEIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_homework_type_txt, LAYOUT_LAYOUTHOMEWORKTYPETXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_submit_dialog_progress, LAYOUT_LAYOUTSUBMITDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_td_action_plan_execute_item, LAYOUT_LAYOUTTDACTIONPLANEXECUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_td_action_plan_item, LAYOUT_LAYOUTTDACTIONPLANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_td_action_plan_item_person_item, LAYOUT_LAYOUTTDACTIONPLANITEMPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_td_teacher_order_item, LAYOUT_LAYOUTTDTEACHERORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_train_convention_custom_image, LAYOUT_LAYOUTTRAINCONVENTIONCUSTOMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_train_convention_custom_text, LAYOUT_LAYOUTTRAINCONVENTIONCUSTOMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_train_convention_custom_title, LAYOUT_LAYOUTTRAINCONVENTIONCUSTOMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_train_detail_function_item, LAYOUT_LAYOUTTRAINDETAILFUNCTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_train_location_analysis_item, LAYOUT_LAYOUTTRAINLOCATIONANALYSISITEM);
    // This is the last of the 62 entries. The table is complete once this static block finishes,
    // which is before any instance exists or any method of the class runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_image, LAYOUT_LISTITEMIMAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the resource id to a local number. A result of 0 means layoutId has no entry in
    // INTERNAL_LAYOUT_ID_LOOKUP, so none of the branches below run.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is one of the 62 constants, since those are the only values ever put into
    // the table. So this test separates known layouts from unknown ones.
    if(localizedLayoutId > 0) {
      // Once the id is known, view must be non-null, because its tag is read before any binding is
      // built. The helper later compares this tag against the one string valid for the layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // The null tag is checked here, before the switch, so a missing tag fails the same way for
        // every layout and the helpers only have to deal with a present but wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 across the helper methods
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For example, local number 7 gives (7 - 1) / 50 = 0 and goes to helper 0. Number 51 gives
      // 50 / 50 = 1, and 62 gives 61 / 50 = 1. Subtracting 1 first keeps 50 in helper 0, since 50
      // / 50 would otherwise be 1.
      switch(methodIndex) {
        case 0: {
          // The tag already read and null-checked above is passed on, so the helper compares that
          // same object and does not read the view's tag again.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This null is returned for layout ids absent from the table. A known id never gets here: with
    // numbers 1 to 62, methodIndex is 0 or 1, and each helper either returns a binding or throws
    // for its own range.
    return null;
  }

  /**
   * Array form, for a layout whose inflation gives several root views. Only views[0]'s tag is
   * checked. The switch below has no cases, so every call returns null or throws, and no layout of
   * this module gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-to-local lookup as in the single-view form. Again, 0 means the
    // layout has no entry here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views are never inspected. If views[0] itself
      // is null, the call throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local number has a case in this switch. A known layout whose first root is tagged
      // therefore falls out of the switch to the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the layout lookup. It turns a root tag such as layout/activity_help_0 into the
   * resource id R.layout.activity_help, which can then be passed to getDataBinder. A null or
   * unrecognised tag returns 0, the same "unknown" value SparseIntArray uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on a null tag means the nested table is never loaded just to miss.
    // HashMap.get would accept the null key and simply return null.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what first initialises that nested class. Its 62-entry
    // map is therefore built only when a tag lookup is actually made, and only once per class
    // loader.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A hit is unboxed to an int. A miss gives null, which is turned into 0 so the caller never
    // receives a null Integer.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id back into its name: 0 gives _all, 1 gives data and 2 gives list. Any other
   * id, negative ones included, returns null, because SparseArray.get yields null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, this nested table is built on first access, which here is the first
    // call to this method.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, each time with three new mapper instances. The first is the
   * androidx base adapters mapper, and the other two come from other packages. The list order is
   * the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never has to grow its backing array.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are required here. Each of these classes is also named
    // DataBinderMapperImpl, the same simple name as this class, so an import would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brivenor.utils.DataBinderMapperImpl());
    result.add(new com.brivenor.views.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles local numbers 1 to 50, which are everything getDataBinder sends with methodIndex 0.
   * Each case compares the tag with the one string valid for its layout and builds that layout's
   * binding from the given component and view; any other tag throws. The comparison calls equals
   * on a string literal, so a tag object that isn't a String never matches and leads to the
   * exception.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
        // The switch runs on the dense local numbers, so each case label is one of this class's
        // own int constants rather than a resource id.
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYACTIONPLANDETAIL: {
            // Example: for activity_action_plan_detail, only the exact tag
            // layout/activity_action_plan_detail_0 passes. A root tagged layout/activity_help_0
            // throws here, even though that tag is valid for a different layout.
            if ("layout/activity_action_plan_detail_0".equals(tag)) {
              return new ActivityActionPlanDetailBindingImpl(component, view);
            }
            // The message appends the received tag through string concatenation, so any tag object
            // is printed with its toString.
            throw new IllegalArgumentException("The tag for activity_action_plan_detail is invalid. Received: " + tag);
          }
          // Each case either returns from inside its block or throws, so no case can fall through
          // into the next even though none has a break.
          case  LAYOUT_ACTIVITYCOURSEWAREDISPLAY: {
            if ("layout/activity_courseware_display_0".equals(tag)) {
              return new ActivityCoursewareDisplayBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_courseware_display is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEXAMANSWERCARD: {
            if ("layout/activity_exam_answer_card_0".equals(tag)) {
              return new ActivityExamAnswerCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_exam_answer_card is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYEXAMDETAIL: {
            if ("layout/activity_exam_detail_0".equals(tag)) {
              return new ActivityExamDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_exam_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYHELP: {
            if ("layout/activity_help_0".equals(tag)) {
              return new ActivityHelpBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPEAKCHECKEXERCISE: {
            if ("layout/activity_speak_check_exercise_0".equals(tag)) {
              return new ActivitySpeakCheckExerciseBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_speak_check_exercise is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPLASH: {
            if ("layout/activity_splash_0".equals(tag)) {
              return new ActivitySplashBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTUDENTTRAINDETAIL: {
            if ("layout/activity_student_train_detail_0".equals(tag)) {
              return new ActivityStudentTrainDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_student_train_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTDACTIONPLANDETAIL: {
            if ("layout/activity_tdaction_plan_detail_0".equals(tag)) {
              return new ActivityTdactionPlanDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tdaction_plan_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTDTEACHERORDER: {
            if ("layout/activity_tdteacher_order_0".equals(tag)) {
              return new ActivityTdteacherOrderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tdteacher_order is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTEACHERTRAINDETAIL: {
            if ("layout/activity_teacher_train_detail_0".equals(tag)) {
              return new ActivityTeacherTrainDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_teacher_train_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTRAINHOMEWORK: {
            if ("layout/activity_train_homework_0".equals(tag)) {
              return new ActivityTrainHomeworkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_homework is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTRAINLOCATIONANALYSIS: {
            if ("layout/activity_train_location_analysis_0".equals(tag)) {
              return new ActivityTrainLocationAnalysisBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_location_analysis is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTRAINPOSITION: {
            if ("layout/activity_train_position_0".equals(tag)) {
              return new ActivityTrainPositionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_train_position is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTRIALVIDEOS: {
            if ("layout/activity_trial_videos_0".equals(tag)) {
              return new ActivityTrialVideosBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_trial_videos is invalid. Received: " + tag);
          }
          // Number 16 is the first adapter_ case. The pattern is unchanged; only the tag string
          // and the binding class differ.
          case  LAYOUT_ADAPTERCOURSEWAREDISPLAYITEM: {
            if ("layout/adapter_courseware_display_item_0".equals(tag)) {
              return new AdapterCoursewareDisplayItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_courseware_display_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTEREXAMANSWERCARDITEM: {
            if ("layout/adapter_exam_answer_card_item_0".equals(tag)) {
              return new AdapterExamAnswerCardItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_exam_answer_card_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTEREXAMFILLHISTORYITEM: {
            if ("layout/adapter_exam_fill_history_item_0".equals(tag)) {
              return new AdapterExamFillHistoryItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_exam_fill_history_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTEREXAMFILLITEM: {
            if ("layout/adapter_exam_fill_item_0".equals(tag)) {
              return new AdapterExamFillItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_exam_fill_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTEREXAMJUDGECHOICE: {
            if ("layout/adapter_exam_judge_choice_0".equals(tag)) {
              return new AdapterExamJudgeChoiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_exam_judge_choice is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTEREXAMSINGLECHOICE: {
            if ("layout/adapter_exam_single_choice_0".equals(tag)) {
              return new AdapterExamSingleChoiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_exam_single_choice is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTEREXAMSINGLECHOICEITEM: {
            if ("layout/adapter_exam_single_choice_item_0".equals(tag)) {
              return new AdapterExamSingleChoiceItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_exam_single_choice_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERTRAINDETAILCLOCKINITEMCHILD: {
            if ("layout/adapter_train_detail_clockin_item_child_0".equals(tag)) {
              return new AdapterTrainDetailClockinItemChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_train_detail_clockin_item_child is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERTRAINDETAILEXAMITEM: {
            if ("layout/adapter_train_detail_exam_item_0".equals(tag)) {
              return new AdapterTrainDetailExamItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_train_detail_exam_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERTRAINDETAILEXAMITEMCHILD: {
            if ("layout/adapter_train_detail_exam_item_child_0".equals(tag)) {
              return new AdapterTrainDetailExamItemChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_train_detail_exam_item_child is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERTRAINDETAILHOMEWORKITEM: {
            if ("layout/adapter_train_detail_homework_item_0".equals(tag)) {
              return new AdapterTrainDetailHomeworkItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_train_detail_homework_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERTRAINDETAILHOMEWORKITEMCHILD: {
            if ("layout/adapter_train_detail_homework_item_child_0".equals(tag)) {
              return new AdapterTrainDetailHomeworkItemChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_train_detail_homework_item_child is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERTRAINDETAILLIVEITEM: {
            if ("layout/adapter_train_detail_live_item_0".equals(tag)) {
              return new AdapterTrainDetailLiveItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_train_detail_live_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERTRAINDETAILLIVEITEMCHILD: {
            if ("layout/adapter_train_detail_live_item_child_0".equals(tag)) {
              return new AdapterTrainDetailLiveItemChildBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_train_detail_live_item_child is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERTRAINDETAILSUBMITFILEITEM: {
            if ("layout/adapter_train_detail_submit_file_item_0".equals(tag)) {
              return new AdapterTrainDetailSubmitFileItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_train_detail_submit_file_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERTRAINDETAILSURVEYITEM: {
            if ("layout/adapter_train_detail_survey_item_0".equals(tag)) {
              return new AdapterTrainDetailSurveyItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_train_detail_survey_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERTRAINFILEDOWNLOADITEM: {
            if ("layout/adapter_train_file_download_item_0".equals(tag)) {
              return new AdapterTrainFileDownloadItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_train_file_download_item is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERTRIALVIDEOITEM: {
            if ("layout/adapter_trial_video_item_0".equals(tag)) {
              return new AdapterTrialVideoItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for adapter_trial_video_item is invalid. Received: " + tag);
          }
          // Number 34 is the first fragment_ case, directly after the last adapter_ case at 33.
          case  LAYOUT_FRAGMENTEXAMFILL: {
            if ("layout/fragment_exam_fill_0".equals(tag)) {
              return new FragmentExamFillBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exam_fill is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXAMJUDGE: {
            if ("layout/fragment_exam_judge_0".equals(tag)) {
              return new FragmentExamJudgeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exam_judge is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXAMMULTIPLECHOICE: {
            if ("layout/fragment_exam_multiple_choice_0".equals(tag)) {
              return new FragmentExamMultipleChoiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exam_multiple_choice is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEXAMSINGLECHOICE: {
            if ("layout/fragment_exam_single_choice_0".equals(tag)) {
              return new FragmentExamSingleChoiceBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_exam_single_choice is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTDACTIONPLAN: {
            if ("layout/fragment_t_d_action_plan_0".equals(tag)) {
              return new FragmentTDActionPlanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_t_d_action_plan is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTDSUBMITFILE: {
            if ("layout/fragment_td_submit_file_0".equals(tag)) {
              return new FragmentTdSubmitFileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_td_submit_file is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRAINDETAILDOWNLOAD: {
            if ("layout/fragment_train_detail_download_0".equals(tag)) {
              return new FragmentTrainDetailDownloadBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_train_detail_download is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRAINDETAILEXAM: {
            if ("layout/fragment_train_detail_exam_0".equals(tag)) {
              return new FragmentTrainDetailExamBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_train_detail_exam is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRAINDETAILHOME: {
            if ("layout/fragment_train_detail_home_0".equals(tag)) {
              return new FragmentTrainDetailHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_train_detail_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRAINDETAILHOMEWORK: {
            if ("layout/fragment_train_detail_homework_0".equals(tag)) {
              return new FragmentTrainDetailHomeworkBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_train_detail_homework is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRAINDETAILLIVE: {
            if ("layout/fragment_train_detail_live_0".equals(tag)) {
              return new FragmentTrainDetailLiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_train_detail_live is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRAINDETAILPOSITION: {
            if ("layout/fragment_train_detail_position_0".equals(tag)) {
              return new FragmentTrainDetailPositionBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_train_detail_position is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRAINDETAILSURVEY: {
            if ("layout/fragment_train_detail_survey_0".equals(tag)) {
              return new FragmentTrainDetailSurveyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_train_detail_survey is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRAINDETAILTEACHER: {
            if ("layout/fragment_train_detail_teacher_0".equals(tag)) {
              return new FragmentTrainDetailTeacherBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_train_detail_teacher is invalid. Received: " + tag);
          }
          // Numbers 48 to 50 are the layout_ entries that still belong to this helper. Their
          // neighbours from 51 onward are handled in internalGetViewDataBinding1.
          case  LAYOUT_LAYOUTACTIONPLANDIYITEM: {
            if ("layout/layout_action_plan_diy_item_0".equals(tag)) {
              return new LayoutActionPlanDiyItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_action_plan_diy_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTHOMEWORKTYPEFILE: {
            if ("layout/layout_homework_type_file_0".equals(tag)) {
              return new LayoutHomeworkTypeFileBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_homework_type_file is invalid. Received: " + tag);
          }
          // Case 50 is the highest number this helper handles. If a layout's number crosses the 50
          // boundary, its case has to move to the other helper as well.
          case  LAYOUT_LAYOUTHOMEWORKTYPEIMG: {
            if ("layout/layout_homework_type_img_0".equals(tag)) {
              return new LayoutHomeworkTypeImgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_homework_type_img is invalid. Received: " + tag);
          }
        }
    // This is reached only for a number with no case here. getDataBinder never passes such a
    // number, since it routes only 1 to 50 to this method.
    return null;
  }

  /**
   * Handles local numbers 51 to 62, chosen by methodIndex 1. It uses the same pattern as the first
   * helper: check the tag, then construct the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
          // Example: a root inflated from layout_homework_type_txt has local number 51.
          // methodIndex is (51 - 1) / 50 = 1, so this case checks for
          // layout/layout_homework_type_txt_0 before building LayoutHomeworkTypeTxtBindingImpl.
          case  LAYOUT_LAYOUTHOMEWORKTYPETXT: {
            if ("layout/layout_homework_type_txt_0".equals(tag)) {
              return new LayoutHomeworkTypeTxtBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_homework_type_txt is invalid. Received: " + tag);
          }
          // No case depends on another, so the order of the cases inside this switch has no effect
          // on the result.
          case  LAYOUT_LAYOUTSUBMITDIALOGPROGRESS: {
            if ("layout/layout_submit_dialog_progress_0".equals(tag)) {
              return new LayoutSubmitDialogProgressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_submit_dialog_progress is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTDACTIONPLANEXECUTEITEM: {
            if ("layout/layout_td_action_plan_execute_item_0".equals(tag)) {
              return new LayoutTdActionPlanExecuteItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_td_action_plan_execute_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTDACTIONPLANITEM: {
            if ("layout/layout_td_action_plan_item_0".equals(tag)) {
              return new LayoutTdActionPlanItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_td_action_plan_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTDACTIONPLANITEMPERSONITEM: {
            if ("layout/layout_td_action_plan_item_person_item_0".equals(tag)) {
              return new LayoutTdActionPlanItemPersonItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_td_action_plan_item_person_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTDTEACHERORDERITEM: {
            if ("layout/layout_td_teacher_order_item_0".equals(tag)) {
              return new LayoutTdTeacherOrderItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_td_teacher_order_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTRAINCONVENTIONCUSTOMIMAGE: {
            if ("layout/layout_train_convention_custom_image_0".equals(tag)) {
              return new LayoutTrainConventionCustomImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_train_convention_custom_image is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTRAINCONVENTIONCUSTOMTEXT: {
            if ("layout/layout_train_convention_custom_text_0".equals(tag)) {
              return new LayoutTrainConventionCustomTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_train_convention_custom_text is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTRAINCONVENTIONCUSTOMTITLE: {
            if ("layout/layout_train_convention_custom_title_0".equals(tag)) {
              return new LayoutTrainConventionCustomTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_train_convention_custom_title is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTRAINDETAILFUNCTIONITEM: {
            if ("layout/layout_train_detail_function_item_0".equals(tag)) {
              return new LayoutTrainDetailFunctionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_train_detail_function_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTRAINLOCATIONANALYSISITEM: {
            if ("layout/layout_train_location_analysis_item_0".equals(tag)) {
              return new LayoutTrainLocationAnalysisItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_train_location_analysis_item is invalid. Received: " + tag);
          }
          // Case 62 is the last local number. A layout added after it would be 63 and would still
          // land in this helper, since (63 - 1) / 50 = 1.
          case  LAYOUT_LISTITEMIMAGE: {
            if ("layout/list_item_image_0".equals(tag)) {
              return new ListItemImageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for list_item_image is invalid. Received: " + tag);
          }
        }
    // Only numbers outside 51 to 62 reach this line, and getDataBinder sends none.
    return null;
  }

  /**
   * Holds the names behind variable ids for convertBrIdToString. As a separate static class, its
   * table is filled the first time sKeys is touched, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to _all, and ids 1 and 2 name the variables data and list. The ids are dense
      // from 0, so the SparseArray stays small.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "list");
    }
  }

  /**
   * Backs getLayoutId with tag-string keys. The strings are the same ones the helper cases test,
   * so any tag getDataBinder accepts is also one this map resolves.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 62 tag strings put below, one for each local layout number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so
      // getLayoutId followed by getDataBinder round-trips. For example,
      // layout/activity_action_plan_detail_0 gives R.layout.activity_action_plan_detail, which
      // looks up to local number 1 and is built in helper 0.
      sKeys.put("layout/activity_action_plan_detail_0", com.syvovan.education.besteng.R.layout.activity_action_plan_detail);
      sKeys.put("layout/activity_courseware_display_0", com.syvovan.education.besteng.R.layout.activity_courseware_display);
      sKeys.put("layout/activity_exam_answer_card_0", com.syvovan.education.besteng.R.layout.activity_exam_answer_card);
      sKeys.put("layout/activity_exam_detail_0", com.syvovan.education.besteng.R.layout.activity_exam_detail);
      sKeys.put("layout/activity_help_0", com.syvovan.education.besteng.R.layout.activity_help);
      sKeys.put("layout/activity_speak_check_exercise_0", com.syvovan.education.besteng.R.layout.activity_speak_check_exercise);
      sKeys.put("layout/activity_splash_0", com.syvovan.education.besteng.R.layout.activity_splash);
      sKeys.put("layout/activity_student_train_detail_0", com.syvovan.education.besteng.R.layout.activity_student_train_detail);
      sKeys.put("layout/activity_tdaction_plan_detail_0", com.syvovan.education.besteng.R.layout.activity_tdaction_plan_detail);
      sKeys.put("layout/activity_tdteacher_order_0", com.syvovan.education.besteng.R.layout.activity_tdteacher_order);
      sKeys.put("layout/activity_teacher_train_detail_0", com.syvovan.education.besteng.R.layout.activity_teacher_train_detail);
      sKeys.put("layout/activity_train_homework_0", com.syvovan.education.besteng.R.layout.activity_train_homework);
      sKeys.put("layout/activity_train_location_analysis_0", com.syvovan.education.besteng.R.layout.activity_train_location_analysis);
      sKeys.put("layout/activity_train_position_0", com.syvovan.education.besteng.R.layout.activity_train_position);
      sKeys.put("layout/activity_trial_videos_0", com.syvovan.education.besteng.R.layout.activity_trial_videos);
      sKeys.put("layout/adapter_courseware_display_item_0", com.syvovan.education.besteng.R.layout.adapter_courseware_display_item);
      sKeys.put("layout/adapter_exam_answer_card_item_0", com.syvovan.education.besteng.R.layout.adapter_exam_answer_card_item);
      sKeys.put("layout/adapter_exam_fill_history_item_0", com.syvovan.education.besteng.R.layout.adapter_exam_fill_history_item);
      sKeys.put("layout/adapter_exam_fill_item_0", com.syvovan.education.besteng.R.layout.adapter_exam_fill_item);
      sKeys.put("layout/adapter_exam_judge_choice_0", com.syvovan.education.besteng.R.layout.adapter_exam_judge_choice);
      sKeys.put("layout/adapter_exam_single_choice_0", com.syvovan.education.besteng.R.layout.adapter_exam_single_choice);
      sKeys.put("layout/adapter_exam_single_choice_item_0", com.syvovan.education.besteng.R.layout.adapter_exam_single_choice_item);
      sKeys.put("layout/adapter_train_detail_clockin_item_child_0", com.syvovan.education.besteng.R.layout.adapter_train_detail_clockin_item_child);
      sKeys.put("layout/adapter_train_detail_exam_item_0", com.syvovan.education.besteng.R.layout.adapter_train_detail_exam_item);
      sKeys.put("layout/adapter_train_detail_exam_item_child_0", com.syvovan.education.besteng.R.layout.adapter_train_detail_exam_item_child);
      sKeys.put("layout/adapter_train_detail_homework_item_0", com.syvovan.education.besteng.R.layout.adapter_train_detail_homework_item);
      sKeys.put("layout/adapter_train_detail_homework_item_child_0", com.syvovan.education.besteng.R.layout.adapter_train_detail_homework_item_child);
      sKeys.put("layout/adapter_train_detail_live_item_0", com.syvovan.education.besteng.R.layout.adapter_train_detail_live_item);
      sKeys.put("layout/adapter_train_detail_live_item_child_0", com.syvovan.education.besteng.R.layout.adapter_train_detail_live_item_child);
      sKeys.put("layout/adapter_train_detail_submit_file_item_0", com.syvovan.education.besteng.R.layout.adapter_train_detail_submit_file_item);
      sKeys.put("layout/adapter_train_detail_survey_item_0", com.syvovan.education.besteng.R.layout.adapter_train_detail_survey_item);
      sKeys.put("layout/adapter_train_file_download_item_0", com.syvovan.education.besteng.R.layout.adapter_train_file_download_item);
      sKeys.put("layout/adapter_trial_video_item_0", com.syvovan.education.besteng.R.layout.adapter_trial_video_item);
      sKeys.put("layout/fragment_exam_fill_0", com.syvovan.education.besteng.R.layout.fragment_exam_fill);
      sKeys.put("layout/fragment_exam_judge_0", com.syvovan.education.besteng.R.layout.fragment_exam_judge);
      sKeys.put("layout/fragment_exam_multiple_choice_0", com.syvovan.education.besteng.R.layout.fragment_exam_multiple_choice);
      sKeys.put("layout/fragment_exam_single_choice_0", com.syvovan.education.besteng.R.layout.fragment_exam_single_choice);
      sKeys.put("layout/fragment_t_d_action_plan_0", com.syvovan.education.besteng.R.layout.fragment_t_d_action_plan);
      sKeys.put("layout/fragment_td_submit_file_0", com.syvovan.education.besteng.R.layout.fragment_td_submit_file);
      sKeys.put("layout/fragment_train_detail_download_0", com.syvovan.education.besteng.R.layout.fragment_train_detail_download);
      sKeys.put("layout/fragment_train_detail_exam_0", com.syvovan.education.besteng.R.layout.fragment_train_detail_exam);
      sKeys.put("layout/fragment_train_detail_home_0", com.syvovan.education.besteng.R.layout.fragment_train_detail_home);
      sKeys.put("layout/fragment_train_detail_homework_0", com.syvovan.education.besteng.R.layout.fragment_train_detail_homework);
      sKeys.put("layout/fragment_train_detail_live_0", com.syvovan.education.besteng.R.layout.fragment_train_detail_live);
      sKeys.put("layout/fragment_train_detail_position_0", com.syvovan.education.besteng.R.layout.fragment_train_detail_position);
      sKeys.put("layout/fragment_train_detail_survey_0", com.syvovan.education.besteng.R.layout.fragment_train_detail_survey);
      sKeys.put("layout/fragment_train_detail_teacher_0", com.syvovan.education.besteng.R.layout.fragment_train_detail_teacher);
      sKeys.put("layout/layout_action_plan_diy_item_0", com.syvovan.education.besteng.R.layout.layout_action_plan_diy_item);
      sKeys.put("layout/layout_homework_type_file_0", com.syvovan.education.besteng.R.layout.layout_homework_type_file);
      sKeys.put("layout/layout_homework_type_img_0", com.syvovan.education.besteng.R.layout.layout_homework_type_img);
      sKeys.put("layout/layout_homework_type_txt_0", com.syvovan.education.besteng.R.layout.layout_homework_type_txt);
      sKeys.put("layout/layout_submit_dialog_progress_0", com.syvovan.education.besteng.R.layout.layout_submit_dialog_progress);
      sKeys.put("layout/layout_td_action_plan_execute_item_0", com.syvovan.education.besteng.R.layout.layout_td_action_plan_execute_item);
      sKeys.put("layout/layout_td_action_plan_item_0", com.syvovan.education.besteng.R.layout.layout_td_action_plan_item);
      sKeys.put("layout/layout_td_action_plan_item_person_item_0", com.syvovan.education.besteng.R.layout.layout_td_action_plan_item_person_item);
      sKeys.put("layout/layout_td_teacher_order_item_0", com.syvovan.education.besteng.R.layout.layout_td_teacher_order_item);
      sKeys.put("layout/layout_train_convention_custom_image_0", com.syvovan.education.besteng.R.layout.layout_train_convention_custom_image);
      sKeys.put("layout/layout_train_convention_custom_text_0", com.syvovan.education.besteng.R.layout.layout_train_convention_custom_text);
      sKeys.put("layout/layout_train_convention_custom_title_0", com.syvovan.education.besteng.R.layout.layout_train_convention_custom_title);
      sKeys.put("layout/layout_train_detail_function_item_0", com.syvovan.education.besteng.R.layout.layout_train_detail_function_item);
      sKeys.put("layout/layout_train_location_analysis_item_0", com.syvovan.education.besteng.R.layout.layout_train_location_analysis_item);
      // This is the last of 62 puts, one per layout, mirroring the 62 entries of
      // INTERNAL_LAYOUT_ID_LOOKUP. If a layout is added to one table but not the other,
      // getLayoutId and getDataBinder disagree about it.
      sKeys.put("layout/list_item_image_0", com.syvovan.education.besteng.R.layout.list_item_image);
    }
  }
}
