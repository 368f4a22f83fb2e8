/*
 * Wraps the activity_main_immo layout in an object holding two Buttons, five TextViews and the
 * appbarContener container as public final fields. Both inflate overloads create the tree and end
 * in bind, which looks up each child by ID in a fixed order. bind returns a binding only when all
 * eight views are present, and otherwise throws a NullPointerException naming the first one
 * missing.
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

public final class ActivityMainImmoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbarContener;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textheader;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only source of instances. It stores the views as given and relies on
   * bind having checked each one for null.
   */
  private ActivityMainImmoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbarContener, @NonNull Button button4, @NonNull Button button5,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textheader, @NonNull TextView title) {
    this.rootView = rootView;
    this.appbarContener = appbarContener;
    this.button4 = button4;
    this.button5 = button5;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textheader = textheader;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainImmoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainImmoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting LayoutParams; attachToRoot stays false so the add
    // happens just below and only on request.
    View root = inflater.inflate(R.layout.activity_main_immo, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainImmoBinding bind(@NonNull View rootView) {
    int id;
    // The break skips the return and lands on the throw, with id left at the ID of the view that
    // was null. For example, if button5 is absent, id is R.id.button5 and the text views are never
    // searched.
    missingId: {
      id = R.id.appbarContener;
      RelativeLayout appbarContener = ViewBindings.findChildViewById(rootView, id);
      if (appbarContener == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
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

      // Reached only when all eight lookups returned views. The root cast fails with
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new ActivityMainImmoBinding((RelativeLayout) rootView, appbarContener, button4, button5,
          textView, textView2, textView3, textheader, title);
    }
    // The local String reuses the label's name, which Java allows because labels have their own
    // namespace. The resource name added to the message points at the layout entry that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
