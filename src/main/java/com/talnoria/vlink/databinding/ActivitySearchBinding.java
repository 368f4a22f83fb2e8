/*
 * Binds the activity_search layout to typed fields, so callers reach its three spinners, cards,
 * containers, text views and button without repeated lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds fifteen children in a fixed order and builds the
 * binding only when every one is found. Instances never change after creation: the private
 * constructor is the only place that sets the fields, and each field keeps the view found at bind
 * time.
 */
package com.talnoria.vlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoria.vlink.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. It is set only from bind's cast of the
   * view passed to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView act;

  @NonNull
  public final RelativeLayout actCtn;

  @NonNull
  public final Spinner activity;

  @NonNull
  public final RelativeLayout appbarContener;

  @NonNull
  public final Spinner district;

  @NonNull
  public final RelativeLayout districtCtn;

  @NonNull
  public final CardView dst;

  @NonNull
  public final LinearLayout lnrCtn;

  @NonNull
  public final TextView quantiteTv;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView title;

  @NonNull
  public final Spinner ville;

  @NonNull
  public final CardView vlt;

  @NonNull
  public final RelativeLayout vltCtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before this runs.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull CardView act,
      @NonNull RelativeLayout actCtn, @NonNull Spinner activity,
      @NonNull RelativeLayout appbarContener, @NonNull Spinner district,
      @NonNull RelativeLayout districtCtn, @NonNull CardView dst, @NonNull LinearLayout lnrCtn,
      @NonNull TextView quantiteTv, @NonNull Button searchButton, @NonNull TextView textView6,
      @NonNull TextView title, @NonNull Spinner ville, @NonNull CardView vlt,
      @NonNull RelativeLayout vltCtn) {
    this.rootView = rootView;
    this.act = act;
    this.actCtn = actCtn;
    this.activity = activity;
    this.appbarContener = appbarContener;
    this.district = district;
    this.districtCtn = districtCtn;
    this.dst = dst;
    this.lnrCtn = lnrCtn;
    this.quantiteTv = quantiteTv;
    this.searchButton = searchButton;
    this.textView6 = textView6;
    this.title = title;
    this.ville = ville;
    this.vlt = vlt;
    this.vltCtn = vltCtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the inflater does not turn the layout root's layout_ attributes
   * into layout params, and the result is not attached to anything.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent rather
    // than the new root, and bind would receive the wrong view. The parent is still passed so it
    // can supply layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all fifteen lookups succeed and throws otherwise, so callers never
   * get a half-filled binding. The view must be a RelativeLayout, or the cast in the constructor
   * call throws a ClassCastException.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still names the
    // view that failed. Example: if act and act_ctn are found but activity is not, the block is
    // left with id equal to R.id.activity, and that ID is the one reported; the later district
    // through vlt_ctn lookups never run.
    missingId: {
      id = R.id.act;
      CardView act = ViewBindings.findChildViewById(rootView, id);
      if (act == null) {
        break missingId;
      }

      id = R.id.act_ctn;
      RelativeLayout actCtn = ViewBindings.findChildViewById(rootView, id);
      if (actCtn == null) {
        break missingId;
      }

      id = R.id.activity;
      Spinner activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.appbarContener;
      RelativeLayout appbarContener = ViewBindings.findChildViewById(rootView, id);
      if (appbarContener == null) {
        break missingId;
      }

      id = R.id.district;
      Spinner district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.district_ctn;
      RelativeLayout districtCtn = ViewBindings.findChildViewById(rootView, id);
      if (districtCtn == null) {
        break missingId;
      }

      id = R.id.dst;
      CardView dst = ViewBindings.findChildViewById(rootView, id);
      if (dst == null) {
        break missingId;
      }

      id = R.id.lnr_ctn;
      LinearLayout lnrCtn = ViewBindings.findChildViewById(rootView, id);
      if (lnrCtn == null) {
        break missingId;
      }

      id = R.id.quantite_tv;
      TextView quantiteTv = ViewBindings.findChildViewById(rootView, id);
      if (quantiteTv == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ville;
      Spinner ville = ViewBindings.findChildViewById(rootView, id);
      if (ville == null) {
        break missingId;
      }

      id = R.id.vlt;
      CardView vlt = ViewBindings.findChildViewById(rootView, id);
      if (vlt == null) {
        break missingId;
      }

      id = R.id.vlt_ctn;
      RelativeLayout vltCtn = ViewBindings.findChildViewById(rootView, id);
      if (vltCtn == null) {
        break missingId;
      }

      return new ActivitySearchBinding((RelativeLayout) rootView, act, actCtn, activity,
          appbarContener, district, districtCtn, dst, lnrCtn, quantiteTv, searchButton, textView6,
          title, ville, vlt, vltCtn);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the layout ID
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
