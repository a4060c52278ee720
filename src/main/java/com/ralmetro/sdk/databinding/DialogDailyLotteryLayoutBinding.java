/*
 * Gives typed access to nine views of dialog_daily_lottery_layout, a mix of TextViews and
 * ImageViews under a ConstraintLayout root. Callers get an instance through inflate or bind;
 * either way bind performs every lookup. The constructor is private, so no instance exists with a
 * view missing.
 */
package com.ralmetro.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetro.sdk.R;

public final class DialogDailyLotteryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnStartDailyLottery is typed as TextView, not Button, so code that expects a Button must not
   * cast it. Click listeners still work, since setOnClickListener is defined on View.
   */
  @NonNull
  public final TextView btnStartDailyLottery;

  @NonNull
  public final ImageView dailyLottery;

  @NonNull
  public final ImageView dailyLotteryBg;

  @NonNull
  public final ImageView dailyLotteryNeedle;

  @NonNull
  public final ImageView dialogClost;

  @NonNull
  public final ImageView selectDailyLotteryBg;

  @NonNull
  public final TextView textDayNumber;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textNumberTips;

  private DialogDailyLotteryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnStartDailyLottery, @NonNull ImageView dailyLottery,
      @NonNull ImageView dailyLotteryBg, @NonNull ImageView dailyLotteryNeedle,
      @NonNull ImageView dialogClost, @NonNull ImageView selectDailyLotteryBg,
      @NonNull TextView textDayNumber, @NonNull TextView textNumber,
      @NonNull TextView textNumberTips) {
    this.rootView = rootView;
    this.btnStartDailyLottery = btnStartDailyLottery;
    this.dailyLottery = dailyLottery;
    this.dailyLotteryBg = dailyLotteryBg;
    this.dailyLotteryNeedle = dailyLotteryNeedle;
    this.dialogClost = dialogClost;
    this.selectDailyLotteryBg = selectDailyLotteryBg;
    this.textDayNumber = textDayNumber;
    this.textNumber = textNumber;
    this.textNumberTips = textNumberTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDailyLotteryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved, and the view returns
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyLotteryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root instead of the parent; the parent is
    // attached afterwards only when asked, so it must then be non-null.
    View root = inflater.inflate(R.layout.dialog_daily_lottery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyLotteryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run from btn_start_daily_lottery to text_number_tips. If dialog_clost is
    // missing, the first four pass, id stays R.id.dialog_clost, and the last four are skipped.
    missingId: {
      id = R.id.btn_start_daily_lottery;
      TextView btnStartDailyLottery = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDailyLottery == null) {
        break missingId;
      }

      id = R.id.daily_lottery;
      ImageView dailyLottery = ViewBindings.findChildViewById(rootView, id);
      if (dailyLottery == null) {
        break missingId;
      }

      id = R.id.daily_lottery_bg;
      ImageView dailyLotteryBg = ViewBindings.findChildViewById(rootView, id);
      if (dailyLotteryBg == null) {
        break missingId;
      }

      id = R.id.daily_lottery_needle;
      ImageView dailyLotteryNeedle = ViewBindings.findChildViewById(rootView, id);
      if (dailyLotteryNeedle == null) {
        break missingId;
      }

      id = R.id.dialog_clost;
      ImageView dialogClost = ViewBindings.findChildViewById(rootView, id);
      if (dialogClost == null) {
        break missingId;
      }

      id = R.id.select_daily_lottery_bg;
      ImageView selectDailyLotteryBg = ViewBindings.findChildViewById(rootView, id);
      if (selectDailyLotteryBg == null) {
        break missingId;
      }

      id = R.id.text_day_number;
      TextView textDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (textDayNumber == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_number_tips;
      TextView textNumberTips = ViewBindings.findChildViewById(rootView, id);
      if (textNumberTips == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here after all nine lookups have passed.
      return new DialogDailyLotteryLayoutBinding((ConstraintLayout) rootView, btnStartDailyLottery,
          dailyLottery, dailyLotteryBg, dailyLotteryNeedle, dialogClost, selectDailyLotteryBg,
          textDayNumber, textNumber, textNumberTips);
    }
    // A missing view surfaces as a NullPointerException carrying the resource name, so a catch
    // block for other exception types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
