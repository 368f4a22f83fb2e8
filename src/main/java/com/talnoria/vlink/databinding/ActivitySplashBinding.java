/*
 * Binds the activity_splash layout, exposing a Lottie animation view, a text view and an image
 * view under a ConstraintLayout root. Both inflate overloads end in bind. bind finds the three
 * children and builds the binding, or throws naming the first ID it could not find.
 */
package com.talnoria.vlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talnoria.vlink.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final TextView logoTitle;

  @NonNull
  public final ImageView pharmaLogo;

  /**
   * Only bind reaches this constructor, so all three children are already known to be non-null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull TextView logoTitle,
      @NonNull ImageView pharmaLogo) {
    this.rootView = rootView;
    this.animView = animView;
    this.logoTitle = logoTitle;
    this.pharmaLogo = pharmaLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because attaching here would make the inflater return the parent
    // instead of the splash root. Attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Example: if animView and logo_title are present but pharma_logo is not, id holds
    // R.id.pharma_logo when the block is left, and the exception names that ID.
    missingId: {
      id = R.id.animView;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.logo_title;
      TextView logoTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoTitle == null) {
        break missingId;
      }

      id = R.id.pharma_logo;
      ImageView pharmaLogo = ViewBindings.findChildViewById(rootView, id);
      if (pharmaLogo == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, animView, logoTitle,
          pharmaLogo);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
