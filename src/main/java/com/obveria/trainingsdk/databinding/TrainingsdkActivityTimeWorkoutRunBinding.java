/*
 * Wraps one inflated layout tree in an object that holds a typed reference to each of its required
 * child views, so callers reach them as fields instead of repeating id lookups. Both inflate
 * overloads create the tree from R.layout.trainingsdk_activity_time_workout_run and pass it to
 * bind. bind looks up every id in a fixed order and then either calls the private constructor with
 * all of them or throws, naming the first id it could not find. bind can also be called directly
 * on a tree inflated elsewhere, as long as that tree's root is a LinearLayout. Instances share no
 * state; each holds references into the single tree it was built from.
 */
package com.obveria.trainingsdk.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obveria.trainingsdk.R;
import com.obveria.trainingsdk.legacy.core.CustomTextView;

/**
 * Instances exist only through inflate or bind, because the constructor is private. The fields are
 * final, so a binding keeps pointing at the views found when it was created and does not follow a
 * later re-inflation.
 */
public final class TrainingsdkActivityTimeWorkoutRunBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept as the LinearLayout it was cast to. getRoot returns it
   * so a caller can attach the whole tree or set it as content.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field below is non-null once construction finishes, because bind returns only after
   * every lookup has succeeded. Each declared type is the class that bind casts the found view to.
   */
  @NonNull
  public final CustomTextView icMove;

  @NonNull
  public final CustomTextView icSkill;

  @NonNull
  public final CustomTextView icTarget;

  @NonNull
  public final CustomTextView ivWorkMoveExVidInfoOpt;

  @NonNull
  public final CustomTextView ivWorkMoveExVidNext;

  @NonNull
  public final CustomTextView ivWorkMoveExVidState;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llWorkExVidTitle;

  @NonNull
  public final LinearLayout llWorkMoveExVidCycle;

  @NonNull
  public final LinearLayout llWorkMoveExVidInfo;

  @NonNull
  public final LinearLayout llWorkMoveExVidInfoMove;

  @NonNull
  public final LinearLayout llWorkMoveExVidInfoSep;

  @NonNull
  public final LinearLayout llWorkMoveExVidInfoSkills;

  @NonNull
  public final LinearLayout llWorkMoveExVidInfoTarget;

  @NonNull
  public final LinearLayout llWorkMoveExVidProgress;

  @NonNull
  public final LinearLayout llWorkVidExInfo;

  @NonNull
  public final ProgressBar pbWorkMoveExVidProgress;

  @NonNull
  public final RelativeLayout rlWorkMoveExVidContent;

  @NonNull
  public final LinearLayout rlWorkMoveExVidInfo;

  @NonNull
  public final ImageView separator;

  @NonNull
  public final ImageView separator2;

  @NonNull
  public final SurfaceView sfvWorkMoveExVid;

  @NonNull
  public final TextView tvWorkMoveExVidCountdown;

  @NonNull
  public final TextView tvWorkMoveExVidCues;

  @NonNull
  public final TextView tvWorkMoveExVidCycle;

  @NonNull
  public final TextView tvWorkMoveExVidCycleTime;

  @NonNull
  public final TextView tvWorkMoveExVidExer;

  @NonNull
  public final TextView tvWorkMoveExVidInfoCues;

  @NonNull
  public final TextView tvWorkMoveExVidInfoMove;

  @NonNull
  public final TextView tvWorkMoveExVidInfoOpt;

  @NonNull
  public final TextView tvWorkMoveExVidInfoSkills;

  @NonNull
  public final TextView tvWorkMoveExVidInfoTarget;

  @NonNull
  public final TextView tvWorkMoveExVidNext;

  @NonNull
  public final TextView tvWorkMoveExVidProgress;

  @NonNull
  public final TextView tvWorkMoveExVidState;

  @NonNull
  public final TextView tvWorkMoveExVidTitle;

  @NonNull
  public final TextView tvWorkMoveExVidTitle2;

  /**
   * Stores the references without checking them, since bind does all null checks before calling.
   * The argument order here must match the call in bind exactly: many parameters share a type, so
   * a swap would still compile.
   */
  private TrainingsdkActivityTimeWorkoutRunBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView icMove, @NonNull CustomTextView icSkill,
      @NonNull CustomTextView icTarget, @NonNull CustomTextView ivWorkMoveExVidInfoOpt,
      @NonNull CustomTextView ivWorkMoveExVidNext, @NonNull CustomTextView ivWorkMoveExVidState,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llWorkExVidTitle,
      @NonNull LinearLayout llWorkMoveExVidCycle, @NonNull LinearLayout llWorkMoveExVidInfo,
      @NonNull LinearLayout llWorkMoveExVidInfoMove, @NonNull LinearLayout llWorkMoveExVidInfoSep,
      @NonNull LinearLayout llWorkMoveExVidInfoSkills,
      @NonNull LinearLayout llWorkMoveExVidInfoTarget,
      @NonNull LinearLayout llWorkMoveExVidProgress, @NonNull LinearLayout llWorkVidExInfo,
      @NonNull ProgressBar pbWorkMoveExVidProgress,
      @NonNull RelativeLayout rlWorkMoveExVidContent, @NonNull LinearLayout rlWorkMoveExVidInfo,
      @NonNull ImageView separator, @NonNull ImageView separator2,
      @NonNull SurfaceView sfvWorkMoveExVid, @NonNull TextView tvWorkMoveExVidCountdown,
      @NonNull TextView tvWorkMoveExVidCues, @NonNull TextView tvWorkMoveExVidCycle,
      @NonNull TextView tvWorkMoveExVidCycleTime, @NonNull TextView tvWorkMoveExVidExer,
      @NonNull TextView tvWorkMoveExVidInfoCues, @NonNull TextView tvWorkMoveExVidInfoMove,
      @NonNull TextView tvWorkMoveExVidInfoOpt, @NonNull TextView tvWorkMoveExVidInfoSkills,
      @NonNull TextView tvWorkMoveExVidInfoTarget, @NonNull TextView tvWorkMoveExVidNext,
      @NonNull TextView tvWorkMoveExVidProgress, @NonNull TextView tvWorkMoveExVidState,
      @NonNull TextView tvWorkMoveExVidTitle, @NonNull TextView tvWorkMoveExVidTitle2) {
    this.rootView = rootView;
    this.icMove = icMove;
    this.icSkill = icSkill;
    this.icTarget = icTarget;
    this.ivWorkMoveExVidInfoOpt = ivWorkMoveExVidInfoOpt;
    this.ivWorkMoveExVidNext = ivWorkMoveExVidNext;
    this.ivWorkMoveExVidState = ivWorkMoveExVidState;
    this.llProgress = llProgress;
    this.llWorkExVidTitle = llWorkExVidTitle;
    this.llWorkMoveExVidCycle = llWorkMoveExVidCycle;
    this.llWorkMoveExVidInfo = llWorkMoveExVidInfo;
    this.llWorkMoveExVidInfoMove = llWorkMoveExVidInfoMove;
    this.llWorkMoveExVidInfoSep = llWorkMoveExVidInfoSep;
    this.llWorkMoveExVidInfoSkills = llWorkMoveExVidInfoSkills;
    this.llWorkMoveExVidInfoTarget = llWorkMoveExVidInfoTarget;
    this.llWorkMoveExVidProgress = llWorkMoveExVidProgress;
    this.llWorkVidExInfo = llWorkVidExInfo;
    this.pbWorkMoveExVidProgress = pbWorkMoveExVidProgress;
    this.rlWorkMoveExVidContent = rlWorkMoveExVidContent;
    this.rlWorkMoveExVidInfo = rlWorkMoveExVidInfo;
    this.separator = separator;
    this.separator2 = separator2;
    this.sfvWorkMoveExVid = sfvWorkMoveExVid;
    this.tvWorkMoveExVidCountdown = tvWorkMoveExVidCountdown;
    this.tvWorkMoveExVidCues = tvWorkMoveExVidCues;
    this.tvWorkMoveExVidCycle = tvWorkMoveExVidCycle;
    this.tvWorkMoveExVidCycleTime = tvWorkMoveExVidCycleTime;
    this.tvWorkMoveExVidExer = tvWorkMoveExVidExer;
    this.tvWorkMoveExVidInfoCues = tvWorkMoveExVidInfoCues;
    this.tvWorkMoveExVidInfoMove = tvWorkMoveExVidInfoMove;
    this.tvWorkMoveExVidInfoOpt = tvWorkMoveExVidInfoOpt;
    this.tvWorkMoveExVidInfoSkills = tvWorkMoveExVidInfoSkills;
    this.tvWorkMoveExVidInfoTarget = tvWorkMoveExVidInfoTarget;
    this.tvWorkMoveExVidNext = tvWorkMoveExVidNext;
    this.tvWorkMoveExVidProgress = tvWorkMoveExVidProgress;
    this.tvWorkMoveExVidState = tvWorkMoveExVidState;
    this.tvWorkMoveExVidTitle = tvWorkMoveExVidTitle;
    this.tvWorkMoveExVidTitle2 = tvWorkMoveExVidTitle2;
  }

  /**
   * Returns the same root on every call. After inflate without attaching, the caller still has to
   * add this view to a parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root element gets no layout params from a parent and
   * nothing is attached. This is the same as calling the three-argument form with null and false.
   */
  @NonNull
  public static TrainingsdkActivityTimeWorkoutRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingsdkActivityTimeWorkoutRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. With true, the inflater
    // would return the parent instead of the new root, and bind would then search and cast the
    // wrong view. Passing the parent still lets the root's layout attributes become layout params
    // for it.
    View root = inflater.inflate(R.layout.trainingsdk_activity_time_workout_run, parent, false);
    // Attaching is done by hand after inflation. A true attachToParent needs a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's root is the inflated view whether or not it was attached. bind throws
    // if the layout lacks any required id.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not only trees made by inflate. Lookups run top to bottom
   * and stop at the first miss, so the exception names only that one id even when several are
   * absent. For example, if both icSkill and separator were missing, icSkill would be reported
   * because it is checked earlier.
   */
  @NonNull
  public static TrainingsdkActivityTimeWorkoutRunBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    // id is declared before the labeled block, so its last assigned value survives the break and
    // can be turned into a name after the block.
    missingId: {
      id = R.id.icMove;
      // The generic result of findChildViewById is cast to the declared type on assignment. A view
      // with this id but an unrelated class therefore fails with ClassCastException rather than
      // null, while null means no view with the id was found.
      CustomTextView icMove = ViewBindings.findChildViewById(rootView, id);
      if (icMove == null) {
        break missingId;
      }

      id = R.id.icSkill;
      CustomTextView icSkill = ViewBindings.findChildViewById(rootView, id);
      if (icSkill == null) {
        break missingId;
      }

      id = R.id.icTarget;
      CustomTextView icTarget = ViewBindings.findChildViewById(rootView, id);
      if (icTarget == null) {
        break missingId;
      }

      id = R.id.iv_Work_Move_Ex_Vid_info_opt;
      CustomTextView ivWorkMoveExVidInfoOpt = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkMoveExVidInfoOpt == null) {
        break missingId;
      }

      id = R.id.iv_Work_Move_Ex_Vid_next;
      CustomTextView ivWorkMoveExVidNext = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkMoveExVidNext == null) {
        break missingId;
      }

      id = R.id.iv_Work_Move_Ex_Vid_state;
      CustomTextView ivWorkMoveExVidState = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkMoveExVidState == null) {
        break missingId;
      }

      id = R.id.ll_Progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_Work_Ex_Vid_title;
      LinearLayout llWorkExVidTitle = ViewBindings.findChildViewById(rootView, id);
      if (llWorkExVidTitle == null) {
        break missingId;
      }

      id = R.id.ll_Work_Move_Ex_Vid_cycle;
      LinearLayout llWorkMoveExVidCycle = ViewBindings.findChildViewById(rootView, id);
      if (llWorkMoveExVidCycle == null) {
        break missingId;
      }

      id = R.id.ll_Work_Move_Ex_Vid_info;
      LinearLayout llWorkMoveExVidInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWorkMoveExVidInfo == null) {
        break missingId;
      }

      id = R.id.ll_Work_Move_Ex_Vid_info_move;
      LinearLayout llWorkMoveExVidInfoMove = ViewBindings.findChildViewById(rootView, id);
      if (llWorkMoveExVidInfoMove == null) {
        break missingId;
      }

      id = R.id.ll_Work_Move_Ex_Vid_info_sep;
      LinearLayout llWorkMoveExVidInfoSep = ViewBindings.findChildViewById(rootView, id);
      if (llWorkMoveExVidInfoSep == null) {
        break missingId;
      }

      id = R.id.ll_Work_Move_Ex_Vid_info_skills;
      LinearLayout llWorkMoveExVidInfoSkills = ViewBindings.findChildViewById(rootView, id);
      if (llWorkMoveExVidInfoSkills == null) {
        break missingId;
      }

      id = R.id.ll_Work_Move_Ex_Vid_info_target;
      LinearLayout llWorkMoveExVidInfoTarget = ViewBindings.findChildViewById(rootView, id);
      if (llWorkMoveExVidInfoTarget == null) {
        break missingId;
      }

      id = R.id.ll_Work_Move_Ex_Vid_progress;
      LinearLayout llWorkMoveExVidProgress = ViewBindings.findChildViewById(rootView, id);
      if (llWorkMoveExVidProgress == null) {
        break missingId;
      }

      id = R.id.ll_Work_Vid_Ex_info;
      LinearLayout llWorkVidExInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWorkVidExInfo == null) {
        break missingId;
      }

      // Beyond the assignment cast there is no type check, so a subclass of ProgressBar carrying
      // this id is accepted.
      id = R.id.pb_Work_Move_Ex_Vid_progress;
      ProgressBar pbWorkMoveExVidProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbWorkMoveExVidProgress == null) {
        break missingId;
      }

      id = R.id.rl_Work_Move_Ex_Vid_content;
      RelativeLayout rlWorkMoveExVidContent = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkMoveExVidContent == null) {
        break missingId;
      }

      // The view with id rl_Work_Move_Ex_Vid_info must be a LinearLayout, or a subclass of one,
      // for this assignment to succeed.
      id = R.id.rl_Work_Move_Ex_Vid_info;
      LinearLayout rlWorkMoveExVidInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlWorkMoveExVidInfo == null) {
        break missingId;
      }

      id = R.id.separator;
      ImageView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      ImageView separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.sfv_Work_Move_Ex_Vid;
      SurfaceView sfvWorkMoveExVid = ViewBindings.findChildViewById(rootView, id);
      if (sfvWorkMoveExVid == null) {
        break missingId;
      }

      id = R.id.tv_Work_Move_Ex_Vid_countdown;
      TextView tvWorkMoveExVidCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveExVidCountdown == null) {
        break missingId;
      }

      id = R.id.tv_Work_Move_Ex_Vid_cues;
      TextView tvWorkMoveExVidCues = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveExVidCues == null) {
        break missingId;
      }

      id = R.id.tv_Work_Move_Ex_Vid_cycle;
      TextView tvWorkMoveExVidCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveExVidCycle == null) {
        break missingId;
      }

      id = R.id.tv_Work_Move_Ex_Vid_cycle_time;
      TextView tvWorkMoveExVidCycleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveExVidCycleTime == null) {
        break missingId;
      }

      id = R.id.tv_Work_Move_Ex_Vid_exer;
      TextView tvWorkMoveExVidExer = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveExVidExer == null) {
        break missingId;
      }

      id = R.id.tv_Work_Move_Ex_Vid_info_cues;
      TextView tvWorkMoveExVidInfoCues = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveExVidInfoCues == null) {
        break missingId;
      }

      id = R.id.tv_Work_Move_Ex_Vid_info_move;
      TextView tvWorkMoveExVidInfoMove = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveExVidInfoMove == null) {
        break missingId;
      }

      id = R.id.tv_Work_Move_Ex_Vid_info_opt;
      TextView tvWorkMoveExVidInfoOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveExVidInfoOpt == null) {
        break missingId;
      }

      id = R.id.tv_Work_Move_Ex_Vid_info_skills;
      TextView tvWorkMoveExVidInfoSkills = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveExVidInfoSkills == null) {
        break missingId;
      }

      id = R.id.tv_Work_Move_Ex_Vid_info_target;
      TextView tvWorkMoveExVidInfoTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveExVidInfoTarget == null) {
        break missingId;
      }

      id = R.id.tv_Work_Move_Ex_Vid_next;
      TextView tvWorkMoveExVidNext = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveExVidNext == null) {
        break missingId;
      }

      id = R.id.tv_Work_Move_Ex_Vid_progress;
      TextView tvWorkMoveExVidProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveExVidProgress == null) {
        break missingId;
      }

      id = R.id.tv_Work_Move_Ex_Vid_state;
      TextView tvWorkMoveExVidState = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveExVidState == null) {
        break missingId;
      }

      id = R.id.tv_Work_Move_Ex_Vid_title;
      TextView tvWorkMoveExVidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveExVidTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 37 child views were found.
      id = R.id.tv_Work_Move_Ex_Vid_title2;
      TextView tvWorkMoveExVidTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkMoveExVidTitle2 == null) {
        break missingId;
      }

      // rootView itself is never looked up; it is cast to LinearLayout only here. A root of the
      // wrong type therefore surfaces as ClassCastException, and only once every child id is
      // present.
      return new TrainingsdkActivityTimeWorkoutRunBinding((LinearLayout) rootView, icMove, icSkill,
          icTarget, ivWorkMoveExVidInfoOpt, ivWorkMoveExVidNext, ivWorkMoveExVidState, llProgress,
          llWorkExVidTitle, llWorkMoveExVidCycle, llWorkMoveExVidInfo, llWorkMoveExVidInfoMove,
          llWorkMoveExVidInfoSep, llWorkMoveExVidInfoSkills, llWorkMoveExVidInfoTarget,
          llWorkMoveExVidProgress, llWorkVidExInfo, pbWorkMoveExVidProgress, rlWorkMoveExVidContent,
          rlWorkMoveExVidInfo, separator, separator2, sfvWorkMoveExVid, tvWorkMoveExVidCountdown,
          tvWorkMoveExVidCues, tvWorkMoveExVidCycle, tvWorkMoveExVidCycleTime, tvWorkMoveExVidExer,
          tvWorkMoveExVidInfoCues, tvWorkMoveExVidInfoMove, tvWorkMoveExVidInfoOpt,
          tvWorkMoveExVidInfoSkills, tvWorkMoveExVidInfoTarget, tvWorkMoveExVidNext,
          tvWorkMoveExVidProgress, tvWorkMoveExVidState, tvWorkMoveExVidTitle,
          tvWorkMoveExVidTitle2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and would itself throw Resources.NotFoundException
    // if the id were unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
