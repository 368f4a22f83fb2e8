/*
 * Holds typed references to the activity_main_partner layout's root RelativeLayout and its ten
 * required children (one RelativeLayout, two Buttons and seven TextViews), so callers can use
 * fields instead of repeated lookups. Either inflate overload builds the layout and passes its
 * root to bind. bind looks up each child by id and only then calls the private constructor, so
 * every instance has all fields set. A layout missing any of those ids yields a
 * NullPointerException naming the first absent one, rather than a partly filled binding.
 */
package com.talnoria.vlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoria.vlink.R;

public final class ActivityMainPartnerBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout, so callers get the concrete root type
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbarContener;

  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textheader;

  @NonNull
  public final TextView title;

  /**
   * Private, so the only path to an instance is bind, which has already checked every argument
   * against null.
   */
  private ActivityMainPartnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbarContener, @NonNull Button button, @NonNull Button button2,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textheader,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appbarContener = appbarContener;
    this.button = button;
    this.button2 = button2;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textheader = textheader;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container;
    // callers who need them use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only to build layout params;
    // attaching is done separately below. With attachToParent true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_main_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a required view throws while its root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainPartnerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups stop at the first miss: if both button and title are absent, only button is
    // reported, since id still holds R.id.button at the break.
    missingId: {
      id = R.id.appbarContener;
      RelativeLayout appbarContener = ViewBindings.findChildViewById(rootView, id);
      if (appbarContener == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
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

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all ten
      // children were found.
      return new ActivityMainPartnerBinding((RelativeLayout) rootView, appbarContener, button,
          button2, textView, textView2, textView3, textView4, textView5, textheader, title);
    }
    // getResourceName maps the int id back to its package:type/entry name, so a missing textView3
    // gives a message ending in id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
