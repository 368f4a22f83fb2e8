/*
 * Ties the views of the activity_immo_register layout to typed, final fields so callers can reach
 * each child without looking it up by id. The inflate overloads build the view tree from that
 * layout and pass its root to bind, which looks up each of 71 children by id, in alphabetical
 * order of id name. If any lookup fails, bind stops at that view and throws, so no binding with a
 * null field is ever returned. The fields are set once in a private constructor, so bind is the
 * only way to obtain an instance. A binding stays tied to the tree it was built from and must be
 * rebuilt for a newly inflated tree.
 */
package com.talnoria.vlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnoria.vlink.R;
import com.synnapps.carouselview.CarouselView;

import pl.polak.clicknumberpicker.ClickNumberPickerView;

/**
 * Holds one reference per bound view plus the root. All fields are final and assigned only in the
 * constructor, so the references cannot change after bind returns. They stay valid only as long as
 * the caller keeps using the same inflated tree.
 */
public final class ActivityImmoRegisterBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. Its type matches the cast in
   * bind, so the layout's top-level element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id like every other child, so it is a descendant of the root and not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout appbarContener;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final Button btnSaveImmo;

  @NonNull
  public final CardView cmdtCtn;

  @NonNull
  public final RelativeLayout crtCtn;

  @NonNull
  public final ImageView crtImg;

  @NonNull
  public final TextView crtTitle;

  @NonNull
  public final CardView crtType;

  @NonNull
  public final CardView csnType;

  @NonNull
  public final RelativeLayout csnTypeCtn;

  @NonNull
  public final ImageView csnTypeImg;

  @NonNull
  public final TextView csnTypeTitle;

  @NonNull
  public final CardView dchExt;

  @NonNull
  public final RelativeLayout dchExtCtn;

  @NonNull
  public final ImageView dchExtImg;

  @NonNull
  public final TextView dchExtTitle;

  @NonNull
  public final CardView dchInt;

  @NonNull
  public final RelativeLayout dchIntCtn;

  @NonNull
  public final ImageView dchIntImg;

  @NonNull
  public final TextView dchIntTitle;

  /**
   * Spinner bound with no adapter or listener; filling its entries and reading the selection are
   * left to the caller.
   */
  @NonNull
  public final Spinner district;

  @NonNull
  public final TextInputLayout immoBailleurCtn;

  @NonNull
  public final TextInputEditText immoBailleurValeur;

  /**
   * Each Chip is looked up on its own from the root, not read through immoCommoditesGroup, so this
   * field works whichever container the chip sits in.
   */
  @NonNull
  public final Chip immoCommoditesCarreaux;

  @NonNull
  public final Chip immoCommoditesClimatisation;

  @NonNull
  public final Chip immoCommoditesDependance;

  @NonNull
  public final Chip immoCommoditesGarage;

  /**
   * The group and its six chips are separate fields; reading the group's checked state and reading
   * each chip's isChecked are two independent ways to the same selection.
   */
  @NonNull
  public final ChipGroup immoCommoditesGroup;

  @NonNull
  public final Chip immoCommoditesPlafond;

  @NonNull
  public final Chip immoCommoditesVentillation;

  /**
   * Plain CheckBox fields, unlike the RadioGroup pairs below, so both can be checked or unchecked
   * independently of each other.
   */
  @NonNull
  public final CheckBox immoCuisineExterne;

  @NonNull
  public final CheckBox immoCuisineInterne;

  @NonNull
  public final TextInputEditText immoLoyerValeur;

  /**
   * This RadioGroup and its two RadioButton fields are bound separately; the binding itself does
   * not check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup immoMaisonMeublee;

  @NonNull
  public final RadioButton immoMaisonMeubleeNon;

  @NonNull
  public final RadioButton immoMaisonMeubleeOui;

  @NonNull
  public final RadioGroup immoModaliteLoyer;

  @NonNull
  public final RadioButton immoModaliteLoyerJournalier;

  @NonNull
  public final RadioButton immoModaliteLoyerMensuel;

  /**
   * Number picker view from the pl.polak clicknumberpicker library; its value range and current
   * value come from the layout or from the caller, not from this binding.
   */
  @NonNull
  public final ClickNumberPickerView immoNombreChambres;

  @NonNull
  public final ClickNumberPickerView immoNombreDouchesExterne;

  @NonNull
  public final ClickNumberPickerView immoNombreDouchesInterne;

  @NonNull
  public final Button immoPhotoButton;

  /**
   * Carousel from the com.synnapps carouselview library; it is bound as is, and page count and
   * image loading must be set by the caller.
   */
  @NonNull
  public final CarouselView immoPhotoCarousel;

  @NonNull
  public final RadioGroup immoTypeCours;

  @NonNull
  public final RadioButton immoTypeCoursCommune;

  @NonNull
  public final RadioButton immoTypeCoursUnique;

  @NonNull
  public final TextInputLayout loyerLt;

  @NonNull
  public final RelativeLayout mblCtn;

  @NonNull
  public final ImageView mblImg;

  @NonNull
  public final TextView mblTitle;

  @NonNull
  public final CardView mblType;

  @NonNull
  public final CardView mdlt;

  @NonNull
  public final RelativeLayout mdltCtn;

  @NonNull
  public final ImageView mdltImg;

  @NonNull
  public final TextView mdltTitle;

  @NonNull
  public final CardView nbrChr;

  @NonNull
  public final RelativeLayout nbrChrCtn;

  @NonNull
  public final ImageView nbrChrImg;

  @NonNull
  public final TextView nbrChrTitle;

  @NonNull
  public final TextInputLayout numberLt;

  @NonNull
  public final TextInputLayout numberTwoLt;

  /**
   * phone1 and phone2 are separate edit fields with their own id lookups; reading their text is up
   * to the caller.
   */
  @NonNull
  public final TextInputEditText phone1;

  @NonNull
  public final TextInputEditText phone2;

  @NonNull
  public final RelativeLayout qrtCtn;

  @NonNull
  public final CardView qrtSpiner;

  /**
   * Bound under its id as written, textView12, like every other field.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView title;

  /**
   * Second Spinner in the layout; like district it carries no adapter from this class.
   */
  @NonNull
  public final Spinner ville;

  @NonNull
  public final RelativeLayout vltCtn;

  @NonNull
  public final CardView vltSpiner;

  private ActivityImmoRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout appbarContener, @NonNull ImageView arrowDown,
      @NonNull Button btnSaveImmo, @NonNull CardView cmdtCtn, @NonNull RelativeLayout crtCtn,
      @NonNull ImageView crtImg, @NonNull TextView crtTitle, @NonNull CardView crtType,
      @NonNull CardView csnType, @NonNull RelativeLayout csnTypeCtn, @NonNull ImageView csnTypeImg,
      @NonNull TextView csnTypeTitle, @NonNull CardView dchExt, @NonNull RelativeLayout dchExtCtn,
      @NonNull ImageView dchExtImg, @NonNull TextView dchExtTitle, @NonNull CardView dchInt,
      @NonNull RelativeLayout dchIntCtn, @NonNull ImageView dchIntImg,
      @NonNull TextView dchIntTitle, @NonNull Spinner district,
      @NonNull TextInputLayout immoBailleurCtn, @NonNull TextInputEditText immoBailleurValeur,
      @NonNull Chip immoCommoditesCarreaux, @NonNull Chip immoCommoditesClimatisation,
      @NonNull Chip immoCommoditesDependance, @NonNull Chip immoCommoditesGarage,
      @NonNull ChipGroup immoCommoditesGroup, @NonNull Chip immoCommoditesPlafond,
      @NonNull Chip immoCommoditesVentillation, @NonNull CheckBox immoCuisineExterne,
      @NonNull CheckBox immoCuisineInterne, @NonNull TextInputEditText immoLoyerValeur,
      @NonNull RadioGroup immoMaisonMeublee, @NonNull RadioButton immoMaisonMeubleeNon,
      @NonNull RadioButton immoMaisonMeubleeOui, @NonNull RadioGroup immoModaliteLoyer,
      @NonNull RadioButton immoModaliteLoyerJournalier,
      @NonNull RadioButton immoModaliteLoyerMensuel,
      @NonNull ClickNumberPickerView immoNombreChambres,
      @NonNull ClickNumberPickerView immoNombreDouchesExterne,
      @NonNull ClickNumberPickerView immoNombreDouchesInterne, @NonNull Button immoPhotoButton,
      @NonNull CarouselView immoPhotoCarousel, @NonNull RadioGroup immoTypeCours,
      @NonNull RadioButton immoTypeCoursCommune, @NonNull RadioButton immoTypeCoursUnique,
      @NonNull TextInputLayout loyerLt, @NonNull RelativeLayout mblCtn, @NonNull ImageView mblImg,
      @NonNull TextView mblTitle, @NonNull CardView mblType, @NonNull CardView mdlt,
      @NonNull RelativeLayout mdltCtn, @NonNull ImageView mdltImg, @NonNull TextView mdltTitle,
      @NonNull CardView nbrChr, @NonNull RelativeLayout nbrChrCtn, @NonNull ImageView nbrChrImg,
      @NonNull TextView nbrChrTitle, @NonNull TextInputLayout numberLt,
      @NonNull TextInputLayout numberTwoLt, @NonNull TextInputEditText phone1,
      @NonNull TextInputEditText phone2, @NonNull RelativeLayout qrtCtn,
      @NonNull CardView qrtSpiner, @NonNull TextView textView12, @NonNull TextView title,
      @NonNull Spinner ville, @NonNull RelativeLayout vltCtn, @NonNull CardView vltSpiner) {
    // Plain assignments; their order has no effect, since no field reads another during
    // construction.
    this.rootView = rootView;
    this.appbarContener = appbarContener;
    this.arrowDown = arrowDown;
    this.btnSaveImmo = btnSaveImmo;
    this.cmdtCtn = cmdtCtn;
    this.crtCtn = crtCtn;
    this.crtImg = crtImg;
    this.crtTitle = crtTitle;
    this.crtType = crtType;
    this.csnType = csnType;
    this.csnTypeCtn = csnTypeCtn;
    this.csnTypeImg = csnTypeImg;
    this.csnTypeTitle = csnTypeTitle;
    this.dchExt = dchExt;
    this.dchExtCtn = dchExtCtn;
    this.dchExtImg = dchExtImg;
    this.dchExtTitle = dchExtTitle;
    this.dchInt = dchInt;
    this.dchIntCtn = dchIntCtn;
    this.dchIntImg = dchIntImg;
    this.dchIntTitle = dchIntTitle;
    this.district = district;
    this.immoBailleurCtn = immoBailleurCtn;
    this.immoBailleurValeur = immoBailleurValeur;
    this.immoCommoditesCarreaux = immoCommoditesCarreaux;
    this.immoCommoditesClimatisation = immoCommoditesClimatisation;
    this.immoCommoditesDependance = immoCommoditesDependance;
    this.immoCommoditesGarage = immoCommoditesGarage;
    this.immoCommoditesGroup = immoCommoditesGroup;
    this.immoCommoditesPlafond = immoCommoditesPlafond;
    this.immoCommoditesVentillation = immoCommoditesVentillation;
    this.immoCuisineExterne = immoCuisineExterne;
    this.immoCuisineInterne = immoCuisineInterne;
    this.immoLoyerValeur = immoLoyerValeur;
    this.immoMaisonMeublee = immoMaisonMeublee;
    this.immoMaisonMeubleeNon = immoMaisonMeubleeNon;
    this.immoMaisonMeubleeOui = immoMaisonMeubleeOui;
    this.immoModaliteLoyer = immoModaliteLoyer;
    this.immoModaliteLoyerJournalier = immoModaliteLoyerJournalier;
    this.immoModaliteLoyerMensuel = immoModaliteLoyerMensuel;
    this.immoNombreChambres = immoNombreChambres;
    this.immoNombreDouchesExterne = immoNombreDouchesExterne;
    this.immoNombreDouchesInterne = immoNombreDouchesInterne;
    this.immoPhotoButton = immoPhotoButton;
    this.immoPhotoCarousel = immoPhotoCarousel;
    this.immoTypeCours = immoTypeCours;
    this.immoTypeCoursCommune = immoTypeCoursCommune;
    this.immoTypeCoursUnique = immoTypeCoursUnique;
    this.loyerLt = loyerLt;
    this.mblCtn = mblCtn;
    this.mblImg = mblImg;
    this.mblTitle = mblTitle;
    this.mblType = mblType;
    this.mdlt = mdlt;
    this.mdltCtn = mdltCtn;
    this.mdltImg = mdltImg;
    this.mdltTitle = mdltTitle;
    this.nbrChr = nbrChr;
    this.nbrChrCtn = nbrChrCtn;
    this.nbrChrImg = nbrChrImg;
    this.nbrChrTitle = nbrChrTitle;
    this.numberLt = numberLt;
    this.numberTwoLt = numberTwoLt;
    this.phone1 = phone1;
    this.phone2 = phone2;
    this.qrtCtn = qrtCtn;
    this.qrtSpiner = qrtSpiner;
    this.textView12 = textView12;
    this.title = title;
    this.ville = ville;
    this.vltCtn = vltCtn;
    this.vltSpiner = vltSpiner;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. Its narrowed return type lets callers
   * use it without a cast, for example in setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned tree is attached to nothing. Without a parent,
   * the layout attributes on the root element are not turned into LayoutParams, which suits an
   * Activity that hands the root to setContentView.
   */
  @NonNull
  public static ActivityImmoRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the inflated root is then added
   * to it directly.
   */
  @NonNull
  public static ActivityImmoRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false still lets the inflater build the root's LayoutParams
    // from the parent's type, without attaching it yet. Passing true here would make inflate
    // return the parent instead of the layout's root, and bind would then search from the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_immo_register, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so the value passed on to bind is always the
      // layout's own root, whether or not it ended up attached.
      parent.addView(root);
    }
    // Any failure in bind propagates out of inflate unchanged; the tree is already inflated, and
    // possibly attached, by the time a missing id is found.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at the end throws ClassCastException after
   * every lookup has succeeded. ViewBindings.findChildViewById searches the descendants of
   * rootView, so views nested inside cards or containers are found. If two descendants share an
   * id, only one of them is bound.
   */
  @NonNull
  public static ActivityImmoRegisterBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Labeled block: a break leaves it with id still holding the lookup that failed, and control
    // falls through to the error code after it. The only other way out is the return inside it.
    missingId: {
      // Setting id before each lookup keeps it naming the lookup in progress, so the break needs
      // no extra state. For example, if appbarContener is found but arrow_down is absent, id holds
      // R.id.arrow_down when the block is left.
      id = R.id.appbarContener;
      RelativeLayout appbarContener = ViewBindings.findChildViewById(rootView, id);
      if (appbarContener == null) {
        break missingId;
      }

      // A missing view is reported only if every view checked before it was found; with two views
      // missing, only the alphabetically earlier id appears in the message.
      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.btn_save_immo;
      Button btnSaveImmo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveImmo == null) {
        break missingId;
      }

      id = R.id.cmdt_ctn;
      CardView cmdtCtn = ViewBindings.findChildViewById(rootView, id);
      if (cmdtCtn == null) {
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

      id = R.id.csn_type;
      CardView csnType = ViewBindings.findChildViewById(rootView, id);
      if (csnType == null) {
        break missingId;
      }

      id = R.id.csn_type_ctn;
      RelativeLayout csnTypeCtn = ViewBindings.findChildViewById(rootView, id);
      if (csnTypeCtn == null) {
        break missingId;
      }

      id = R.id.csn_type_img;
      ImageView csnTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (csnTypeImg == null) {
        break missingId;
      }

      id = R.id.csn_type_title;
      TextView csnTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (csnTypeTitle == null) {
        break missingId;
      }

      id = R.id.dch_ext;
      CardView dchExt = ViewBindings.findChildViewById(rootView, id);
      if (dchExt == null) {
        break missingId;
      }

      id = R.id.dch_ext_ctn;
      RelativeLayout dchExtCtn = ViewBindings.findChildViewById(rootView, id);
      if (dchExtCtn == null) {
        break missingId;
      }

      id = R.id.dch_ext_img;
      ImageView dchExtImg = ViewBindings.findChildViewById(rootView, id);
      if (dchExtImg == null) {
        break missingId;
      }

      id = R.id.dch_ext_title;
      TextView dchExtTitle = ViewBindings.findChildViewById(rootView, id);
      if (dchExtTitle == null) {
        break missingId;
      }

      id = R.id.dch_int;
      CardView dchInt = ViewBindings.findChildViewById(rootView, id);
      if (dchInt == null) {
        break missingId;
      }

      id = R.id.dch_int_ctn;
      RelativeLayout dchIntCtn = ViewBindings.findChildViewById(rootView, id);
      if (dchIntCtn == null) {
        break missingId;
      }

      id = R.id.dch_int_img;
      ImageView dchIntImg = ViewBindings.findChildViewById(rootView, id);
      if (dchIntImg == null) {
        break missingId;
      }

      id = R.id.dch_int_title;
      TextView dchIntTitle = ViewBindings.findChildViewById(rootView, id);
      if (dchIntTitle == null) {
        break missingId;
      }

      // A Spinner found under this id passes the check even if nothing has been selected yet; only
      // its absence breaks.
      id = R.id.district;
      Spinner district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.immo_bailleur_ctn;
      TextInputLayout immoBailleurCtn = ViewBindings.findChildViewById(rootView, id);
      if (immoBailleurCtn == null) {
        break missingId;
      }

      id = R.id.immo_bailleur_valeur;
      TextInputEditText immoBailleurValeur = ViewBindings.findChildViewById(rootView, id);
      if (immoBailleurValeur == null) {
        break missingId;
      }

      id = R.id.immo_commodites_carreaux;
      Chip immoCommoditesCarreaux = ViewBindings.findChildViewById(rootView, id);
      if (immoCommoditesCarreaux == null) {
        break missingId;
      }

      id = R.id.immo_commodites_climatisation;
      Chip immoCommoditesClimatisation = ViewBindings.findChildViewById(rootView, id);
      if (immoCommoditesClimatisation == null) {
        break missingId;
      }

      id = R.id.immo_commodites_dependance;
      Chip immoCommoditesDependance = ViewBindings.findChildViewById(rootView, id);
      if (immoCommoditesDependance == null) {
        break missingId;
      }

      id = R.id.immo_commodites_garage;
      Chip immoCommoditesGarage = ViewBindings.findChildViewById(rootView, id);
      if (immoCommoditesGarage == null) {
        break missingId;
      }

      // The group is checked between the chips because the lookups follow alphabetical id order,
      // not the nesting in the layout.
      id = R.id.immo_commodites_group;
      ChipGroup immoCommoditesGroup = ViewBindings.findChildViewById(rootView, id);
      if (immoCommoditesGroup == null) {
        break missingId;
      }

      id = R.id.immo_commodites_plafond;
      Chip immoCommoditesPlafond = ViewBindings.findChildViewById(rootView, id);
      if (immoCommoditesPlafond == null) {
        break missingId;
      }

      id = R.id.immo_commodites_ventillation;
      Chip immoCommoditesVentillation = ViewBindings.findChildViewById(rootView, id);
      if (immoCommoditesVentillation == null) {
        break missingId;
      }

      id = R.id.immo_cuisine_externe;
      CheckBox immoCuisineExterne = ViewBindings.findChildViewById(rootView, id);
      if (immoCuisineExterne == null) {
        break missingId;
      }

      id = R.id.immo_cuisine_interne;
      CheckBox immoCuisineInterne = ViewBindings.findChildViewById(rootView, id);
      if (immoCuisineInterne == null) {
        break missingId;
      }

      id = R.id.immo_loyer_valeur;
      TextInputEditText immoLoyerValeur = ViewBindings.findChildViewById(rootView, id);
      if (immoLoyerValeur == null) {
        break missingId;
      }

      id = R.id.immo_maison_meublee;
      RadioGroup immoMaisonMeublee = ViewBindings.findChildViewById(rootView, id);
      if (immoMaisonMeublee == null) {
        break missingId;
      }

      id = R.id.immo_maison_meublee_non;
      RadioButton immoMaisonMeubleeNon = ViewBindings.findChildViewById(rootView, id);
      if (immoMaisonMeubleeNon == null) {
        break missingId;
      }

      id = R.id.immo_maison_meublee_oui;
      RadioButton immoMaisonMeubleeOui = ViewBindings.findChildViewById(rootView, id);
      if (immoMaisonMeubleeOui == null) {
        break missingId;
      }

      id = R.id.immo_modalite_loyer;
      RadioGroup immoModaliteLoyer = ViewBindings.findChildViewById(rootView, id);
      if (immoModaliteLoyer == null) {
        break missingId;
      }

      id = R.id.immo_modalite_loyer_journalier;
      RadioButton immoModaliteLoyerJournalier = ViewBindings.findChildViewById(rootView, id);
      if (immoModaliteLoyerJournalier == null) {
        break missingId;
      }

      id = R.id.immo_modalite_loyer_mensuel;
      RadioButton immoModaliteLoyerMensuel = ViewBindings.findChildViewById(rootView, id);
      if (immoModaliteLoyerMensuel == null) {
        break missingId;
      }

      // findChildViewById returns its result typed as the assigned variable; if a view under this
      // id is of another class, a ClassCastException is thrown here rather than the missing-view
      // error.
      id = R.id.immo_nombre_chambres;
      ClickNumberPickerView immoNombreChambres = ViewBindings.findChildViewById(rootView, id);
      if (immoNombreChambres == null) {
        break missingId;
      }

      id = R.id.immo_nombre_douches_externe;
      ClickNumberPickerView immoNombreDouchesExterne = ViewBindings.findChildViewById(rootView, id);
      if (immoNombreDouchesExterne == null) {
        break missingId;
      }

      id = R.id.immo_nombre_douches_interne;
      ClickNumberPickerView immoNombreDouchesInterne = ViewBindings.findChildViewById(rootView, id);
      if (immoNombreDouchesInterne == null) {
        break missingId;
      }

      id = R.id.immo_photo_button;
      Button immoPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (immoPhotoButton == null) {
        break missingId;
      }

      // Custom view class; it must be on the classpath when the layout is inflated, or inflation
      // fails before bind is reached.
      id = R.id.immo_photo_carousel;
      CarouselView immoPhotoCarousel = ViewBindings.findChildViewById(rootView, id);
      if (immoPhotoCarousel == null) {
        break missingId;
      }

      id = R.id.immo_type_cours;
      RadioGroup immoTypeCours = ViewBindings.findChildViewById(rootView, id);
      if (immoTypeCours == null) {
        break missingId;
      }

      id = R.id.immo_type_cours_commune;
      RadioButton immoTypeCoursCommune = ViewBindings.findChildViewById(rootView, id);
      if (immoTypeCoursCommune == null) {
        break missingId;
      }

      id = R.id.immo_type_cours_unique;
      RadioButton immoTypeCoursUnique = ViewBindings.findChildViewById(rootView, id);
      if (immoTypeCoursUnique == null) {
        break missingId;
      }

      id = R.id.loyer_lt;
      TextInputLayout loyerLt = ViewBindings.findChildViewById(rootView, id);
      if (loyerLt == null) {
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

      id = R.id.mdlt;
      CardView mdlt = ViewBindings.findChildViewById(rootView, id);
      if (mdlt == null) {
        break missingId;
      }

      id = R.id.mdlt_ctn;
      RelativeLayout mdltCtn = ViewBindings.findChildViewById(rootView, id);
      if (mdltCtn == null) {
        break missingId;
      }

      id = R.id.mdlt_img;
      ImageView mdltImg = ViewBindings.findChildViewById(rootView, id);
      if (mdltImg == null) {
        break missingId;
      }

      id = R.id.mdlt_title;
      TextView mdltTitle = ViewBindings.findChildViewById(rootView, id);
      if (mdltTitle == null) {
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

      id = R.id.number_lt;
      TextInputLayout numberLt = ViewBindings.findChildViewById(rootView, id);
      if (numberLt == null) {
        break missingId;
      }

      id = R.id.number_two_lt;
      TextInputLayout numberTwoLt = ViewBindings.findChildViewById(rootView, id);
      if (numberTwoLt == null) {
        break missingId;
      }

      id = R.id.phone1;
      TextInputEditText phone1 = ViewBindings.findChildViewById(rootView, id);
      if (phone1 == null) {
        break missingId;
      }

      id = R.id.phone2;
      TextInputEditText phone2 = ViewBindings.findChildViewById(rootView, id);
      if (phone2 == null) {
        break missingId;
      }

      id = R.id.qrt_ctn;
      RelativeLayout qrtCtn = ViewBindings.findChildViewById(rootView, id);
      if (qrtCtn == null) {
        break missingId;
      }

      id = R.id.qrt_spiner;
      CardView qrtSpiner = ViewBindings.findChildViewById(rootView, id);
      if (qrtSpiner == null) {
        break missingId;
      }

      // Ids such as textView12 and title are looked up the same way, so renaming one in the layout
      // requires the matching change here and in the field list.
      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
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

      id = R.id.vlt_ctn;
      RelativeLayout vltCtn = ViewBindings.findChildViewById(rootView, id);
      if (vltCtn == null) {
        break missingId;
      }

      // Last lookup; reaching past this check means all 71 child views were found.
      id = R.id.vlt_spiner;
      CardView vltSpiner = ViewBindings.findChildViewById(rootView, id);
      if (vltSpiner == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. The cast of rootView is
      // the single place where the root's type is enforced.
      return new ActivityImmoRegisterBinding((RelativeLayout) rootView, appbarContener, arrowDown,
          btnSaveImmo, cmdtCtn, crtCtn, crtImg, crtTitle, crtType, csnType, csnTypeCtn, csnTypeImg,
          csnTypeTitle, dchExt, dchExtCtn, dchExtImg, dchExtTitle, dchInt, dchIntCtn, dchIntImg,
          dchIntTitle, district, immoBailleurCtn, immoBailleurValeur, immoCommoditesCarreaux,
          immoCommoditesClimatisation, immoCommoditesDependance, immoCommoditesGarage,
          immoCommoditesGroup, immoCommoditesPlafond, immoCommoditesVentillation, immoCuisineExterne,
          immoCuisineInterne, immoLoyerValeur, immoMaisonMeublee, immoMaisonMeubleeNon,
          immoMaisonMeubleeOui, immoModaliteLoyer, immoModaliteLoyerJournalier,
          immoModaliteLoyerMensuel, immoNombreChambres, immoNombreDouchesExterne,
          immoNombreDouchesInterne, immoPhotoButton, immoPhotoCarousel, immoTypeCours,
          immoTypeCoursCommune, immoTypeCoursUnique, loyerLt, mblCtn, mblImg, mblTitle, mblType,
          mdlt, mdltCtn, mdltImg, mdltTitle, nbrChr, nbrChrCtn, nbrChrImg, nbrChrTitle, numberLt,
          numberTwoLt, phone1, phone2, qrtCtn, qrtSpiner, textView12, title, ville, vltCtn,
          vltSpiner);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable name in the
    // form package:id/entry, for example ending in id/arrow_down in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes through bind and inflate to the caller with no partial binding
    // returned. The message carries only the first missing view's name, as traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
