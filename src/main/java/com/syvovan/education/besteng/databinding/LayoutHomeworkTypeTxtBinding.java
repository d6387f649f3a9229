/*
 * Gives typed access to the layout_homework_type_txt views: an EditText, a ConstraintLayout Group
 * and a TextView. Its static inflate and bind factories all end in ViewDataBinding calls with this
 * layout id, and each returns the concrete subclass. That subclass supplies the three views to the
 * protected constructor, where they are fixed for the binding's lifetime.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

public abstract class LayoutHomeworkTypeTxtBinding extends ViewDataBinding {
  @NonNull
  public final EditText mEditTextQuestionFill;

  @NonNull
  public final Group mGroupFill;

  @NonNull
  public final TextView mTextViewQuestionFill;

  /**
   * All three view fields are final and assigned only here. _localFieldCount goes to the base
   * class for observable-field tracking.
   */
  protected LayoutHomeworkTypeTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEditTextQuestionFill, Group mGroupFill, TextView mTextViewQuestionFill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEditTextQuestionFill = mEditTextQuestionFill;
    this.mGroupFill = mGroupFill;
    this.mTextViewQuestionFill = mTextViewQuestionFill;
  }

  @NonNull
  public static LayoutHomeworkTypeTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeworkTypeTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is false, the inflated view is returned unattached.
    return ViewDataBinding.<LayoutHomeworkTypeTxtBinding>inflateInternal(inflater, R.layout.layout_homework_type_txt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeworkTypeTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeworkTypeTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller owns adding the returned root.
    return ViewDataBinding.<LayoutHomeworkTypeTxtBinding>inflateInternal(inflater, R.layout.layout_homework_type_txt, null, false, component);
  }

  public static LayoutHomeworkTypeTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeworkTypeTxtBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views inflated from layout_homework_type_txt. The cast depends on the base
    // class building this binding type for that layout id.
    return (LayoutHomeworkTypeTxtBinding)bind(component, view, R.layout.layout_homework_type_txt);
  }
}
