/*
 * Holds typed references to the activity_partner_details layout's root ConstraintLayout and its
 * eleven required children: a MaterialCardView, a CarouselView from the carouselview library, one
 * Button and eight TextViews. The inflate overloads build the layout and hand its root to bind.
 * bind finds every child by id before the private constructor runs, so no field of an instance is
 * null. If any id is absent, bind throws a NullPointerException carrying that id's resource name.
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

import com.google.android.material.card.MaterialCardView;
import com.talnoria.vlink.R;
import com.synnapps.carouselview.CarouselView;

public final class ActivityPartnerDetailsBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  /**
   * Field and id share the spelling carouselViewViewView, while snake_case ids such as ctn_button
   * are held in camelCase fields such as ctnButton.
   */
  @NonNull
  public final CarouselView carouselViewViewView;

  @NonNull
  public final Button ctnButton;

  /**
   * The label and value TextViews form four pairs, for district, name, service and structure; bind
   * requires all eight, and looks up each one by its own id.
   */
  @NonNull
  public final TextView labelPartnerDistrict;

  @NonNull
  public final TextView labelPartnerName;

  @NonNull
  public final TextView labelPartnerService;

  @NonNull
  public final TextView labelPartnerStructure;

  @NonNull
  public final TextView valuePartnerDistrict;

  @NonNull
  public final TextView valuePartnerName;

  @NonNull
  public final TextView valuePartnerService;

  @NonNull
  public final TextView valuePartnerStructure;

  /**
   * Private and positional, with eight TextView parameters in a row, so bind must pass them in
   * exactly this order; swapping two of them would compile but cross the fields.
   */
  private ActivityPartnerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull CarouselView carouselViewViewView,
      @NonNull Button ctnButton, @NonNull TextView labelPartnerDistrict,
      @NonNull TextView labelPartnerName, @NonNull TextView labelPartnerService,
      @NonNull TextView labelPartnerStructure, @NonNull TextView valuePartnerDistrict,
      @NonNull TextView valuePartnerName, @NonNull TextView valuePartnerService,
      @NonNull TextView valuePartnerStructure) {
    this.rootView = rootView;
    this.card = card;
    this.carouselViewViewView = carouselViewViewView;
    this.ctnButton = ctnButton;
    this.labelPartnerDistrict = labelPartnerDistrict;
    this.labelPartnerName = labelPartnerName;
    this.labelPartnerService = labelPartnerService;
    this.labelPartnerStructure = labelPartnerStructure;
    this.valuePartnerDistrict = valuePartnerDistrict;
    this.valuePartnerName = valuePartnerName;
    this.valuePartnerService = valuePartnerService;
    this.valuePartnerStructure = valuePartnerStructure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent only supplies layout params here. It must
    // be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_partner_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups follow this fixed order and stop at the first miss: a layout lacking both ctn_button
    // and value_partner_name reports only ctn_button.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.carouselViewViewView;
      CarouselView carouselViewViewView = ViewBindings.findChildViewById(rootView, id);
      if (carouselViewViewView == null) {
        break missingId;
      }

      id = R.id.ctn_button;
      Button ctnButton = ViewBindings.findChildViewById(rootView, id);
      if (ctnButton == null) {
        break missingId;
      }

      id = R.id.label_partner_district;
      TextView labelPartnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (labelPartnerDistrict == null) {
        break missingId;
      }

      id = R.id.label_partner_name;
      TextView labelPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (labelPartnerName == null) {
        break missingId;
      }

      id = R.id.label_partner_service;
      TextView labelPartnerService = ViewBindings.findChildViewById(rootView, id);
      if (labelPartnerService == null) {
        break missingId;
      }

      id = R.id.label_partner_structure;
      TextView labelPartnerStructure = ViewBindings.findChildViewById(rootView, id);
      if (labelPartnerStructure == null) {
        break missingId;
      }

      id = R.id.value_partner_district;
      TextView valuePartnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (valuePartnerDistrict == null) {
        break missingId;
      }

      id = R.id.value_partner_name;
      TextView valuePartnerName = ViewBindings.findChildViewById(rootView, id);
      if (valuePartnerName == null) {
        break missingId;
      }

      id = R.id.value_partner_service;
      TextView valuePartnerService = ViewBindings.findChildViewById(rootView, id);
      if (valuePartnerService == null) {
        break missingId;
      }

      id = R.id.value_partner_structure;
      TextView valuePartnerStructure = ViewBindings.findChildViewById(rootView, id);
      if (valuePartnerStructure == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout, and only
      // after all eleven lookups have succeeded.
      return new ActivityPartnerDetailsBinding((ConstraintLayout) rootView, card,
          carouselViewViewView, ctnButton, labelPartnerDistrict, labelPartnerName,
          labelPartnerService, labelPartnerStructure, valuePartnerDistrict, valuePartnerName,
          valuePartnerService, valuePartnerStructure);
    }
    // The resource name has the package:type/entry form, so a missing label_partner_service ends
    // the message with id/label_partner_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
