/*
 * Binds the views of the row_immo_item_old layout to typed fields, so callers can reach each child
 * without their own id lookups. Either inflate overload turns the layout resource into a view tree
 * and hands its root to bind. bind finds every required child by id, checks that each one is
 * present, and only then builds the instance through the private constructor. A caller that
 * already has an inflated tree can call bind directly. The resulting object holds the
 * RelativeLayout root plus one final reference per child and never changes afterwards, so every
 * reference stays tied to the one tree it was found in.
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

/**
 * A caller that keeps one instance can reuse these field references each time the same tree is
 * updated, instead of searching it by id again.
 */
public final class RowImmoItemOldBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is final and non-null by construction, because bind returns only
   * after each lookup succeeded; each is found by the R.id whose snake_case name matches the
   * field, e.g. immoViewholderBailleurs comes from R.id.immo_viewholder_bailleurs.
   */
  @NonNull
  public final TextView immoViewholderBailleurs;

  @NonNull
  public final TextView immoViewholderCommoditeCarreaux;

  @NonNull
  public final TextView immoViewholderCommoditeClimatisation;

  @NonNull
  public final TextView immoViewholderCommoditeDependance;

  @NonNull
  public final TextView immoViewholderCommoditeGarage;

  @NonNull
  public final TextView immoViewholderCommoditePlafonds;

  @NonNull
  public final TextView immoViewholderCommoditeVentillation;

  @NonNull
  public final TextView immoViewholderCuisineExterne;

  /**
   * The only Button among the bound children; bind looks it up with the same generic call, so the
   * view with immo_viewholder_details_btn must be a Button or a subclass of it, or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final Button immoViewholderDetailsBtn;

  @NonNull
  public final TextView immoViewholderDoucheExterne;

  @NonNull
  public final TextView immoViewholderDoucheInterne;

  @NonNull
  public final TextView immoViewholderLoyer;

  @NonNull
  public final TextView immoViewholderNbChambres;

  @NonNull
  public final TextView immoViewholderNbCuisineInterne;

  @NonNull
  public final TextView immoViewholderPhone1;

  @NonNull
  public final TextView immoViewholderPhone2;

  @NonNull
  public final TextView immoViewholderTypeCours;

  @NonNull
  public final TextView immoViewholderValueBailleurs;

  @NonNull
  public final TextView immoViewholderValueCommoditeCarreaux;

  @NonNull
  public final TextView immoViewholderValueCommoditeClimatisation;

  @NonNull
  public final TextView immoViewholderValueCommoditeDependance;

  @NonNull
  public final TextView immoViewholderValueCommoditeGarage;

  @NonNull
  public final TextView immoViewholderValueCommoditePlafonds;

  @NonNull
  public final TextView immoViewholderValueCommoditeVentillation;

  @NonNull
  public final TextView immoViewholderValueCuisineExterne;

  @NonNull
  public final TextView immoViewholderValueCuisineInterne;

  @NonNull
  public final TextView immoViewholderValueDoucheExterne;

  @NonNull
  public final TextView immoViewholderValueDoucheInterne;

  @NonNull
  public final TextView immoViewholderValueLoyer;

  @NonNull
  public final TextView immoViewholderValueNbChambres;

  @NonNull
  public final TextView immoViewholderValuePhone1;

  @NonNull
  public final TextView immoViewholderValuePhone2;

  @NonNull
  public final TextView immoViewholderValueTypeCours;

  /**
   * Private so that instances come only from bind, which guarantees each argument was found. The
   * parameter order must match the call at the end of bind exactly: all arguments after the root
   * are TextViews except the Button, so swapping two TextView arguments would still compile but
   * wire fields to the wrong views.
   */
  private RowImmoItemOldBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView immoViewholderBailleurs,
      @NonNull TextView immoViewholderCommoditeCarreaux,
      @NonNull TextView immoViewholderCommoditeClimatisation,
      @NonNull TextView immoViewholderCommoditeDependance,
      @NonNull TextView immoViewholderCommoditeGarage,
      @NonNull TextView immoViewholderCommoditePlafonds,
      @NonNull TextView immoViewholderCommoditeVentillation,
      @NonNull TextView immoViewholderCuisineExterne, @NonNull Button immoViewholderDetailsBtn,
      @NonNull TextView immoViewholderDoucheExterne, @NonNull TextView immoViewholderDoucheInterne,
      @NonNull TextView immoViewholderLoyer, @NonNull TextView immoViewholderNbChambres,
      @NonNull TextView immoViewholderNbCuisineInterne, @NonNull TextView immoViewholderPhone1,
      @NonNull TextView immoViewholderPhone2, @NonNull TextView immoViewholderTypeCours,
      @NonNull TextView immoViewholderValueBailleurs,
      @NonNull TextView immoViewholderValueCommoditeCarreaux,
      @NonNull TextView immoViewholderValueCommoditeClimatisation,
      @NonNull TextView immoViewholderValueCommoditeDependance,
      @NonNull TextView immoViewholderValueCommoditeGarage,
      @NonNull TextView immoViewholderValueCommoditePlafonds,
      @NonNull TextView immoViewholderValueCommoditeVentillation,
      @NonNull TextView immoViewholderValueCuisineExterne,
      @NonNull TextView immoViewholderValueCuisineInterne,
      @NonNull TextView immoViewholderValueDoucheExterne,
      @NonNull TextView immoViewholderValueDoucheInterne, @NonNull TextView immoViewholderValueLoyer,
      @NonNull TextView immoViewholderValueNbChambres,
      @NonNull TextView immoViewholderValuePhone1, @NonNull TextView immoViewholderValuePhone2,
      @NonNull TextView immoViewholderValueTypeCours) {
    this.rootView = rootView;
    this.immoViewholderBailleurs = immoViewholderBailleurs;
    this.immoViewholderCommoditeCarreaux = immoViewholderCommoditeCarreaux;
    this.immoViewholderCommoditeClimatisation = immoViewholderCommoditeClimatisation;
    this.immoViewholderCommoditeDependance = immoViewholderCommoditeDependance;
    this.immoViewholderCommoditeGarage = immoViewholderCommoditeGarage;
    this.immoViewholderCommoditePlafonds = immoViewholderCommoditePlafonds;
    this.immoViewholderCommoditeVentillation = immoViewholderCommoditeVentillation;
    this.immoViewholderCuisineExterne = immoViewholderCuisineExterne;
    this.immoViewholderDetailsBtn = immoViewholderDetailsBtn;
    this.immoViewholderDoucheExterne = immoViewholderDoucheExterne;
    this.immoViewholderDoucheInterne = immoViewholderDoucheInterne;
    this.immoViewholderLoyer = immoViewholderLoyer;
    this.immoViewholderNbChambres = immoViewholderNbChambres;
    this.immoViewholderNbCuisineInterne = immoViewholderNbCuisineInterne;
    this.immoViewholderPhone1 = immoViewholderPhone1;
    this.immoViewholderPhone2 = immoViewholderPhone2;
    this.immoViewholderTypeCours = immoViewholderTypeCours;
    this.immoViewholderValueBailleurs = immoViewholderValueBailleurs;
    this.immoViewholderValueCommoditeCarreaux = immoViewholderValueCommoditeCarreaux;
    this.immoViewholderValueCommoditeClimatisation = immoViewholderValueCommoditeClimatisation;
    this.immoViewholderValueCommoditeDependance = immoViewholderValueCommoditeDependance;
    this.immoViewholderValueCommoditeGarage = immoViewholderValueCommoditeGarage;
    this.immoViewholderValueCommoditePlafonds = immoViewholderValueCommoditePlafonds;
    this.immoViewholderValueCommoditeVentillation = immoViewholderValueCommoditeVentillation;
    this.immoViewholderValueCuisineExterne = immoViewholderValueCuisineExterne;
    this.immoViewholderValueCuisineInterne = immoViewholderValueCuisineInterne;
    this.immoViewholderValueDoucheExterne = immoViewholderValueDoucheExterne;
    this.immoViewholderValueDoucheInterne = immoViewholderValueDoucheInterne;
    this.immoViewholderValueLoyer = immoViewholderValueLoyer;
    this.immoViewholderValueNbChambres = immoViewholderValueNbChambres;
    this.immoViewholderValuePhone1 = immoViewholderValuePhone1;
    this.immoViewholderValuePhone2 = immoViewholderValuePhone2;
    this.immoViewholderValueTypeCours = immoViewholderValueTypeCours;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete layout
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout parameters from the layout file are not resolved
   * against any parent, and nothing is attached.
   */
  @NonNull
  public static RowImmoItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
   * throws NullPointerException; when attachToParent is false, parent may be null and only the
   * inflater uses it.
   */
  @NonNull
  public static RowImmoItemOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent; a
    // non-null parent still supplies layout parameters for that root, which the later addView
    // relies on.
    View root = inflater.inflate(R.layout.row_immo_item_old, parent, false);
    // Attaching here rather than in the inflater keeps root as the inflated view, which is what
    // bind must receive; e.g. inflate(inflater, list, true) inflates the row, adds it to list,
    // then binds the row, not list.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so with attachToParent true an incomplete view is already inside
    // parent when bind throws for a missing child.
    return bind(root);
  }

  /**
   * Accepts any view tree containing every listed id, including one inflated elsewhere; the same
   * tree can be bound again, giving a new instance whose fields point at the same views.
   */
  @NonNull
  public static RowImmoItemOldBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Every failed check jumps straight to the error code after this block, and the block ends in
    // a return, so that code runs only when some lookup returned null.
    missingId: {
      // id is reassigned before each lookup, so at a break it still holds the id that failed; the
      // lookups run in a fixed order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.immo_viewholder_bailleurs;
      // findChildViewById is generic and takes TextView from the assignment; a view with this id
      // of an unrelated class throws ClassCastException here instead of yielding null.
      TextView immoViewholderBailleurs = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderBailleurs == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_commodite_carreaux;
      TextView immoViewholderCommoditeCarreaux = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderCommoditeCarreaux == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_commodite_climatisation;
      TextView immoViewholderCommoditeClimatisation = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderCommoditeClimatisation == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_commodite_dependance;
      TextView immoViewholderCommoditeDependance = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderCommoditeDependance == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_commodite_garage;
      TextView immoViewholderCommoditeGarage = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderCommoditeGarage == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_commodite_plafonds;
      TextView immoViewholderCommoditePlafonds = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderCommoditePlafonds == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_commodite_ventillation;
      TextView immoViewholderCommoditeVentillation = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderCommoditeVentillation == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_cuisine_externe;
      TextView immoViewholderCuisineExterne = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderCuisineExterne == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_details_btn;
      Button immoViewholderDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderDetailsBtn == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_douche_externe;
      TextView immoViewholderDoucheExterne = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderDoucheExterne == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_douche_interne;
      TextView immoViewholderDoucheInterne = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderDoucheInterne == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_loyer;
      TextView immoViewholderLoyer = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderLoyer == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_nb_chambres;
      TextView immoViewholderNbChambres = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderNbChambres == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_nb_cuisine_interne;
      TextView immoViewholderNbCuisineInterne = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderNbCuisineInterne == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_phone1;
      TextView immoViewholderPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderPhone1 == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_phone2;
      TextView immoViewholderPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderPhone2 == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_type_cours;
      TextView immoViewholderTypeCours = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderTypeCours == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_bailleurs;
      TextView immoViewholderValueBailleurs = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValueBailleurs == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_commodite_carreaux;
      TextView immoViewholderValueCommoditeCarreaux = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValueCommoditeCarreaux == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_commodite_climatisation;
      TextView immoViewholderValueCommoditeClimatisation = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValueCommoditeClimatisation == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_commodite_dependance;
      TextView immoViewholderValueCommoditeDependance = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValueCommoditeDependance == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_commodite_garage;
      TextView immoViewholderValueCommoditeGarage = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValueCommoditeGarage == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_commodite_plafonds;
      TextView immoViewholderValueCommoditePlafonds = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValueCommoditePlafonds == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_commodite_ventillation;
      TextView immoViewholderValueCommoditeVentillation = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValueCommoditeVentillation == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_cuisine_externe;
      TextView immoViewholderValueCuisineExterne = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValueCuisineExterne == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_cuisine_interne;
      TextView immoViewholderValueCuisineInterne = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValueCuisineInterne == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_douche_externe;
      TextView immoViewholderValueDoucheExterne = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValueDoucheExterne == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_douche_interne;
      TextView immoViewholderValueDoucheInterne = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValueDoucheInterne == null) {
        break missingId;
      }

      id = R.id.immo_viewholder_value_loyer;
      TextView immoViewholderValueLoyer = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValueLoyer == null) {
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

      // The last lookup: adding a child to this binding takes a field, a constructor parameter, a
      // step like this one in the block and the matching argument below, all kept in the same
      // order.
      id = R.id.immo_viewholder_value_type_cours;
      TextView immoViewholderValueTypeCours = ViewBindings.findChildViewById(rootView, id);
      if (immoViewholderValueTypeCours == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each argument is non-null; rootView is cast
      // only here, after all lookups, so a root that is not a RelativeLayout fails at this point
      // with ClassCastException rather than with the missing-view message.
      return new RowImmoItemOldBinding((RelativeLayout) rootView, immoViewholderBailleurs,
          immoViewholderCommoditeCarreaux, immoViewholderCommoditeClimatisation,
          immoViewholderCommoditeDependance, immoViewholderCommoditeGarage,
          immoViewholderCommoditePlafonds, immoViewholderCommoditeVentillation,
          immoViewholderCuisineExterne, immoViewholderDetailsBtn, immoViewholderDoucheExterne,
          immoViewholderDoucheInterne, immoViewholderLoyer, immoViewholderNbChambres,
          immoViewholderNbCuisineInterne, immoViewholderPhone1, immoViewholderPhone2,
          immoViewholderTypeCours, immoViewholderValueBailleurs, immoViewholderValueCommoditeCarreaux,
          immoViewholderValueCommoditeClimatisation, immoViewholderValueCommoditeDependance,
          immoViewholderValueCommoditeGarage, immoViewholderValueCommoditePlafonds,
          immoViewholderValueCommoditeVentillation, immoViewholderValueCuisineExterne,
          immoViewholderValueCuisineInterne, immoViewholderValueDoucheExterne,
          immoViewholderValueDoucheInterne, immoViewholderValueLoyer, immoViewholderValueNbChambres,
          immoViewholderValuePhone1, immoViewholderValuePhone2, immoViewholderValueTypeCours);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message names the view; e.g. a missing immo_viewholder_loyer gives a message ending in
    // id/immo_viewholder_loyer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException when bind runs, before any field can be
    // used; inflating a layout that lacks any listed id ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
