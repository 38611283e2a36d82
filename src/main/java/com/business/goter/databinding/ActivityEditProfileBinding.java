/*
 * Holds final, typed references to the eleven identified views of the edit profile layout: one
 * ImageView, one Button and nine EditText fields. Screen code can use them without looking views
 * up. A concrete subclass locates the views and passes them to the protected constructor, which
 * stores each one once.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_edit_profile.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEt;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button btnupdate;

  @NonNull
  public final EditText cityEt;

  @NonNull
  public final EditText gstEt;

  @NonNull
  public final EditText legalNameEt;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText panEt;

  @NonNull
  public final EditText stateEt;

  @NonNull
  public final EditText zipEt;

  /**
   * Arguments arrive in field-name order, not layout order. All nine EditText parameters share one
   * type, so a swapped pair would still compile and fill the wrong field.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText addressEt, ImageView backIv, Button btnupdate, EditText cityEt, EditText gstEt, EditText legalNameEt, EditText mobileEt, EditText nameEt, EditText panEt, EditText stateEt, EditText zipEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.backIv = backIv;
    this.btnupdate = btnupdate;
    this.cityEt = cityEt;
    this.gstEt = gstEt;
    this.legalNameEt = legalNameEt;
    this.mobileEt = mobileEt;
    this.nameEt = nameEt;
    this.panEt = panEt;
    this.stateEt = stateEt;
    this.zipEt = zipEt;
  }
}
