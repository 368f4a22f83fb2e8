/*
 * Holds typed references to the activity_partner_register_result_success layout's root
 * ConstraintLayout and its three required children, two TextViews and a Button; inflate builds the
 * layout, and bind checks congrat, home and success_msg in that order before the private
 * constructor stores them.
 */
package com.talnoria.vlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoria.vlink.R;

public final class ActivityPartnerRegisterResultSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView congrat;

  @NonNull
  public final Button home;

  @NonNull
  public final TextView successMsg;

  private ActivityPartnerRegisterResultSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView congrat, @NonNull Button home, @NonNull TextView successMsg) {
    this.rootView = rootView;
    this.congrat = congrat;
    this.home = home;
    this.successMsg = successMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerRegisterResultSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerRegisterResultSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, not by the inflater; parent must be non-null when attachToParent
    // is true, and bind runs only after any addView.
    View root = inflater.inflate(R.layout.activity_partner_register_result_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerRegisterResultSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // If home and success_msg are both absent, home is reported, because it is checked first and
    // the break leaves id at R.id.home.
    missingId: {
      id = R.id.congrat;
      TextView congrat = ViewBindings.findChildViewById(rootView, id);
      if (congrat == null) {
        break missingId;
      }

      id = R.id.home;
      Button home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.success_msg;
      TextView successMsg = ViewBindings.findChildViewById(rootView, id);
      if (successMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even with all
      // three children present.
      return new ActivityPartnerRegisterResultSuccessBinding((ConstraintLayout) rootView, congrat,
          home, successMsg);
    }
    // The message ends with the id's package:type/entry name, for example id/success_msg when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
