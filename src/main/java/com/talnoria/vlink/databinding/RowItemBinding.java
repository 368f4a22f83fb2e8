/*
 * Binds the children of the row_item layout, whose root is a CardView, to typed fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order, then either builds the instance or throws with the name of the
 * first missing id. The root is reachable two ways, through getRoot and through ctnParnerItem,
 * which hold the same object.
 */
package com.talnoria.vlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.talnoria.vlink.R;

public final class RowItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialRippleLayout ctnItemParner;

  /**
   * Not found by a lookup: bind assigns the root itself here, so this always equals getRoot() and
   * can never be the view reported as missing.
   */
  @NonNull
  public final CardView ctnParnerItem;

  @NonNull
  public final TextView partnerActivityDistrict;

  @NonNull
  public final TextView partnerActivityStructure;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final TextView partnerPhoneNumber1;

  @NonNull
  public final TextView partnerPhoneNumber2;

  private RowItemBinding(@NonNull CardView rootView, @NonNull MaterialRippleLayout ctnItemParner,
      @NonNull CardView ctnParnerItem, @NonNull TextView partnerActivityDistrict,
      @NonNull TextView partnerActivityStructure, @NonNull TextView partnerName,
      @NonNull TextView partnerPhoneNumber1, @NonNull TextView partnerPhoneNumber2) {
    this.rootView = rootView;
    this.ctnItemParner = ctnItemParner;
    this.ctnParnerItem = ctnParnerItem;
    this.partnerActivityDistrict = partnerActivityDistrict;
    this.partnerActivityStructure = partnerActivityStructure;
    this.partnerName = partnerName;
    this.partnerPhoneNumber1 = partnerPhoneNumber1;
    this.partnerPhoneNumber2 = partnerPhoneNumber2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // As in the other overload, false is passed so the returned view is the CardView root; the
    // attach below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ctn_item_parner;
      // MaterialRippleLayout is taken from the assignment; a view with this id of another class
      // throws ClassCastException instead of being reported as missing.
      MaterialRippleLayout ctnItemParner = ViewBindings.findChildViewById(rootView, id);
      if (ctnItemParner == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a CardView fails here
      // with ClassCastException even when later children are also missing.
      CardView ctnParnerItem = (CardView) rootView;

      id = R.id.partner_activity_district;
      TextView partnerActivityDistrict = ViewBindings.findChildViewById(rootView, id);
      if (partnerActivityDistrict == null) {
        break missingId;
      }

      id = R.id.partner_activity_structure;
      TextView partnerActivityStructure = ViewBindings.findChildViewById(rootView, id);
      if (partnerActivityStructure == null) {
        break missingId;
      }

      id = R.id.partner_name;
      TextView partnerName = ViewBindings.findChildViewById(rootView, id);
      if (partnerName == null) {
        break missingId;
      }

      id = R.id.partner_phone_number_1;
      TextView partnerPhoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (partnerPhoneNumber1 == null) {
        break missingId;
      }

      id = R.id.partner_phone_number_2;
      TextView partnerPhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (partnerPhoneNumber2 == null) {
        break missingId;
      }

      return new RowItemBinding((CardView) rootView, ctnItemParner, ctnParnerItem,
          partnerActivityDistrict, partnerActivityStructure, partnerName, partnerPhoneNumber1,
          partnerPhoneNumber2);
    }
    // id holds the first lookup that failed; e.g. if partner_activity_district and
    // partner_activity_structure were found but partner_name was not, the message names
    // partner_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
