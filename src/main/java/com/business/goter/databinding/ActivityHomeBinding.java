/*
 * Keeps final references to the thirteen identified views of the home layout. These are a
 * FrameLayout container plus four groups of a LinearLayout, an ImageView and a TextView, one group
 * each for home, wallet, history and more. The protected constructor stores each once from views a
 * concrete subclass has located, and the final fields are never replaced.
 */
package com.business.goter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_home.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView historyIv;

  @NonNull
  public final LinearLayout historyLl;

  @NonNull
  public final TextView historyTv;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final LinearLayout homeLl;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final LinearLayout moreLl;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final ImageView walletIv;

  @NonNull
  public final LinearLayout walletLl;

  @NonNull
  public final TextView walletTv;

  /**
   * Parameters run in field-name order, which interleaves the groups. The four ImageViews, four
   * LinearLayouts and four TextViews each share a type, so only position keeps each group's views
   * apart.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, ImageView historyIv, LinearLayout historyLl, TextView historyTv, ImageView homeIv, LinearLayout homeLl, TextView homeTv, ImageView moreIv, LinearLayout moreLl, TextView moreTv, ImageView walletIv, LinearLayout walletLl, TextView walletTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.historyIv = historyIv;
    this.historyLl = historyLl;
    this.historyTv = historyTv;
    this.homeIv = homeIv;
    this.homeLl = homeLl;
    this.homeTv = homeTv;
    this.moreIv = moreIv;
    this.moreLl = moreLl;
    this.moreTv = moreTv;
    this.walletIv = walletIv;
    this.walletLl = walletLl;
    this.walletTv = walletTv;
  }
}
