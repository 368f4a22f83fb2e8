/*
 * Binds the activity_search_list layout: a text view, a ListView, a LinearLayout and a FrameLayout
 * under a ConstraintLayout root. The inflate overloads build the tree and pass its root to bind.
 * bind finds the four children in order and throws, naming the ID, if any of them is absent.
 */
package com.talnoria.vlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoria.vlink.R;

public final class ActivitySearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView critere;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout partnerList;

  @NonNull
  public final FrameLayout partnerNoDataFramelayout;

  /**
   * Only bind calls this constructor, after each of the four lookups has returned non-null.
   */
  private ActivitySearchListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView critere,
      @NonNull ListView list, @NonNull LinearLayout partnerList,
      @NonNull FrameLayout partnerNoDataFramelayout) {
    this.rootView = rootView;
    this.critere = critere;
    this.list = list;
    this.partnerList = partnerList;
    this.partnerNoDataFramelayout = partnerNoDataFramelayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Adding the view to the parent is left to the
    // branch below, so bind receives the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_search_list, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookup order is critere, list, partner_list, then partner_no_data_framelayout. If two
    // views are missing, the one earlier in this order is reported.
    missingId: {
      id = R.id.critere;
      TextView critere = ViewBindings.findChildViewById(rootView, id);
      if (critere == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.partner_list;
      LinearLayout partnerList = ViewBindings.findChildViewById(rootView, id);
      if (partnerList == null) {
        break missingId;
      }

      id = R.id.partner_no_data_framelayout;
      FrameLayout partnerNoDataFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerNoDataFramelayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all four children are present.
      return new ActivitySearchListBinding((ConstraintLayout) rootView, critere, list, partnerList,
          partnerNoDataFramelayout);
    }
    // Turns the int ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
