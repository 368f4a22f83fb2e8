/*
 * Binds the fragment_webview layout: an AppBarLayout, a Toolbar, a text view, two image buttons, a
 * progress bar, a WebView, a FrameLayout and a nested include whose contents IncludeFailedBinding
 * binds. bind checks each child in order, handing the include to that class's own bind, and only
 * then builds the binding. The inflate overloads only build the tree and call bind. Every field is
 * final and non-null once an instance exists.
 */
package com.talnoria.vlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.talnoria.vlink.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Holds a nested binding rather than a view. The include's root is lytFailed.getRoot(), and its
   * children are that binding's fields.
   */
  @NonNull
  public final IncludeFailedBinding lytFailed;

  @NonNull
  public final ImageButton openInBrowser;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so the only way to get an instance is through bind with every child resolved.
   */
  private FragmentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton buttonClose,
      @NonNull FrameLayout customViewContainer, @NonNull TextView dialogTitle,
      @NonNull IncludeFailedBinding lytFailed, @NonNull ImageButton openInBrowser,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonClose = buttonClose;
    this.customViewContainer = customViewContainer;
    this.dialogTitle = dialogTitle;
    this.lytFailed = lytFailed;
    this.openInBrowser = openInBrowser;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the RelativeLayout root that bind
    // expects; with true, the inflater would return the parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.customViewContainer;
      FrameLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.lyt_failed;
      // The include is found here as a plain View. Its type and contents are checked by the nested
      // bind, not at this point.
      View lytFailed = ViewBindings.findChildViewById(rootView, id);
      if (lytFailed == null) {
        break missingId;
      }
      // The nested bind casts this view to LinearLayout and checks btn_failed_retry,
      // failed_message and lyt_no_connection itself. If one of them is missing, its
      // NullPointerException names that inner ID and leaves this bind at once, so the lookups from
      // open_in_browser onward never run.
      IncludeFailedBinding binding_lytFailed = IncludeFailedBinding.bind(lytFailed);

      id = R.id.open_in_browser;
      ImageButton openInBrowser = ViewBindings.findChildViewById(rootView, id);
      if (openInBrowser == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a RelativeLayout.
      return new FragmentWebviewBinding((RelativeLayout) rootView, appBarLayout, buttonClose,
          customViewContainer, dialogTitle, binding_lytFailed, openInBrowser, progressBar, toolbar,
          webView);
    }
    // Only failures among this layout's own IDs reach here; failures inside the include are
    // reported by IncludeFailedBinding.bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
