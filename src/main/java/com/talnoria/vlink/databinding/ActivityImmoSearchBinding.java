/*
 * Wraps the activity_immo_search layout in an object whose public final fields hold its views.
 * Each field is typed as the widget the layout is expected to hold, including
 * ClickNumberPickerView from an outside library. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated root to bind
 * directly. bind looks up 31 child views by ID and builds the instance only when every one is
 * found, so no field is ever null afterward. A missing view stops binding with a
 * NullPointerException that names its ID.
 */
package com.talnoria.vlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnoria.vlink.R;

import pl.polak.clicknumberpicker.ClickNumberPickerView;

public final class ActivityImmoSearchBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot. bind casts the view it
   * receives to RelativeLayout before storing it here, so a layout whose top element is another
   * type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout appbarContener;

  @NonNull
  public final RelativeLayout crtCtn;

  @NonNull
  public final ImageView crtImg;

  @NonNull
  public final TextView crtTitle;

  @NonNull
  public final CardView crtType;

  @NonNull
  public final RelativeLayout districtCtn;

  @NonNull
  public final CardView dst;

  @NonNull
  public final Button immoSearchButton;

  @NonNull
  public final Spinner immoSearchDistrict;

  /**
   * The RadioGroup fields and the four RadioButton fields are found by separate IDs. bind never
   * checks which group a button sits in.
   */
  @NonNull
  public final RadioGroup immoSearchMaisonMeublee;

  /**
   * Typed as the library's ClickNumberPickerView. Because the lookup's generic result is assigned
   * to this type, a view of another class under this ID makes bind throw ClassCastException
   * instead of returning.
   */
  @NonNull
  public final ClickNumberPickerView immoSearchNombreChambres;

  @NonNull
  public final RadioGroup immoSearchTypeCours;

  @NonNull
  public final LinearLayout lnrCtn;

  @NonNull
  public final RelativeLayout mblCtn;

  @NonNull
  public final ImageView mblImg;

  @NonNull
  public final TextView mblTitle;

  @NonNull
  public final CardView mblType;

  @NonNull
  public final CardView nbrChr;

  @NonNull
  public final RelativeLayout nbrChrCtn;

  @NonNull
  public final ImageView nbrChrImg;

  @NonNull
  public final TextView nbrChrTitle;

  @NonNull
  public final TextView quantiteTv;

  @NonNull
  public final RadioButton radioImmoSearchMaisonMeubleeNon;

  @NonNull
  public final RadioButton radioImmoSearchMaisonMeubleeOui;

  @NonNull
  public final RadioButton radioImmoSearchTypeCoursCommune;

  @NonNull
  public final RadioButton radioImmoSearchTypeCoursUnique;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView title;

  @NonNull
  public final Spinner ville;

  @NonNull
  public final CardView vlt;

  @NonNull
  public final RelativeLayout vltCtn;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor itself only stores them and runs no checks.
   */
  private ActivityImmoSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbarContener, @NonNull RelativeLayout crtCtn,
      @NonNull ImageView crtImg, @NonNull TextView crtTitle, @NonNull CardView crtType,
      @NonNull RelativeLayout districtCtn, @NonNull CardView dst, @NonNull Button immoSearchButton,
      @NonNull Spinner immoSearchDistrict, @NonNull RadioGroup immoSearchMaisonMeublee,
      @NonNull ClickNumberPickerView immoSearchNombreChambres,
      @NonNull RadioGroup immoSearchTypeCours, @NonNull LinearLayout lnrCtn,
      @NonNull RelativeLayout mblCtn, @NonNull ImageView mblImg, @NonNull TextView mblTitle,
      @NonNull CardView mblType, @NonNull CardView nbrChr, @NonNull RelativeLayout nbrChrCtn,
      @NonNull ImageView nbrChrImg, @NonNull TextView nbrChrTitle, @NonNull TextView quantiteTv,
      @NonNull RadioButton radioImmoSearchMaisonMeubleeNon,
      @NonNull RadioButton radioImmoSearchMaisonMeubleeOui,
      @NonNull RadioButton radioImmoSearchTypeCoursCommune,
      @NonNull RadioButton radioImmoSearchTypeCoursUnique, @NonNull TextView textView6,
      @NonNull TextView title, @NonNull Spinner ville, @NonNull CardView vlt,
      @NonNull RelativeLayout vltCtn) {
    this.rootView = rootView;
    this.appbarContener = appbarContener;
    this.crtCtn = crtCtn;
    this.crtImg = crtImg;
    this.crtTitle = crtTitle;
    this.crtType = crtType;
    this.districtCtn = districtCtn;
    this.dst = dst;
    this.immoSearchButton = immoSearchButton;
    this.immoSearchDistrict = immoSearchDistrict;
    this.immoSearchMaisonMeublee = immoSearchMaisonMeublee;
    this.immoSearchNombreChambres = immoSearchNombreChambres;
    this.immoSearchTypeCours = immoSearchTypeCours;
    this.lnrCtn = lnrCtn;
    this.mblCtn = mblCtn;
    this.mblImg = mblImg;
    this.mblTitle = mblTitle;
    this.mblType = mblType;
    this.nbrChr = nbrChr;
    this.nbrChrCtn = nbrChrCtn;
    this.nbrChrImg = nbrChrImg;
    this.nbrChrTitle = nbrChrTitle;
    this.quantiteTv = quantiteTv;
    this.radioImmoSearchMaisonMeubleeNon = radioImmoSearchMaisonMeubleeNon;
    this.radioImmoSearchMaisonMeubleeOui = radioImmoSearchMaisonMeubleeOui;
    this.radioImmoSearchTypeCoursCommune = radioImmoSearchTypeCoursCommune;
    this.radioImmoSearchTypeCoursUnique = radioImmoSearchTypeCoursUnique;
    this.textView6 = textView6;
    this.title = title;
    this.ville = ville;
    this.vlt = vlt;
    this.vltCtn = vltCtn;
  }

  /**
   * Returns the exact view handed to bind, so attaching it to a window or parent shows the same
   * views the fields point to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so any layout attributes of the root that need a container are not
   * turned into LayoutParams.
   */
  @NonNull
  public static ActivityImmoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImmoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that fit the
    // parent without adding the view yet. Adding happens on the next lines only when asked, so
    // every path still ends in bind.
    View root = inflater.inflate(R.layout.activity_immo_search, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImmoSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and identifies
    // the missing view.
    int id;
    // Each step stores the ID before its lookup and breaks out on null, so lookups run in the
    // listed order and stop at the first absent view. For example, if crt_img is missing but
    // appbarContener and crt_ctn exist, id holds R.id.crt_img when the break lands, and the two
    // views already found are dropped.
    missingId: {
      id = R.id.appbarContener;
      RelativeLayout appbarContener = ViewBindings.findChildViewById(rootView, id);
      if (appbarContener == null) {
        break missingId;
      }

      id = R.id.crt_ctn;
      RelativeLayout crtCtn = ViewBindings.findChildViewById(rootView, id);
      if (crtCtn == null) {
        break missingId;
      }

      id = R.id.crt_img;
      ImageView crtImg = ViewBindings.findChildViewById(rootView, id);
      if (crtImg == null) {
        break missingId;
      }

      id = R.id.crt_title;
      TextView crtTitle = ViewBindings.findChildViewById(rootView, id);
      if (crtTitle == null) {
        break missingId;
      }

      id = R.id.crt_type;
      CardView crtType = ViewBindings.findChildViewById(rootView, id);
      if (crtType == null) {
        break missingId;
      }

      id = R.id.district_ctn;
      RelativeLayout districtCtn = ViewBindings.findChildViewById(rootView, id);
      if (districtCtn == null) {
        break missingId;
      }

      id = R.id.dst;
      CardView dst = ViewBindings.findChildViewById(rootView, id);
      if (dst == null) {
        break missingId;
      }

      id = R.id.immo_search_button;
      Button immoSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (immoSearchButton == null) {
        break missingId;
      }

      id = R.id.immo_search_district;
      Spinner immoSearchDistrict = ViewBindings.findChildViewById(rootView, id);
      if (immoSearchDistrict == null) {
        break missingId;
      }

      id = R.id.immo_search_maison_meublee;
      RadioGroup immoSearchMaisonMeublee = ViewBindings.findChildViewById(rootView, id);
      if (immoSearchMaisonMeublee == null) {
        break missingId;
      }

      id = R.id.immo_search_nombre_chambres;
      // The lookup is generic, so the cast to ClickNumberPickerView happens at this assignment. A
      // view of another class under this ID throws here, before the null check.
      ClickNumberPickerView immoSearchNombreChambres = ViewBindings.findChildViewById(rootView, id);
      if (immoSearchNombreChambres == null) {
        break missingId;
      }

      id = R.id.immo_search_type_cours;
      RadioGroup immoSearchTypeCours = ViewBindings.findChildViewById(rootView, id);
      if (immoSearchTypeCours == null) {
        break missingId;
      }

      id = R.id.lnr_ctn;
      LinearLayout lnrCtn = ViewBindings.findChildViewById(rootView, id);
      if (lnrCtn == null) {
        break missingId;
      }

      id = R.id.mbl_ctn;
      RelativeLayout mblCtn = ViewBindings.findChildViewById(rootView, id);
      if (mblCtn == null) {
        break missingId;
      }

      id = R.id.mbl_img;
      ImageView mblImg = ViewBindings.findChildViewById(rootView, id);
      if (mblImg == null) {
        break missingId;
      }

      id = R.id.mbl_title;
      TextView mblTitle = ViewBindings.findChildViewById(rootView, id);
      if (mblTitle == null) {
        break missingId;
      }

      id = R.id.mbl_type;
      CardView mblType = ViewBindings.findChildViewById(rootView, id);
      if (mblType == null) {
        break missingId;
      }

      id = R.id.nbr_chr;
      CardView nbrChr = ViewBindings.findChildViewById(rootView, id);
      if (nbrChr == null) {
        break missingId;
      }

      id = R.id.nbr_chr_ctn;
      RelativeLayout nbrChrCtn = ViewBindings.findChildViewById(rootView, id);
      if (nbrChrCtn == null) {
        break missingId;
      }

      id = R.id.nbr_chr_img;
      ImageView nbrChrImg = ViewBindings.findChildViewById(rootView, id);
      if (nbrChrImg == null) {
        break missingId;
      }

      id = R.id.nbr_chr_title;
      TextView nbrChrTitle = ViewBindings.findChildViewById(rootView, id);
      if (nbrChrTitle == null) {
        break missingId;
      }

      id = R.id.quantite_tv;
      TextView quantiteTv = ViewBindings.findChildViewById(rootView, id);
      if (quantiteTv == null) {
        break missingId;
      }

      // These four buttons are looked up from the whole tree under rootView, not from inside the
      // RadioGroup found above.
      id = R.id.radio_immo_search_maison_meublee_non;
      RadioButton radioImmoSearchMaisonMeubleeNon = ViewBindings.findChildViewById(rootView, id);
      if (radioImmoSearchMaisonMeubleeNon == null) {
        break missingId;
      }

      id = R.id.radio_immo_search_maison_meublee_oui;
      RadioButton radioImmoSearchMaisonMeubleeOui = ViewBindings.findChildViewById(rootView, id);
      if (radioImmoSearchMaisonMeubleeOui == null) {
        break missingId;
      }

      id = R.id.radio_immo_search_type_cours_commune;
      RadioButton radioImmoSearchTypeCoursCommune = ViewBindings.findChildViewById(rootView, id);
      if (radioImmoSearchTypeCoursCommune == null) {
        break missingId;
      }

      id = R.id.radio_immo_search_type_cours_unique;
      RadioButton radioImmoSearchTypeCoursUnique = ViewBindings.findChildViewById(rootView, id);
      if (radioImmoSearchTypeCoursUnique == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ville;
      Spinner ville = ViewBindings.findChildViewById(rootView, id);
      if (ville == null) {
        break missingId;
      }

      id = R.id.vlt;
      CardView vlt = ViewBindings.findChildViewById(rootView, id);
      if (vlt == null) {
        break missingId;
      }

      id = R.id.vlt_ctn;
      RelativeLayout vltCtn = ViewBindings.findChildViewById(rootView, id);
      if (vltCtn == null) {
        break missingId;
      }

      // Reached only after all 31 lookups returned non-null. Casting rootView is the last check,
      // and it throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityImmoSearchBinding((RelativeLayout) rootView, appbarContener, crtCtn,
          crtImg, crtTitle, crtType, districtCtn, dst, immoSearchButton, immoSearchDistrict,
          immoSearchMaisonMeublee, immoSearchNombreChambres, immoSearchTypeCours, lnrCtn, mblCtn,
          mblImg, mblTitle, mblType, nbrChr, nbrChrCtn, nbrChrImg, nbrChrTitle, quantiteTv,
          radioImmoSearchMaisonMeubleeNon, radioImmoSearchMaisonMeubleeOui,
          radioImmoSearchTypeCoursCommune, radioImmoSearchTypeCoursUnique, textView6, title, ville,
          vlt, vltCtn);
    }
    // This String shares its name with the block label, which Java keeps in a separate namespace.
    // getResourceName turns the numeric ID into text of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, for example ending in id/crt_img when that view is
    // absent, which points straight to the layout entry to restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
