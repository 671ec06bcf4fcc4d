/*
 * Holds typed references to a close image and six score text views of the
 * dialog_chat_room_game_ranking_my_score layout, paired as coin and win counts for day, week and
 * month. Both inflate overloads create the view tree and then delegate to bind. bind resolves the
 * seven ids in the order the fields are declared and leaves the labelled block at the first miss,
 * so the exception names exactly the view that was absent. On success every field is non-null, and
 * the top view must be a LinearLayout.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ImageView;
import com.turtalk.ziya.R;

/** View binding for dialog_chat_room_game_ranking_my_score. */
public final class DialogChatRoomGameRankingMyScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dayCoin;

  @NonNull
  public final TextView dayWin;

  @NonNull
  public final TextView monthCoin;

  @NonNull
  public final TextView monthWin;

  @NonNull
  public final TextView weekCoin;

  @NonNull
  public final TextView weekWin;

  private DialogChatRoomGameRankingMyScoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView dayCoin, @NonNull TextView dayWin, @NonNull TextView monthCoin, @NonNull TextView monthWin, @NonNull TextView weekCoin, @NonNull TextView weekWin) {
    this.rootView = rootView;
    this.close = close;
    this.dayCoin = dayCoin;
    this.dayWin = dayWin;
    this.monthCoin = monthCoin;
    this.monthWin = monthWin;
    this.weekCoin = weekCoin;
    this.weekWin = weekWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRoomGameRankingMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's top element have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoomGameRankingMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated top view. The manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_room_game_ranking_my_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatRoomGameRankingMyScoreBinding bind(@NonNull View rootView) {
    int id;
    // The label gives each lookup a single exit to the error path, with id already set to the id
    // being looked up.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.day_coin;
      TextView dayCoin = ViewBindings.findChildViewById(rootView, id);
      if (dayCoin == null) {
        break missingId;
      }

      id = R.id.day_win;
      TextView dayWin = ViewBindings.findChildViewById(rootView, id);
      if (dayWin == null) {
        break missingId;
      }

      id = R.id.month_coin;
      TextView monthCoin = ViewBindings.findChildViewById(rootView, id);
      if (monthCoin == null) {
        break missingId;
      }

      id = R.id.month_win;
      TextView monthWin = ViewBindings.findChildViewById(rootView, id);
      if (monthWin == null) {
        break missingId;
      }

      id = R.id.week_coin;
      TextView weekCoin = ViewBindings.findChildViewById(rootView, id);
      if (weekCoin == null) {
        break missingId;
      }

      id = R.id.week_win;
      TextView weekWin = ViewBindings.findChildViewById(rootView, id);
      if (weekWin == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The argument order must follow the
      // constructor's parameters, because several of them share the TextView type and a swap would
      // still compile.
      return new DialogChatRoomGameRankingMyScoreBinding((LinearLayout) rootView, close, dayCoin, dayWin, monthCoin, monthWin, weekCoin, weekWin);
    }
    // For example, if month_coin is missing, the first three lookups pass and id is
    // R.id.month_coin. getResourceName then returns its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
