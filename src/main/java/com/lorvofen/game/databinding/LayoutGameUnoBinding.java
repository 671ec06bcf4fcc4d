package com.lorvofen.game.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.game.ui.BaseGameViewModel;
import chatroom.game.SudGameController;
import com.lorvofen.game.view.GameButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.turtalk.ziya.R;

/** View binding for layout_game_uno. */
public final class LayoutGameUnoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameGold;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final View gamePrepareView;

  @NonNull
  public final FrameLayout gameView;

  @NonNull
  public final GameButton gathering;

  @NonNull
  public final ImageView imageFightTag;

  @NonNull
  public final ImageView imageSound;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llSeat;

  @NonNull
  public final GameButton mReloadGameResult;

  @NonNull
  public final RecyclerView recyclerPlayer;

  @NonNull
  public final RecyclerView recyclerPlayer2;

  @NonNull
  public final GameButton start;

  @NonNull
  public final TextView textRankGold;

  private LayoutGameUnoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gameGold, @NonNull ImageView gameIcon, @NonNull View gamePrepareView, @NonNull FrameLayout gameView, @NonNull GameButton gathering, @NonNull ImageView imageFightTag, @NonNull ImageView imageSound, @NonNull LinearLayout llGold, @NonNull LinearLayout llSeat, @NonNull GameButton mReloadGameResult, @NonNull RecyclerView recyclerPlayer, @NonNull RecyclerView recyclerPlayer2, @NonNull GameButton start, @NonNull TextView textRankGold) {
    this.rootView = rootView;
    this.gameGold = gameGold;
    this.gameIcon = gameIcon;
    this.gamePrepareView = gamePrepareView;
    this.gameView = gameView;
    this.gathering = gathering;
    this.imageFightTag = imageFightTag;
    this.imageSound = imageSound;
    this.llGold = llGold;
    this.llSeat = llSeat;
    this.mReloadGameResult = mReloadGameResult;
    this.recyclerPlayer = recyclerPlayer;
    this.recyclerPlayer2 = recyclerPlayer2;
    this.start = start;
    this.textRankGold = textRankGold;
  }

  @Nullable
  private SudGameController controller;

  @Nullable
  private BaseGameViewModel model;

  @Nullable
  public SudGameController getController() {
    return controller;
  }

  /** The layout's clicks go to the controller: start readies, the reload button joins, the sound icon toggles sound, gathering invites. */
  public void setController(@Nullable SudGameController controller) {
    this.controller = controller;
    if (controller == null) {
      start.setOnClickListener(null);
      mReloadGameResult.setOnClickListener(null);
      imageSound.setOnClickListener(null);
      gathering.setOnClickListener(null);
      return;
    }
    start.setOnClickListener(controller::bindItem);
    mReloadGameResult.setOnClickListener(controller::bindHeader);
    imageSound.setOnClickListener(controller::bindFooter);
    gathering.setOnClickListener(v -> controller.onGather());
  }

  @Nullable
  public BaseGameViewModel getModel() {
    return model;
  }

  public void setModel(@Nullable BaseGameViewModel model) {
    this.model = model;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameUnoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameUnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_game_uno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameUnoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_gold;
      TextView gameGold = ViewBindings.findChildViewById(rootView, id);
      if (gameGold == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_prepare_view;
      View gamePrepareView = ViewBindings.findChildViewById(rootView, id);
      if (gamePrepareView == null) {
        break missingId;
      }

      id = R.id.game_view;
      FrameLayout gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.gathering;
      GameButton gathering = ViewBindings.findChildViewById(rootView, id);
      if (gathering == null) {
        break missingId;
      }

      id = R.id.image_fight_tag;
      ImageView imageFightTag = ViewBindings.findChildViewById(rootView, id);
      if (imageFightTag == null) {
        break missingId;
      }

      id = R.id.image_sound;
      ImageView imageSound = ViewBindings.findChildViewById(rootView, id);
      if (imageSound == null) {
        break missingId;
      }

      id = R.id.ll_gold;
      LinearLayout llGold = ViewBindings.findChildViewById(rootView, id);
      if (llGold == null) {
        break missingId;
      }

      id = R.id.ll_seat;
      LinearLayout llSeat = ViewBindings.findChildViewById(rootView, id);
      if (llSeat == null) {
        break missingId;
      }

      id = R.id.m_reload_game_result;
      GameButton mReloadGameResult = ViewBindings.findChildViewById(rootView, id);
      if (mReloadGameResult == null) {
        break missingId;
      }

      id = R.id.recycler_player;
      RecyclerView recyclerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlayer == null) {
        break missingId;
      }

      id = R.id.recycler_player2;
      RecyclerView recyclerPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlayer2 == null) {
        break missingId;
      }

      id = R.id.start;
      GameButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.text_rank_gold;
      TextView textRankGold = ViewBindings.findChildViewById(rootView, id);
      if (textRankGold == null) {
        break missingId;
      }

      return new LayoutGameUnoBinding((ConstraintLayout) rootView, gameGold, gameIcon, gamePrepareView, gameView, gathering, imageFightTag, imageSound, llGold, llSeat, mReloadGameResult, recyclerPlayer, recyclerPlayer2, start, textRankGold);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
