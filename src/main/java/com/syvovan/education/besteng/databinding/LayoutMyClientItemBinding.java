/*
 * Binds the LinearLayout root and sixteen child views of the client item layout: a CheckBox, three
 * ImageViews, two LinearLayouts, a RecyclerView, three TextViews, five RoundTextViews and one
 * plain View. Both inflate overloads end in bind. bind looks up the sixteen ids one after another
 * in a fixed order, and only once all are found does it cast the root and call the private
 * constructor. A missing id stops binding with a NullPointerException that names it, so the caller
 * never receives a partially filled binding.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.RoundTextView;
import com.syvovan.education.besteng.R;

public final class LayoutMyClientItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDel;

  @NonNull
  public final ImageView ivClientAvatar;

  @NonNull
  public final ImageView ivClientCall;

  @NonNull
  public final ImageView ivClientEdit;

  @NonNull
  public final LinearLayout llMyClientAppoint;

  @NonNull
  public final LinearLayout llMyClientCar;

  /**
   * bind only finds this RecyclerView and sets nothing on it; any adapter it shows must come from
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerviewAppoint;

  @NonNull
  public final TextView tvClientNickname;

  @NonNull
  public final TextView tvClientPhone;

  @NonNull
  public final TextView tvMyClientAppointOpen;

  /**
   * These are five RoundTextView fields under the numbered ids tv_my_client_car_1 to _5; each is
   * looked up and null-checked on its own, so a layout with fewer than five makes bind throw.
   */
  @NonNull
  public final RoundTextView tvMyClientCar1;

  @NonNull
  public final RoundTextView tvMyClientCar2;

  @NonNull
  public final RoundTextView tvMyClientCar3;

  @NonNull
  public final RoundTextView tvMyClientCar4;

  @NonNull
  public final RoundTextView tvMyClientCar5;

  /**
   * Typed as plain View, so any view class under v_bg passes the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View vBg;

  private LayoutMyClientItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDel,
      @NonNull ImageView ivClientAvatar, @NonNull ImageView ivClientCall,
      @NonNull ImageView ivClientEdit, @NonNull LinearLayout llMyClientAppoint,
      @NonNull LinearLayout llMyClientCar, @NonNull RecyclerView recyclerviewAppoint,
      @NonNull TextView tvClientNickname, @NonNull TextView tvClientPhone,
      @NonNull TextView tvMyClientAppointOpen, @NonNull RoundTextView tvMyClientCar1,
      @NonNull RoundTextView tvMyClientCar2, @NonNull RoundTextView tvMyClientCar3,
      @NonNull RoundTextView tvMyClientCar4, @NonNull RoundTextView tvMyClientCar5,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.cbDel = cbDel;
    this.ivClientAvatar = ivClientAvatar;
    this.ivClientCall = ivClientCall;
    this.ivClientEdit = ivClientEdit;
    this.llMyClientAppoint = llMyClientAppoint;
    this.llMyClientCar = llMyClientCar;
    this.recyclerviewAppoint = recyclerviewAppoint;
    this.tvClientNickname = tvClientNickname;
    this.tvClientPhone = tvClientPhone;
    this.tvMyClientAppointOpen = tvMyClientAppointOpen;
    this.tvMyClientCar1 = tvMyClientCar1;
    this.tvMyClientCar2 = tvMyClientCar2;
    this.tvMyClientCar3 = tvMyClientCar3;
    this.tvMyClientCar4 = tvMyClientCar4;
    this.tvMyClientCar5 = tvMyClientCar5;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyClientItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; without a parent the inflater skips the root's layout attributes
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the inflater never attaches; attachToParent
    // true then adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_my_client_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyClientItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that failed:
    // for example, R.id.recyclerview_appoint when the first six views exist but that one does not.
    missingId: {
      id = R.id.cb_del;
      // findViewById also matches rootView itself and returns the first match it finds, so a
      // duplicated id in the tree binds whichever view is reached first.
      CheckBox cbDel = rootView.findViewById(id);
      if (cbDel == null) {
        break missingId;
      }

      id = R.id.iv_client_avatar;
      ImageView ivClientAvatar = rootView.findViewById(id);
      if (ivClientAvatar == null) {
        break missingId;
      }

      id = R.id.iv_client_call;
      ImageView ivClientCall = rootView.findViewById(id);
      if (ivClientCall == null) {
        break missingId;
      }

      id = R.id.iv_client_edit;
      ImageView ivClientEdit = rootView.findViewById(id);
      if (ivClientEdit == null) {
        break missingId;
      }

      id = R.id.ll_my_client_appoint;
      LinearLayout llMyClientAppoint = rootView.findViewById(id);
      if (llMyClientAppoint == null) {
        break missingId;
      }

      id = R.id.ll_my_client_car;
      LinearLayout llMyClientCar = rootView.findViewById(id);
      if (llMyClientCar == null) {
        break missingId;
      }

      id = R.id.recyclerview_appoint;
      RecyclerView recyclerviewAppoint = rootView.findViewById(id);
      if (recyclerviewAppoint == null) {
        break missingId;
      }

      id = R.id.tv_client_nickname;
      TextView tvClientNickname = rootView.findViewById(id);
      if (tvClientNickname == null) {
        break missingId;
      }

      id = R.id.tv_client_phone;
      TextView tvClientPhone = rootView.findViewById(id);
      if (tvClientPhone == null) {
        break missingId;
      }

      id = R.id.tv_my_client_appoint_open;
      TextView tvMyClientAppointOpen = rootView.findViewById(id);
      if (tvMyClientAppointOpen == null) {
        break missingId;
      }

      id = R.id.tv_my_client_car_1;
      // The assignment checks the found view's class; a view under this id that is not a
      // RoundTextView throws ClassCastException rather than a missing-id error.
      RoundTextView tvMyClientCar1 = rootView.findViewById(id);
      if (tvMyClientCar1 == null) {
        break missingId;
      }

      id = R.id.tv_my_client_car_2;
      RoundTextView tvMyClientCar2 = rootView.findViewById(id);
      if (tvMyClientCar2 == null) {
        break missingId;
      }

      id = R.id.tv_my_client_car_3;
      RoundTextView tvMyClientCar3 = rootView.findViewById(id);
      if (tvMyClientCar3 == null) {
        break missingId;
      }

      id = R.id.tv_my_client_car_4;
      RoundTextView tvMyClientCar4 = rootView.findViewById(id);
      if (tvMyClientCar4 == null) {
        break missingId;
      }

      id = R.id.tv_my_client_car_5;
      RoundTextView tvMyClientCar5 = rootView.findViewById(id);
      if (tvMyClientCar5 == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new LayoutMyClientItemBinding((LinearLayout) rootView, cbDel, ivClientAvatar,
          ivClientCall, ivClientEdit, llMyClientAppoint, llMyClientCar, recyclerviewAppoint,
          tvClientNickname, tvClientPhone, tvMyClientAppointOpen, tvMyClientCar1, tvMyClientCar2,
          tvMyClientCar3, tvMyClientCar4, tvMyClientCar5, vBg);
    }
    // getResourceName turns the failed id into its full package:type/entry name, so the message
    // identifies the entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
