/*
 * Wraps the activity_main layout in an object holding two Buttons, two ImageViews, six TextViews
 * and the appbarContener container as public final fields. The inflate overloads create the view
 * tree and pass it to bind, while bind alone finds each child by ID and builds the instance.
 * Lookups stop at the first view that is absent, and no object is returned in that case, so a
 * returned binding always has all eleven fields set.
 */
package com.talnoria.vlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoria.vlink.R;

/**
 * Holds no state beyond the views themselves, so one instance stays tied to the single view tree
 * it was bound from.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbarContener;

  @NonNull
  public final Button buttonImmobilier;

  @NonNull
  public final Button buttonService;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textheader;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView villBtn;

  /**
   * Private; bind is the only caller and passes views already known to be non-null, in the same
   * order as the parameters.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbarContener, @NonNull Button buttonImmobilier,
      @NonNull Button buttonService, @NonNull ImageView shareBtn, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textheader, @NonNull TextView title, @NonNull ImageView villBtn) {
    this.rootView = rootView;
    this.appbarContener = appbarContener;
    this.buttonImmobilier = buttonImmobilier;
    this.buttonService = buttonService;
    this.shareBtn = shareBtn;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textheader = textheader;
    this.title = title;
    this.villBtn = villBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root layout attributes that need a container are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so that LayoutParams come
    // from parent while the add stays under this method's control.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When this is true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so when a lookup returns null and the break skips the
    // return, id still names that view. For example, if button_service is missing, id equals
    // R.id.button_service and the lookups after it never run.
    missingId: {
      id = R.id.appbarContener;
      RelativeLayout appbarContener = ViewBindings.findChildViewById(rootView, id);
      if (appbarContener == null) {
        break missingId;
      }

      id = R.id.button_immobilier;
      Button buttonImmobilier = ViewBindings.findChildViewById(rootView, id);
      if (buttonImmobilier == null) {
        break missingId;
      }

      id = R.id.button_service;
      Button buttonService = ViewBindings.findChildViewById(rootView, id);
      if (buttonService == null) {
        break missingId;
      }

      // shareBtn and villBtn are looked up as ImageView. A view of another class under either ID
      // throws ClassCastException at the assignment instead of reaching the null check.
      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textheader;
      TextView textheader = ViewBindings.findChildViewById(rootView, id);
      if (textheader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.villBtn;
      ImageView villBtn = ViewBindings.findChildViewById(rootView, id);
      if (villBtn == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, appbarContener, buttonImmobilier,
          buttonService, shareBtn, textView, textView2, textView3, textView4, textheader, title,
          villBtn);
    }
    // getResourceName turns the stored ID into package:type/entry text, so the message names the
    // first view found absent, not every view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
