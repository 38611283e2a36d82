/*
 * Holds final references to the nine identified views of the help and support layout: a back
 * image, three Buttons, two EditText inputs for a transaction id and a message, and three
 * TextViews. A concrete subclass passes the located views to the protected constructor, which
 * stores each once.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_help_support.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityHelpSupportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button btnsubmit;

  @NonNull
  public final Button careNumber;

  @NonNull
  public final TextView email;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView supportNo;

  @NonNull
  public final EditText txnIdTv;

  @NonNull
  public final Button whatsapp;

  @NonNull
  public final TextView whatsappNo;

  /**
   * Three Buttons and three TextViews share types, so a swapped argument compiles and binds the
   * wrong view.
   */
  protected ActivityHelpSupportBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv, Button btnsubmit, Button careNumber, TextView email, EditText message, TextView supportNo, EditText txnIdTv, Button whatsapp, TextView whatsappNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.btnsubmit = btnsubmit;
    this.careNumber = careNumber;
    this.email = email;
    this.message = message;
    this.supportNo = supportNo;
    this.txnIdTv = txnIdTv;
    this.whatsapp = whatsapp;
    this.whatsappNo = whatsappNo;
  }
}
