/*
 * Binds the include_failed layout: a LinearLayout root holding a MaterialButton, a text view and
 * an inner LinearLayout. It can be inflated on its own. It can also be bound through bind to a
 * view that is already inflated, which is how FragmentWebviewBinding uses it for its included
 * section.
 */
package com.talnoria.vlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talnoria.vlink.R;

public final class IncludeFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnFailedRetry;

  @NonNull
  public final TextView failedMessage;

  @NonNull
  public final LinearLayout lytNoConnection;

  /**
   * Only bind calls this constructor, after confirming all three children exist.
   */
  private IncludeFailedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnFailedRetry, @NonNull TextView failedMessage,
      @NonNull LinearLayout lytNoConnection) {
    this.rootView = rootView;
    this.btnFailedRetry = btnFailedRetry;
    this.failedMessage = failedMessage;
    this.lytNoConnection = lytNoConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so that bind gets this layout's own root rather than the parent the
    // inflater would return with attachToRoot true.
    View root = inflater.inflate(R.layout.include_failed, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the include's root view directly, so a parent binding can pass a view it has already
   * found. That view must be a LinearLayout, or the cast below throws a ClassCastException.
   */
  @NonNull
  public static IncludeFailedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookup order is btn_failed_retry, failed_message, then lyt_no_connection. If the button
    // is missing, id stays at R.id.btn_failed_retry and the other two are never looked up.
    missingId: {
      id = R.id.btn_failed_retry;
      MaterialButton btnFailedRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnFailedRetry == null) {
        break missingId;
      }

      id = R.id.failed_message;
      TextView failedMessage = ViewBindings.findChildViewById(rootView, id);
      if (failedMessage == null) {
        break missingId;
      }

      id = R.id.lyt_no_connection;
      LinearLayout lytNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (lytNoConnection == null) {
        break missingId;
      }

      return new IncludeFailedBinding((LinearLayout) rootView, btnFailedRetry, failedMessage,
          lytNoConnection);
    }
    // When called from FragmentWebviewBinding.bind, this message names the inner ID, not
    // lyt_failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
