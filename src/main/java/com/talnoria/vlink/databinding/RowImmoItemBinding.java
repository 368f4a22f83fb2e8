/*
 * Binds the row_immo_item layout, whose CardView root holds a MaterialRippleLayout and nine text
 * views. The three-argument inflate builds the row, letting a parent supply layout params and
 * optionally attaching it. bind then finds the ten children in a fixed order and builds the
 * binding only if all are present. The fields are final, so a binding stays tied to the views
 * found when it was bound.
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

public final class RowImmoItemBinding implements ViewBinding {
  /**
   * The CardView at the top of the row layout, returned by getRoot. It is distinct from
   * ctnItemImmo, which bind finds as a child.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialRippleLayout ctnItemImmo;

  @NonNull
  public final TextView immoDatePub;

  @NonNull
  public final TextView immoViewholderValueBailleurs;

  @NonNull
  public final TextView immoViewholderValueMeublee;

  @NonNull
  public final TextView immoViewholderValueNbChambres;

  @NonNull
  public final TextView immoViewholderValuePhone1;

  @NonNull
  public final TextView immoViewholderValuePhone2;

  @NonNull
  public final TextView immoViewholderValueQuartier;

  @NonNull
  public final TextView immoViewholderValueTypeCours;

  @NonNull
  public final TextView textView13;

  /**
   * Private; bind is the only caller, and it passes ten children it has already checked for null.
   */
  private RowImmoItemBinding(@NonNull CardView rootView,
      @NonNull MaterialRippleLayout ctnItemImmo, @NonNull TextView immoDatePub,
      @NonNull TextView immoViewholderValueBailleurs, @NonNull TextView immoViewholderValueMeublee,
      @NonNull TextView immoViewholderValueNbChambres,
      @NonNull TextView immoViewholderValuePhone1, @NonNull TextView immoViewholderValuePhone2,
      @NonNull TextView immoViewholderValueQuartier,
      @NonNull TextView immoViewholderValueTypeCours, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.ctnItemImmo = ctnItemImmo;
    this.immoDatePub = immoDatePub;
    this.immoViewholderValueBailleurs = immoViewholderValueBailleurs;
    this.immoViewholderValueMeublee = immoViewholderValueMeublee;
    this.immoViewholderValueNbChambres = immoViewholderValueNbChambres;
    this.immoViewholderValuePhone1 = immoViewholderValuePhone1;
    this.immoViewholderValuePhone2 = immoViewholderValuePhone2;
    this.immoViewholderValueQuartier = immoViewholderValueQuartier;
    this.immoViewholderValueTypeCours = immoViewholderValueTypeCours;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImmoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImmoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while still returning the CardView. With true, it would return the parent, and the
    // cast in bind would no longer see the row root.
    View root = inflater.inflate(R.layout.row_immo_item, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when all ten children are found under a CardView root. A non-CardView root
   * throws a ClassCastException at the constructor call, and a missing child throws a
   * NullPointerException naming its ID.
   */
  @NonNull
  public static RowImmoItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Ten lookups run in order from ctn_item_immo to textView13, and id tracks the current one.
    // Example: if every earlier view exists but immo_viewholder_value_phone2 is missing, the break
    // leaves id at R.id.immo_viewholder_value_phone2, and the quartier, type_cours and textView13
    // lookups never run.
    missingId: {
      id = R.id.ctn_item_immo;
      MaterialRippleLayout ctnItemImmo = ViewBindings.findChildViewById(rootView, id);
      if (ctnItemImmo == null) {
        break missingId;
      }

      id = R.id.immo_date_pub;
      TextView immoDatePub = ViewBindings.findChildViewById(rootView, id);
      if (immoDatePub == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_bailleurs;
      TextView immoViewholderValueBailleurs = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValueBailleurs == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_meublee;
      TextView immoViewholderValueMeublee = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValueMeublee == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_nb_chambres;
      TextView immoViewholderValueNbChambres = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValueNbChambres == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_phone1;
      TextView immoViewholderValuePhone1 = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValuePhone1 == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_phone2;
      TextView immoViewholderValuePhone2 = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValuePhone2 == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_quartier;
      TextView immoViewholderValueQuartier = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValueQuartier == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_type_cours;
      TextView immoViewholderValueTypeCours = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValueTypeCours == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      // The cast is safe only when the view passed to bind is the CardView row root. Passing a
      // child such as ctn_item_immo fails here, or fails earlier if its own subtree lacks these
      // IDs.
      return new RowImmoItemBinding((CardView) rootView, ctnItemImmo, immoDatePub,
          immoViewholderValueBailleurs, immoViewholderValueMeublee, immoViewholderValueNbChambres,
          immoViewholderValuePhone1, immoViewholderValuePhone2, immoViewholderValueQuartier,
          immoViewholderValueTypeCours, textView13);
    }
    // getResourceName turns the int ID left by the break into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
