/*
 * Holds typed references to the activity_partner_register layout's root RelativeLayout and its
 * twenty-four required children. These are three Spinners, three CardViews, four TextInputLayouts,
 * four TextInputEditTexts, four RelativeLayouts, two Buttons, two ImageViews, a CarouselView and a
 * TextView. Both inflate overloads funnel into bind, which checks each child in a fixed order and
 * builds the binding only once all twenty-four are found. Every field is final, and a missing id
 * ends in a NullPointerException naming it.
 */
package com.talnoria.vlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnoria.vlink.R;
import com.synnapps.carouselview.CarouselView;

public final class ActivityPartnerRegisterBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field BSelectImage has exactly the same spelling as its id, unlike snake_case ids such as
   * btn_save, which become camelCase fields.
   */
  @NonNull
  public final Button BSelectImage;

  @NonNull
  public final ImageView actImg;

  @NonNull
  public final CardView actSpiner;

  /**
   * The Spinner fields activity, district and ville are each bound by their own id; bind checks
   * only that each exists under the root, not which container it sits in.
   */
  @NonNull
  public final Spinner activity;

  @NonNull
  public final RelativeLayout appbarContener;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CarouselView carouselViewView;

  @NonNull
  public final Spinner district;

  /**
   * Each TextInputLayout and each TextInputEditText is looked up on its own id. So bind does not
   * check that, for example, owner sits inside ownerLt or structure inside structureLt; it checks
   * only that both exist under the root.
   */
  @NonNull
  public final TextInputLayout numberLt;

  @NonNull
  public final TextInputLayout numberTwoLt;

  @NonNull
  public final TextInputEditText owner;

  @NonNull
  public final TextInputLayout ownerLt;

  @NonNull
  public final TextInputEditText phone1;

  @NonNull
  public final TextInputEditText phone2;

  @NonNull
  public final RelativeLayout qrtCtn;

  @NonNull
  public final CardView qrtSpiner;

  @NonNull
  public final RelativeLayout spnCtn;

  @NonNull
  public final TextInputEditText structure;

  @NonNull
  public final TextInputLayout structureLt;

  @NonNull
  public final TextView title;

  @NonNull
  public final Spinner ville;

  @NonNull
  public final RelativeLayout vltCtn;

  @NonNull
  public final CardView vltSpiner;

  /**
   * Twenty-five positional parameters, many sharing a type, so bind must pass them in exactly this
   * order; swapping district and ville, for example, would compile yet bind each field to the
   * other Spinner.
   */
  private ActivityPartnerRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button BSelectImage, @NonNull ImageView actImg, @NonNull CardView actSpiner,
      @NonNull Spinner activity, @NonNull RelativeLayout appbarContener,
      @NonNull ImageView arrowDown, @NonNull Button btnSave,
      @NonNull CarouselView carouselViewView, @NonNull Spinner district,
      @NonNull TextInputLayout numberLt, @NonNull TextInputLayout numberTwoLt,
      @NonNull TextInputEditText owner, @NonNull TextInputLayout ownerLt,
      @NonNull TextInputEditText phone1, @NonNull TextInputEditText phone2,
      @NonNull RelativeLayout qrtCtn, @NonNull CardView qrtSpiner,
      @NonNull RelativeLayout spnCtn, @NonNull TextInputEditText structure,
      @NonNull TextInputLayout structureLt, @NonNull TextView title, @NonNull Spinner ville,
      @NonNull RelativeLayout vltCtn, @NonNull CardView vltSpiner) {
    this.rootView = rootView;
    this.BSelectImage = BSelectImage;
    this.actImg = actImg;
    this.actSpiner = actSpiner;
    this.activity = activity;
    this.appbarContener = appbarContener;
    this.arrowDown = arrowDown;
    this.btnSave = btnSave;
    this.carouselViewView = carouselViewView;
    this.district = district;
    this.numberLt = numberLt;
    this.numberTwoLt = numberTwoLt;
    this.owner = owner;
    this.ownerLt = ownerLt;
    this.phone1 = phone1;
    this.phone2 = phone2;
    this.qrtCtn = qrtCtn;
    this.qrtSpiner = qrtSpiner;
    this.spnCtn = spnCtn;
    this.structure = structure;
    this.structureLt = structureLt;
    this.title = title;
    this.ville = ville;
    this.vltCtn = vltCtn;
    this.vltSpiner = vltSpiner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent only shapes layout params. It must be non-null
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_partner_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing, the exception comes after the root
    // has already joined parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // With twenty-four checks in this order, at most twenty-four lookups run and the first miss
    // wins: a layout lacking both btn_save and ville reports btn_save. BSelectImage is checked
    // first, ahead of act_img.
    missingId: {
      id = R.id.BSelectImage;
      Button BSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (BSelectImage == null) {
        break missingId;
      }

      id = R.id.act_img;
      ImageView actImg = ViewBindings.findChildViewById(rootView, id);
      if (actImg == null) {
        break missingId;
      }

      id = R.id.act_spiner;
      CardView actSpiner = ViewBindings.findChildViewById(rootView, id);
      if (actSpiner == null) {
        break missingId;
      }

      id = R.id.activity;
      Spinner activity = ViewBindings.findChildViewById(rootView, id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.appbarContener;
      RelativeLayout appbarContener = ViewBindings.findChildViewById(rootView, id);
      if (appbarContener == null) {
        break missingId;
      }

      id = R.id.arrow_down;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.carouselViewView;
      CarouselView carouselViewView = ViewBindings.findChildViewById(rootView, id);
      if (carouselViewView == null) {
        break missingId;
      }

      id = R.id.district;
      Spinner district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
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

      id = R.id.owner;
      TextInputEditText owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.owner_lt;
      TextInputLayout ownerLt = ViewBindings.findChildViewById(rootView, id);
      if (ownerLt == null) {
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

      id = R.id.spn_ctn;
      RelativeLayout spnCtn = ViewBindings.findChildViewById(rootView, id);
      if (spnCtn == null) {
        break missingId;
      }

      id = R.id.structure;
      TextInputEditText structure = ViewBindings.findChildViewById(rootView, id);
      if (structure == null) {
        break missingId;
      }

      id = R.id.structure_lt;
      TextInputLayout structureLt = ViewBindings.findChildViewById(rootView, id);
      if (structureLt == null) {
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

      id = R.id.vlt_spiner;
      CardView vltSpiner = ViewBindings.findChildViewById(rootView, id);
      if (vltSpiner == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the root is not a RelativeLayout, even after all
      // twenty-four children were found.
      return new ActivityPartnerRegisterBinding((RelativeLayout) rootView, BSelectImage, actImg,
          actSpiner, activity, appbarContener, arrowDown, btnSave, carouselViewView, district,
          numberLt, numberTwoLt, owner, ownerLt, phone1, phone2, qrtCtn, qrtSpiner, spnCtn,
          structure, structureLt, title, ville, vltCtn, vltSpiner);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing qrt_spiner
    // yields a message ending in id/qrt_spiner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
