/*
 * Binds the form fields view, whose layout is inflated straight into a caller-supplied parent that
 * then serves as the root. inflate attaches the layout to the parent and calls bind on that
 * parent. bind finds the barrier, header image, title text, both checkboxes and the nested
 * input-fields layout. It passes that nested layout to the input-fields binding's bind, so its
 * children come out as a nested binding object. Every view is required, and the first one not
 * found ends binding with an exception naming its resource id.
 */
package com.callano.android.touring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callano.android.touring.R;
import com.callano.android.touring.R;
import com.callano.android.touring.components.checkbox.ZgTourCheckboxView;

public final class ZgTourFormFieldsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier zgTourFormFieldsBarrier;

  @NonNull
  public final ImageView zgTourFormFieldsHeaderImage;

  @NonNull
  public final ZgTourFormFieldsInputFieldsLayoutBinding zgTourFormFieldsInputFieldsLayout;

  @NonNull
  public final ZgTourCheckboxView zgTourFormFieldsStandardFinanceInfoCheckbox;

  @NonNull
  public final TextView zgTourFormFieldsTitleText;

  @NonNull
  public final ZgTourCheckboxView zgTourFormFieldsZhlFinanceInfoCheckbox;

  private ZgTourFormFieldsViewBinding(@NonNull View rootView,
      @NonNull Barrier zgTourFormFieldsBarrier, @NonNull ImageView zgTourFormFieldsHeaderImage,
      @NonNull ZgTourFormFieldsInputFieldsLayoutBinding zgTourFormFieldsInputFieldsLayout,
      @NonNull ZgTourCheckboxView zgTourFormFieldsStandardFinanceInfoCheckbox,
      @NonNull TextView zgTourFormFieldsTitleText,
      @NonNull ZgTourCheckboxView zgTourFormFieldsZhlFinanceInfoCheckbox) {
    this.rootView = rootView;
    this.zgTourFormFieldsBarrier = zgTourFormFieldsBarrier;
    this.zgTourFormFieldsHeaderImage = zgTourFormFieldsHeaderImage;
    this.zgTourFormFieldsInputFieldsLayout = zgTourFormFieldsInputFieldsLayout;
    this.zgTourFormFieldsStandardFinanceInfoCheckbox = zgTourFormFieldsStandardFinanceInfoCheckbox;
    this.zgTourFormFieldsTitleText = zgTourFormFieldsTitleText;
    this.zgTourFormFieldsZhlFinanceInfoCheckbox = zgTourFormFieldsZhlFinanceInfoCheckbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory despite the Nullable mark, because the inflated children are added to
   * it and the parent itself becomes the binding root.
   */
  @NonNull
  public static ZgTourFormFieldsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to that parent,
    // so the view it returns is not needed here.
    inflater.inflate(R.layout.zg_tour_form_fields_view, parent);
    // Binding the parent rather than an inflated child means the lookups search all of the
    // parent's descendants, including any children it held before.
    return bind(parent);
  }

  @NonNull
  public static ZgTourFormFieldsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zg_tour_form_fields_barrier;
      Barrier zgTourFormFieldsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (zgTourFormFieldsBarrier == null) {
        break missingId;
      }

      id = R.id.zg_tour_form_fields_header_image;
      ImageView zgTourFormFieldsHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (zgTourFormFieldsHeaderImage == null) {
        break missingId;
      }

      id = R.id.zg_tour_form_fields_input_fields_layout;
      View zgTourFormFieldsInputFieldsLayout = ViewBindings.findChildViewById(rootView, id);
      if (zgTourFormFieldsInputFieldsLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws its own exception naming a missing input
      // view, before the later lookups here run.
      ZgTourFormFieldsInputFieldsLayoutBinding binding_zgTourFormFieldsInputFieldsLayout = ZgTourFormFieldsInputFieldsLayoutBinding.bind(zgTourFormFieldsInputFieldsLayout);

      id = R.id.zg_tour_form_fields_standard_finance_info_checkbox;
      ZgTourCheckboxView zgTourFormFieldsStandardFinanceInfoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (zgTourFormFieldsStandardFinanceInfoCheckbox == null) {
        break missingId;
      }

      id = R.id.zg_tour_form_fields_title_text;
      TextView zgTourFormFieldsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (zgTourFormFieldsTitleText == null) {
        break missingId;
      }

      id = R.id.zg_tour_form_fields_zhl_finance_info_checkbox;
      ZgTourCheckboxView zgTourFormFieldsZhlFinanceInfoCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (zgTourFormFieldsZhlFinanceInfoCheckbox == null) {
        break missingId;
      }

      return new ZgTourFormFieldsViewBinding(rootView, zgTourFormFieldsBarrier,
          zgTourFormFieldsHeaderImage, binding_zgTourFormFieldsInputFieldsLayout,
          zgTourFormFieldsStandardFinanceInfoCheckbox, zgTourFormFieldsTitleText,
          zgTourFormFieldsZhlFinanceInfoCheckbox);
    }
    // id still holds the last lookup attempted, which is the one that failed: for example, if only
    // the title text is missing, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
