/*
 * Screen for editing the settings of the chat room the user is currently in: avatar, name, notice,
 * tag, dice count, live mode, tourist permissions, password, membership fee, rewards and
 * dismissal. onInitView takes the room from ChatRoomManager and fills the rows from it, or
 * finishes the screen when there is none; onEvent then attaches the switch and picker listeners
 * and asks the presenter for the reward detail. Each change goes to the presenter as editInfo with
 * a numeric type code and a string value. The presenter answers through editSuccess,
 * encryptWithCost, dismissRoom, cancelRequest or showErrorWithStatus, and a success updates both
 * the local room and the shared room held by ChatRoomManager, broadcasting several settings over
 * the room socket. Name, notice, tag, seat style, fee and reward screens return through
 * onActivityResult, keyed by request codes 4097 to 4102.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.ShapeImageView;
import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.databinding.ActivityChatRoomSettingBinding;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomInfoEditLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomInfoEditPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomInfoEditContract;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRecordActivity;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.welnotec.live.activity.ChatLiveBlackListActivity;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.turtalk.ziya.R;

import app.util.StringUtils;
import app.util.ImageLoader2;
import app.util.DateUtils;
import app.util.LevelBadges;
import app.util.DialogUtils;
import app.util.ResourceUtils;

import app.ui.dialog.ConfirmDialog;

import toast.ToastUtils;

import room.RoomNavigator;
import room.EmojiPlayItem;

import app.chatroom.dialog.DiceCountDialog;
import app.chatroom.dialog.SeatNumberDialog;
import app.chatroom.dialog.TouristPermissionDialog;
import app.chatroom.dialog.PasswordSetDialog;

import chatroom.ChatRoomManager;

import number.NumberParser;

import picker.MediaPicker;
public class ChatRoomSettingActivity extends ModelVBPictureSelectorActivity<ActivityChatRoomSettingBinding, ChatRoomInfoEditLogic, ChatRoomInfoEditPresenterImp>
implements ChatRoomInfoEditContract.View {
   private ShapeImageView avatarView;
   private TextLay nameItem;
   private TextLay noticeItem;
   private TextLay typeItem;
   private TextLay seatNumberItem;
   private TextLay diceCountItem;
   private TextLay membershipFeeItem;
   private TextLay touristSendTextItem;
   private SwitchButton touristUpSeatSwitch;
   private SwitchButton emojiSyncSwitch;
   private SwitchButton touristSendImgSwitch;
   private SwitchButton fingerGameSwitch;
   private TextLay blackListItem;
   private TextLay rewardItem;
   private TextLay supportItem;
   private SwitchButton enterMemberSwitch;
   /**
    * Room being edited, assigned from ChatRoomManager's room reference in onInitView. Most
    * handlers read it without a null check, so they depend on onInitView finishing the screen when
    * no room is available.
    */
   private ChatRoom room;
   /**
    * Reward detail from getRoomRewardDetail; it is passed on to the rewards screen only once it
    * has loaded.
    */
   private RoomRewardBean roomReward;
   /**
    * The four pickers below are created on first use and then reused; finish clears their
    * callbacks and dismisses them.
    */
   private DiceCountDialog dicePicker;
   private SeatNumberDialog liveModePicker;
   private TouristPermissionDialog textAuthPicker;
   private PasswordSetDialog passwordDialog;

   /**
    * Rows are looked up on the root view and kept in fields, while click listeners go through
    * viewBinding; every row listed here routes into onViewClicked, which switches on the view id.
    * The live mode and tourist-text rows get their listeners in onEvent instead.
    */
   private void bindViews(View rootView) {
      this.avatarView = rootView.findViewById(R.id.chat_room_avatar);
      this.nameItem = rootView.findViewById(R.id.chat_room_name);
      this.noticeItem = rootView.findViewById(R.id.chat_room_notice);
      this.typeItem = rootView.findViewById(R.id.chat_room_type);
      this.seatNumberItem = rootView.findViewById(R.id.chat_room_seat_number);
      this.diceCountItem = rootView.findViewById(R.id.chat_room_dice_count);
      this.membershipFeeItem = rootView.findViewById(R.id.chat_room_membership_fee);
      this.touristUpSeatSwitch = rootView.findViewById(R.id.chat_room_tourist_up_seat);
      this.touristSendTextItem = rootView.findViewById(R.id.chat_room_tourist_send_text);
      this.touristSendImgSwitch = rootView.findViewById(R.id.chat_room_tourist_send_img);
      this.emojiSyncSwitch = rootView.findViewById(R.id.chat_room_emoji_sync);
      this.fingerGameSwitch = rootView.findViewById(R.id.chat_room_finger_game_only_on_seat);
      this.blackListItem = rootView.findViewById(R.id.chat_room_black_list);
      this.rewardItem = rootView.findViewById(R.id.chat_room_reward);
      this.supportItem = rootView.findViewById(R.id.chat_room_support);
      this.enterMemberSwitch = rootView.findViewById(R.id.chat_room_enter_member_set);
      this.viewBinding.chatRoomMembershipFee.setOnClickListener((view) -> this.onViewClicked(view));
      this.viewBinding.chatRoomAvatar.setOnClickListener((view) -> this.onViewClicked(view));
      this.viewBinding.chatRoomName.setOnClickListener((view) -> this.onViewClicked(view));
      this.viewBinding.chatRoomNotice.setOnClickListener((view) -> this.onViewClicked(view));
      this.viewBinding.chatRoomBlackList.setOnClickListener((view) -> this.onViewClicked(view));
      this.viewBinding.chatRoomType.setOnClickListener((view) -> this.onViewClicked(view));
      this.viewBinding.chatRoomDiceCount.setOnClickListener((view) -> this.onViewClicked(view));
      this.viewBinding.chatRoomSeatNumber.setOnClickListener((view) -> this.onViewClicked(view));
      this.viewBinding.chatRoomTheme.setOnClickListener((view) -> this.onViewClicked(view));
      this.viewBinding.chatRoomPwd.setOnClickListener((view) -> this.onViewClicked(view));
      this.viewBinding.chatRoomReward.setOnClickListener((view) -> this.onViewClicked(view));
      this.viewBinding.chatRoomSupport.setOnClickListener((view) -> this.onViewClicked(view));
      this.viewBinding.chatRoomBannerApply.setOnClickListener((view) -> this.onViewClicked(view));
      this.viewBinding.chatRoomDismiss.setOnClickListener((view) -> this.onViewClicked(view));
      this.viewBinding.chatRoomOperateRecord.setOnClickListener((view) -> this.onViewClicked(view));
   }

   /**
    * Switches are only ever set to checked here, never cleared, so an unset value leaves each
    * switch as the layout defines it. These setChecked calls send no edits only while the
    * listeners from onEvent are not yet attached.
    */
   private void fillRoomInfo(ChatRoom room) {
      ImageLoader2.load(this, room.getRoom_avatar(), this.avatarView);
      this.nameItem.setContent(room.getRoom_name());
      // Value 1 means checked, matching onSeatAuthChanged, which sends "1" when checked and "2"
      // when unchecked; the picture permission below follows the same rule.
      if (room.getSeat_auth() == 1) {
         this.touristUpSeatSwitch.setChecked(true);
      }

      if (room.isEmojiOn()) {
         this.emojiSyncSwitch.setChecked(true);
      }

      if (room.getPicture_auth() == 1) {
         this.touristSendImgSwitch.setChecked(true);
      }

      if (ChatRoomManager.getInstance().getChatRoomRef().getRoomCertInfo() != null && ChatRoomManager.getInstance().getChatRoomRef().getRoomCertInfo().isCertification()) {
         // The support row is hidden once the room's certification info reports it as certified.
         this.supportItem.setVisibility(View.GONE);
      }

      // Text permission is a level shown as a label, not a switch; showTextAuth maps it to text.
      this.showTextAuth(room.getTextAuth());
      this.noticeItem.setContent(room.getRoom_report());
      this.fingerGameSwitch.setChecked(room.fingerGameOnSeat());
      this.typeItem.setContent(room.getTag_name());
      this.diceCountItem.setContent(String.valueOf(room.getDiceCount()));
      this.seatNumberItem.setContent(String.valueOf(room.getSeatNumber()));
      this.membershipFeeItem.setContent(room.getMember_gold());
      this.enterMemberSwitch.setChecked(room.isMemberOn());
      this.viewBinding.chatRoomLiveMode.setVisibility(View.VISIBLE);
      // Live mode 0 shows the "off" string, and any other value shows the number itself, so mode 3
      // shows "3"; editSuccess type 15 uses the same rule.
      if (room.getLiveMode() == 0) {
         this.viewBinding.chatRoomLiveMode.setContent(this.getString(R.string.off));
      } else {
         this.viewBinding.chatRoomLiveMode.setContent(String.valueOf(room.getLiveMode()));
      }

      this.viewBinding.chatRoomLiveRecord.setVisibility(View.VISIBLE);
      // The listener captures the room passed in, so the record screen opens for that room id.
      this.viewBinding.chatRoomLiveRecord.setOnClickListener((v) -> {
         LiveRecordActivity.start(this, room.getRoom_id());
      });
   }

   /**
    * Each switch handler disables its switch before sending, so it cannot be toggled again until
    * editSuccess or showErrorWithStatus enables it. Seat permission is edit type 5 with value "1"
    * or "2".
    */
   private void onSeatAuthChanged(CompoundButton buttonView, boolean isChecked) {
      this.touristUpSeatSwitch.setEnabled(false);
      this.mPresenter.editInfo(this.room.getRoom_id(), 5, isChecked ? "1" : "2");
   }

   /**
    * Emoji sync is edit type 16 and sends "1" or "0" rather than "1" or "2".
    */
   private void onEmojiSyncChanged(CompoundButton buttonView, boolean isChecked) {
      this.emojiSyncSwitch.setEnabled(false);
      if (this.mPresenter != null) {
         this.mPresenter.editInfo(this.room.getRoom_id(), 16, isChecked ? "1" : "0");
      }

   }

   /**
    * Tourist picture permission is edit type 7, with values "1" or "2".
    */
   private void onPictureAuthChanged(CompoundButton buttonView, boolean isChecked) {
      this.touristSendImgSwitch.setEnabled(false);
      this.mPresenter.editInfo(this.room.getRoom_id(), 7, isChecked ? "1" : "2");
   }

   /**
    * Finger game only-on-seat is edit type 8, with values "1" or "2".
    */
   private void onFingerGameChanged(CompoundButton buttonView, boolean isChecked) {
      this.fingerGameSwitch.setEnabled(false);
      this.mPresenter.editInfo(this.room.getRoom_id(), 8, isChecked ? "1" : "2");
   }

   /**
    * Member-enter setting is edit type 14, with values "1" or "0"; editSuccess enables the switch
    * again before storing the value.
    */
   private void onMemberEnterChanged(CompoundButton buttonView, boolean isChecked) {
      this.enterMemberSwitch.setEnabled(false);
      if (this.mPresenter != null && this.room != null) {
         this.mPresenter.editInfo(this.room.getRoom_id(), 14, isChecked ? "1" : "0");
      }

   }

   /**
    * Clicks do nothing unless ChatRoomManager reports being in a room. Screens started for a
    * result use request codes 4097 to 4102, which onActivityResult matches.
    */
   private void onViewClicked(View view) {
      if (ChatRoomManager.getInstance().isInRoom()) {
         Intent intent;
         MediaPicker.Builder builder;
         MediaPicker config;
         switch (view.getId()) {
            case R.id.chat_room_avatar:
               builder = new MediaPicker.Builder();
               // Picks a single image cropped to 600 by 600, with no camera or GIF; the chosen
               // path arrives in onPictureSelectorImageResult.
               config = builder.setCropSize(600, 600).setVip(LevelBadges.isVipUser()).setShowCamera(false).setShowGif(false).build();
               this.openGallery(config);
               break;
            case R.id.chat_room_banner_apply:
               // Level stays 0 when there is no room reference.
               int level = 0;
               if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
                  level = NumberParser.parseInt(ChatRoomManager.getInstance().getChatRoomRef().getRoom_level());
               }

               // With level 3, for example, a dialog shows the required 5 and the current 3, and
               // its callback opens the level detail screen; level 5 or more opens the banner
               // application screen directly.
               if (level < 5) {
                  DialogUtils.showConfirmDialog(true, true, StringUtils.format(R.string.room_level_limit_current_format, "5", "" + level), this.getSupportFragmentManager(), (confirmed) -> {
                     this.onRoomLevelConfirmed(confirmed);
                  });
               } else {
                  intent = new Intent(this, BannerApplyActivity.class);
                  this.startActivity(intent);
               }
               break;
            case R.id.chat_room_black_list:
               intent = new Intent(this, ChatLiveBlackListActivity.class);
               this.startActivity(intent);
               break;
            case R.id.chat_room_dice_count:
               // Returns instead of breaking, so nothing opens when no room is loaded.
               if (this.room == null) {
                  return;
               }

               if (this.dicePicker == null) {
                  this.dicePicker = new DiceCountDialog(this);
               }

               // The callback is set again on every open, and finish clears it.
               this.dicePicker.setCallback((selection) -> {
                  this.onDiceCountSelected(selection);
               });
               this.dicePicker.showWithCount(this.room.getDiceCount());
               break;
            case R.id.chat_room_dismiss:
               this.showDismissTipDialog();
               break;
            case R.id.chat_room_membership_fee:
               // Request 4100; the returned fee is range-checked in onActivityResult before it is
               // sent as edit type 13.
               ChatRoomMembershipFreeEditActivity.Companion.start(this, 3, this.room.getMember_gold(), 4100);
               break;
            case R.id.chat_room_name:
               // Request 4097; the edited text comes back as the content extra and is sent as edit
               // type 2.
               ChatRoomInfoEditActivity.startForResult(this, ChatRoomInfoEditActivity.TYPE_NAME, this.room.getRoom_name(), 4097);
               break;
            case R.id.chat_room_notice:
               // Request 4098; the edited notice is sent as edit type 3.
               ChatRoomInfoEditActivity.startForResult(this, ChatRoomInfoEditActivity.TYPE_NOTICE, this.room.getRoom_report(), 4098);
               break;
            case R.id.chat_room_operate_record:
               intent = new Intent(this, ChatRoomOperateActivity.class);
               this.startActivity(intent);
               break;
            case R.id.chat_room_pwd:
               // password_time is in seconds; once it has passed the room has to be encrypted again
               long nowSeconds = DateUtils.currentTimeMillis() / 1000L;
               // When the expiry has passed, the encrypt dialog is shown, which buys a new period
               // through encryptWithCost; otherwise the options dialog sets, changes or cancels
               // the password.
               if (nowSeconds > this.room.getPassword_time()) {
                  this.showEncryptDialog();
               } else {
                  this.showPasswordOptionsDialog();
               }
               break;
            case R.id.chat_room_reward:
               intent = new Intent(this, ChatRoomRewardsDetailActivity.class);
               // The extras are attached only once the reward detail has loaded; request 4101
               // reloads the detail when the screen returns.
               if (this.roomReward != null) {
                  intent.putExtra("room_reward", this.roomReward);
                  intent.putExtra("room_id", ChatRoomManager.getInstance().getRoomId());
               }

               this.startActivityForResult(intent, 4101);
               break;
            case R.id.chat_room_seat_number:
               intent = new Intent(this, ChatRoomSeatStylesActivity.class);
               // Request 4102; onActivityResult reads the seat number back from the shared room
               // instead of sending an edit.
               this.startActivityForResult(intent, 4102);
               break;
            case R.id.chat_room_support:
               NewRoomSupportActivity.Companion.start(this, ChatRoomManager.getInstance().getRoomId());
               break;
            case R.id.chat_room_theme:
               // The theme panel is opened through the room's role view, when one exists.
               if (ChatRoomManager.getInstance().getRoleView() != null) {
                  ChatRoomManager.getInstance().getRoleView().showThemePanel();
               }
               break;
            case R.id.chat_room_type:
               intent = new Intent(this, ChatRoomTagSetActivity.class);
               // Request 4099; the tag screen's result is read back from the shared room.
               this.startActivityForResult(intent, 4099);
         }
      }

   }

   /**
    * Opens the room level detail for the current room id; the dialog in onLiveModeSelected uses it
    * as its callback.
    */
   private void openRoomLevelDetail(String confirm) {
      Intent intent = new Intent(this, ChatRoomLevelDetailActivity.class);
      intent.putExtra("room_id", ChatRoomManager.getInstance().getRoomId());
      this.startActivity(intent);
   }

   /**
    * Checks run in order: a non-zero mode while the room has video info shows a toast; a non-zero
    * mode below room level 10 shows the rules dialog; the current mode is ignored; anything else
    * is sent as edit type 15. Mode 0 skips both checks, so switching off is always sent unless the
    * mode is already 0. For example, level "7" with mode 2 shows the dialog.
    */
   private void onLiveModeSelected(Integer mode) {
      if (this.mPresenter != null && this.room != null) {
         try {
            if (mode != 0 && ChatRoomManager.getInstance().hasVideoInfo()) {
               ToastUtil.toastShortMessage(this.getString(R.string.room_youtube_close_other_mode));
               return;
            }

            // A room level that is not numeric throws NumberFormatException, which the catch below
            // swallows, so no HUD is shown and nothing is sent.
            if (mode != 0 && Integer.parseInt(this.room.getRoom_level()) < 10) {
               DialogUtils.showConfirmDialog(this, this.getString(R.string.rules), StringUtils.format(R.string.auth_room_level, "10"), true, (confirm) -> {
                  this.openRoomLevelDetail(confirm);
               });
               return;
            }

            if (this.room.getLiveMode() == mode) {
               return;
            }

            // editSuccess and showErrorWithStatus both call dismiss() when the presenter answers.
            this.showHUD(R.string.loading);
            this.mPresenter.editInfo(this.room.getRoom_id(), 15, String.valueOf(mode));
         } catch (NumberFormatException ignored) {
         }

      }
   }

   /**
    * SeatNumberDialog serves here as the live mode picker. Its callback is set once at creation,
    * and the current mode is preselected each time it opens.
    */
   private void showLiveModePicker(View targetView) {
      if (this.liveModePicker == null) {
         this.liveModePicker = new SeatNumberDialog(this);
         this.liveModePicker.setCallback((mode) -> {
            this.onLiveModeSelected(mode);
         });
      }

      this.liveModePicker.showWithSelection(this.room.getLiveMode());
   }

   /**
    * The label is updated before the server answers; editSuccess type 6 then stores the level in
    * the shared room and broadcasts it.
    */
   private void onTextAuthSelected(Integer mode) {
      if (this.mPresenter != null && this.room != null && this.room.getTextAuth() != mode) {
         this.showHUD(R.string.loading);
         this.showTextAuth(mode);
         this.mPresenter.editInfo(this.room.getRoom_id(), 6, String.valueOf(mode));
      }

   }

   /**
    * Created once with its callback, and opened with the room's current text permission
    * preselected.
    */
   private void showTextAuthPicker(View targetView) {
      if (this.textAuthPicker == null) {
         this.textAuthPicker = new TouristPermissionDialog(this);
         this.textAuthPicker.setCallback((level) -> {
            this.onTextAuthSelected(level);
         });
      }

      this.textAuthPicker.showWithLimit(this.room.getTextAuth());
   }

   /**
    * Levels 1 to 4 mean allowed, not allowed, level 5 needed and level 10 needed; any other value
    * leaves the label unchanged.
    */
   private void showTextAuth(int level) {
      switch (level) {
         case 1:
            this.touristSendTextItem.setContent(R.string.allow);
            break;
         case 2:
            this.touristSendTextItem.setContent(R.string.not_allow);
            break;
         case 3:
            this.touristSendTextItem.setContent(StringUtils.format(R.string.need_level_limit, "5"));
            break;
         case 4:
            this.touristSendTextItem.setContent(StringUtils.format(R.string.need_level_limit, "10"));
      }

   }

   /**
    * Edit type 9. The row and the stored count change only in editSuccess, so the picker keeps
    * offering the old count until the server confirms.
    */
   private void onDiceCountSelected(Integer count) {
      if (this.mPresenter != null) {
         this.mPresenter.editInfo(this.room.getRoom_id(), 9, String.valueOf(count));
      }
   }

   /**
    * Callback of the banner level dialog; it opens the room level detail for the current room id.
    */
   private void onRoomLevelConfirmed(Boolean confirmed) {
      Intent intent = new Intent(this, ChatRoomLevelDetailActivity.class);
      intent.putExtra("room_id", ChatRoomManager.getInstance().getRoomId());
      this.startActivity(intent);
   }

   /**
    * First of two dismissal confirmations; its confirm button opens showDismissRoomDialog.
    */
   private void showDismissTipDialog() {
      LayoutInflater inflater = LayoutInflater.from(this);
      View view = inflater.inflate(R.layout.view_dialog_card_tips, null);
      TextView textTitle = view.findViewById(R.id.text_title);
      TextView textTips = view.findViewById(R.id.text_tips);
      textTitle.setText(R.string.chat_room_dismiss);
      textTips.setText(R.string.chat_room_dismiss_tips);
      ConfirmDialog dialog = (new ConfirmDialog.Builder()).setContentView(view).setCancelVisible(true).setBaseBackgroundResId(R.drawable.bg_chat_room_dialog_center).setConfirmResButton(R.string.dismiss, (v) -> {
         this.confirmDismissRoom(v);
      }).build(this);
      dialog.show();
   }

   private void confirmDismissRoom(View v) {
      this.showDismissRoomDialog();
   }

   /**
    * Second confirmation, naming the room by its number. "Sure" asks the presenter to dismiss the
    * room, and "withdraw" calls the presenter's cancelRequest, answered by the cancelRequest
    * toast.
    */
   private void showDismissRoomDialog() {
      LayoutInflater inflater = LayoutInflater.from(this);
      View view = inflater.inflate(R.layout.view_dialog_card_tips, null);
      TextView textTitle = view.findViewById(R.id.text_title);
      TextView textTips = view.findViewById(R.id.text_tips);
      textTitle.setText("");
      textTips.setText(StringUtils.format(R.string.dismiss_room_confirm_tip, this.room.getRoom_number()));
      ConfirmDialog dialog = (new ConfirmDialog.Builder()).setContentView(view).setCancelVisible(true).setBaseBackgroundResId(R.drawable.bg_chat_room_dialog_center).setConfirmResButton(R.string.sure, (v) -> {
         this.dismissRoomConfirmed(v);
      }).setConfirmCenterResButton(R.string.withdraw, (v) -> {
         this.cancelDismissRequest(v);
      }).build(this);
      dialog.show();
   }

   /**
    * On success the presenter calls dismissRoom, which finishes this screen and leaves the room.
    */
   private void dismissRoomConfirmed(View v) {
      if (this.mPresenter != null) {
         this.mPresenter.dismissRoom(ChatRoomManager.getInstance().getRoomId());
      }

   }

   private void cancelDismissRequest(View v) {
      if (this.mPresenter != null) {
         this.mPresenter.cancelRequest(ChatRoomManager.getInstance().getRoomId());
      }

   }

   /**
    * Shown when the password period has expired; the input is read only when the confirm button is
    * pressed.
    */
   private void showEncryptDialog() {
      View view = View.inflate(this, R.layout.view_chat_room_encrypt, null);
      AppCompatEditText et = view.findViewById(R.id.input_edit);
      ConfirmDialog dialog = (new ConfirmDialog.Builder()).setContentView(view).setBaseBackgroundResId(R.drawable.bg_chat_room_dialog_center).setConfirmTextButton(this.getString(R.string.chat_room_encrypt_confirm2), (v) -> {
         this.encryptRoomWithPassword(et, v);
      }).build(this);
      dialog.show();
   }

   /**
    * The input is trimmed, so "  ab " is sent as "ab", and blank input only shows a hint. Sending
    * uses encryptWithCost with type 11, and the encryptWithCost callback then stores the password
    * and its new expiry.
    */
   private void encryptRoomWithPassword(AppCompatEditText et, View v) {
      String pwd = et.getText().toString().trim();
      if (pwd.isEmpty()) {
         ToastUtils.show(this, R.string.chat_room_enter_pwd_hint);
      } else {
         if (this.mPresenter != null) {
            this.mPresenter.encryptWithCost(this.room.getRoom_id(), 11, pwd);
         }

      }
   }

   /**
    * Builds one of two dialogs. With no password, it shows an input row and a set button that
    * sends the typed text. With a password, it offers modify, which opens PasswordSetDialog, or
    * cancel encryption, which asks again before clearing.
    */
   private void showPasswordOptionsDialog() {
      View view = View.inflate(this, R.layout.dialog_confirm_tips, null);
      TextView tv = view.findViewById(R.id.tips);
      ConfirmDialog.Builder builder = new ConfirmDialog.Builder();
      builder.setContentView(view);
      builder.setBaseBackgroundResId(R.drawable.bg_chat_room_dialog_center);
      if (TextUtils.isEmpty(this.room.getPassword())) {
         tv.setText(R.string.set_room_password_tip);
         // The input row is made visible only in this branch; the change branch leaves it as the
         // layout defines it.
         view.findViewById(R.id.input_linear).setVisibility(View.VISIBLE);
         builder.setConfirmTextButton(this.getString(R.string.set_pwd), (v) -> {
            this.onPasswordConfirmed(view, v);
         });
         builder.setCancelResButton(R.string.cancel, (v) -> {
            doNothing(v);
         });
      } else {
         tv.setText(R.string.change_room_password_tip);
         builder.setConfirmTextButton(this.getString(R.string.set_modifyPwd), (v) -> {
            this.onPasswordModifyClicked(v);
         });
         builder.setCancelResButton(R.string.chat_room_encrypt_cancel, (v) -> this.showCancelEncryptConfirm(v));
      }

      ConfirmDialog dialog = builder.build(this);
      // The input field is passed as the dialog's reset-focus view.
      dialog.setResetFocusView(view.findViewById(R.id.input_edit));
      tv.setTextColor(ResourceUtils.getColor(this, R.color.white));
      dialog.show();
   }

   private void showCancelEncryptConfirm(View v) {
      DialogUtils.showConfirmDialog(this, this.getString(R.string.sure), this.getString(R.string.chat_room_encrypt_cancel_hint), true, (confirm) -> {
         this.clearRoomPassword(confirm);
      });
   }

   /**
    * While the current treasure has type 2, only a toast is shown. Otherwise the typed text is
    * sent as edit type 11 without trimming, and editSuccess type 11 stores it.
    */
   private void onPasswordConfirmed(View view, View v) {
      TreasureBean treasureRef = ChatRoomManager.getInstance().getCurrentTreasureRef();
      if (treasureRef != null && treasureRef.getType() == 2) {
         ToastUtils.show(BaseApplication.getInstance(), R.string.treasure_open_room_tips);
      } else {
         AppCompatEditText et = view.findViewById(R.id.input_edit);
         String pwd = et.getText().toString();
         if (this.mPresenter != null) {
            this.mPresenter.editInfo(this.room.getRoom_id(), 11, pwd);
         }

      }
   }

   /**
    * Cancel listener for the set-password dialog, with no action of its own.
    */
   private static void doNothing(View view) {
   }

   private void onPasswordModifyClicked(View v) {
      this.showPasswordInputDialog();
   }

   /**
    * Created once and reused; its result callback is set again on each open and cleared in finish.
    */
   private void showPasswordInputDialog() {
      if (this.passwordDialog == null) {
         this.passwordDialog = new PasswordSetDialog(this);
      }

      this.passwordDialog.setResultCallback((newPwd) -> {
         this.updatePassword(newPwd);
      });
      this.passwordDialog.show();
   }

   /**
    * The new password from PasswordSetDialog is sent as edit type 11.
    */
   private void updatePassword(String newPwd) {
      if (this.mPresenter != null) {
         this.mPresenter.editInfo(this.room.getRoom_id(), 11, newPwd);
      }

   }

   /**
    * With no password set, only the success toast is shown and no request is made; otherwise edit
    * type 12 is sent with an empty value, and editSuccess type 12 empties the stored password.
    */
   private void clearRoomPassword(String confirm) {
      if (TextUtils.isEmpty(this.room.getPassword())) {
         ToastUtils.show(this, R.string.user_info_edit_success);
      } else {
         if (this.mPresenter != null) {
            this.mPresenter.editInfo(this.room.getRoom_id(), 12, "");
         }

      }
   }

   /**
    * Besides building the dark toolbar, this turns off the float view and broadcast and binds the
    * screen to the chat room.
    */
   @Override
   protected CommonToolbar setToolbar() {
      this.setShowFloatView(false);
      this.setIsShowBroadcast(false);
      this.setBindWithChatRoom(true);
      return (new com.lorvofen.base.widget.CommonToolbar.Builder()).setTitleTextColor(R.color.white).setBackgroundColor(R.color.chat_room_dark_theme_color).setBackButton(R.drawable.icon_arrow_left).isDarkTheme(true).setTitle(R.string.chat_room_set).build(this);
   }

   /**
    * Attaches the switch listeners after fillRoomInfo has set the initial states, and asks for the
    * reward detail that fills the reward row.
    */
   @Override
   protected void onEvent() {
      this.touristUpSeatSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
         this.onSeatAuthChanged(buttonView, isChecked);
      });
      this.emojiSyncSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
         this.onEmojiSyncChanged(buttonView, isChecked);
      });
      this.touristSendImgSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
         this.onPictureAuthChanged(buttonView, isChecked);
      });
      this.fingerGameSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
         this.onFingerGameChanged(buttonView, isChecked);
      });
      this.enterMemberSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
         this.onMemberEnterChanged(buttonView, isChecked);
      });
      this.viewBinding.chatRoomLiveMode.setOnClickListener((view) -> {
         this.showLiveModePicker(view);
      });
      this.viewBinding.chatRoomTouristSendText.setOnClickListener((view) -> {
         this.showTextAuthPicker(view);
      });
      if (this.mPresenter != null) {
         this.mPresenter.getRoomRewardDetail(ChatRoomManager.getInstance().getRoomId());
      }

   }

   /**
    * bindViews has to run first because fillRoomInfo writes to the bound fields. The room is taken
    * only while in a room, and finishing when it is null keeps later handlers from reading a
    * missing room.
    */
   @Override
   protected void onInitView(Bundle savedInstanceState) {
      this.bindViews(this.rootView);
      if (ChatRoomManager.getInstance().isInRoom()) {
         this.room = ChatRoomManager.getInstance().getChatRoomRef();
      }

      if (this.room == null) {
         this.finish();
      } else {
         this.fillRoomInfo(this.room);
      }
   }

   public static void start(Context context) {
      Intent starter = new Intent(context, ChatRoomSettingActivity.class);
      context.startActivity(starter);
   }

   @Override
   protected BaseView getView() {
      return this;
   }

   /**
    * Sends the local image path as avatar edit type 1; editSuccess type 1 loads the returned value
    * into the avatar.
    */
   @Override
   public void onPictureSelectorImageResult(String path) {
      if (this.mPresenter != null) {
         this.mPresenter.editAvatar(this.room.getRoom_id(), 1, path);
      }

      this.showHUD(this.getString(R.string.loading));
   }

   /**
    * The type is the code the request was sent with: 1 avatar, 2 name, 3 notice, 5 to 8 tourist
    * seat, text and picture permission and finger game, 9 dice count, 10 seat number, 11 password
    * set, 12 password cleared, 13 fee, 14 member enter, 15 live mode, 16 emoji sync. Each case
    * writes the value to the shared room, and some also to the local room or a socket message.
    */
   @Override
   public void editSuccess(int type, String result) {
      this.dismiss();
      ToastUtils.show(this, R.string.user_info_edit_success);
      switch (type) {
         case 1:
            this.dismiss();
            if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
               ChatRoomManager.getInstance().getChatRoomRef().setRoom_avatar(result);
            }

            ImageLoader2.load(this, result, this.avatarView);
            break;
         case 2:
            if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
               ChatRoomManager.getInstance().getChatRoomRef().setRoom_name(result);
            }

            this.nameItem.setContent(result);
            break;
         case 3:
            if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
               ChatRoomManager.getInstance().getChatRoomRef().setRoom_report(result);
            }

            this.noticeItem.setContent(result);
            break;
         case 5:
            if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
               ChatRoomManager.getInstance().getChatRoomRef().setSeat_auth(NumberParser.parseInt(result));
               // Setting messages use codes 1 to 4 for seat permission, text permission, picture
               // permission and finger game, each with the parsed value.
               ChatRoomManager.getInstance().sendSocketRaw(EmojiPlayItem.buildSettingMessage(1, NumberParser.parseInt(result)));
            }

            // Each switch disabled by its change handler is enabled again here, when its own type
            // comes back, or by showErrorWithStatus when its edit failed.
            this.touristUpSeatSwitch.setEnabled(true);
            break;
         case 6:
            if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
               ChatRoomManager.getInstance().getChatRoomRef().setTextAuth(NumberParser.parseInt(result));
               ChatRoomManager.getInstance().sendSocketRaw(EmojiPlayItem.buildSettingMessage(2, NumberParser.parseInt(result)));
            }

            this.touristSendTextItem.setEnabled(true);
            break;
         case 7:
            if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
               ChatRoomManager.getInstance().getChatRoomRef().setPicture_auth(NumberParser.parseInt(result));
               ChatRoomManager.getInstance().sendSocketRaw(EmojiPlayItem.buildSettingMessage(3, NumberParser.parseInt(result)));
            }

            this.touristSendImgSwitch.setEnabled(true);
            break;
         case 8:
            if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
               ChatRoomManager.getInstance().getChatRoomRef().setFingerGameOnSeat(NumberParser.parseInt(result));
               ChatRoomManager.getInstance().sendSocketRaw(EmojiPlayItem.buildSettingMessage(4, NumberParser.parseInt(result)));
            }

            this.fingerGameSwitch.setEnabled(true);
            break;
         case 9:
            if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
               ChatRoomManager.getInstance().getChatRoomRef().setDiceCount(NumberParser.parseInt(result));
               ChatRoomManager.getInstance().sendSocketRaw(EmojiPlayItem.buildDiceCountMessage(NumberParser.parseInt(result)));
            }

            this.diceCountItem.setContent(result);
            // The local room is updated as well because the dice picker reads its count from it.
            this.room.setDiceCount(NumberParser.parseInt(result));
            break;
         case 10:
            if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
               ChatRoomManager.getInstance().getChatRoomRef().setSeatNumber(NumberParser.parseInt(result));
            }

            this.seatNumberItem.setContent(result);
            this.room.setSeatNumber(NumberParser.parseInt(result));
            break;
         case 11:
            // Password cases check isInRoom rather than whether the room reference is null.
            if (ChatRoomManager.getInstance().isInRoom()) {
               ChatRoomManager.getInstance().getChatRoomRef().setPassword(result);
            }

            this.room.setPassword(result);
            break;
         case 12:
            if (ChatRoomManager.getInstance().isInRoom()) {
               ChatRoomManager.getInstance().getChatRoomRef().setPassword("");
            }

            this.room.setPassword("");
            break;
         case 13:
            if (ChatRoomManager.getInstance().isInRoom()) {
               ChatRoomManager.getInstance().getChatRoomRef().setMember_gold(result);
               // The new fee is broadcast to the room before the row is updated.
               ChatRoomManager.getInstance().sendSocketRaw(EmojiPlayItem.buildMemberGoldMessage(result));
            }

            this.membershipFeeItem.setContent(result);
            break;
         case 14:
            this.enterMemberSwitch.setEnabled(true);
            if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
               ChatRoomManager.getInstance().getChatRoomRef().setMemEnterAuth(NumberParser.parseInt(result));
            }
            break;
         case 15:
            // Mode 0 shows the "off" string, and other modes show the returned text.
            int mode = NumberParser.parseInt(result);
            this.viewBinding.chatRoomLiveMode.setContent(mode == 0 ? this.getString(R.string.off) : result);
            if (this.room != null) {
               this.room.setLiveMode(mode);
            }
            break;
         case 16:
            if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
               ChatRoomManager.getInstance().getChatRoomRef().setEmojiOn(NumberParser.parseInt(result));
            }

            // Emoji sync stores the parsed value and then enables its switch again.
            this.emojiSyncSwitch.setEnabled(true);
      }

   }

   /**
    * Success of the paid encryption: the password is stored with an expiry 30 days from now, in
    * seconds as a string, in the shared room and in the local room, which the password row
    * compares against.
    */
   @Override
   public void encryptWithCost(String pwd) {
      ToastUtils.show(this, R.string.action_success_tips);
      // 30 days from now, in seconds
      long passwordTime = DateUtils.currentTimeMillis() / 1000L + 2592000L;
      if (ChatRoomManager.getInstance().isInRoom()) {
         ChatRoomManager.getInstance().getChatRoomRef().setPassword(pwd);
         ChatRoomManager.getInstance().getChatRoomRef().setPassword_time(String.valueOf(passwordTime));
      }

      this.room.setPassword(pwd);
      this.room.setPassword_time(String.valueOf(passwordTime));
   }

   /**
    * Runs only when a shared room exists: it shows the room number in a toast, finishes this
    * screen and then leaves the current room.
    */
   @Override
   public void dismissRoom() {
      if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
         ToastUtils.show(this, StringUtils.format(R.string.dismiss_room_hint, ChatRoomManager.getInstance().getChatRoomRef().getRoom_number()));
         this.finish();
         app.format.LiveRoomNavigator.INSTANCE.exitCurrentRoom();
      }
   }

   /**
    * Callbacks are cleared before dismissing, so a picker result arriving later no longer calls
    * into this finished screen.
    */
   @Override
   public void finish() {
      super.finish();
      if (this.dicePicker != null) {
         this.dicePicker.setCallback(null);
         this.dicePicker.dismiss();
      }

      if (this.liveModePicker != null) {
         this.liveModePicker.setCallback(null);
         this.liveModePicker.dismiss();
      }

      if (this.passwordDialog != null) {
         this.passwordDialog.setResultCallback(null);
         this.passwordDialog.dismiss();
      }

      if (this.textAuthPicker != null) {
         this.textAuthPicker.setCallback(null);
         this.textAuthPicker.dismiss();
      }

   }

   /**
    * Keeps the detail for the rewards screen and shows its total rebate as a formatted amount.
    */
   @Override
   public void getRoomRewardDetail(RoomRewardBean data) {
      this.roomReward = data;
      this.rewardItem.setContent(StringUtils.formatAmount(data.getTotal_rebate()));
   }

   @Override
   public void cancelRequest() {
      ToastUtils.show(this, R.string.withdraw_success);
   }

   /**
    * Shows the error, calls dismiss(), and puts back any switch whose edit was pending.
    */
   @Override
   public void showErrorWithStatus(String error) {
      ToastUtils.show(this, error);
      this.dismiss();
      // A switch still disabled is one whose edit failed: it shows the saved state again and can
      // be toggled anew.
      this.restoreSwitch(this.touristUpSeatSwitch, this::onSeatAuthChanged);
      this.restoreSwitch(this.emojiSyncSwitch, this::onEmojiSyncChanged);
      this.restoreSwitch(this.touristSendImgSwitch, this::onPictureAuthChanged);
      this.restoreSwitch(this.fingerGameSwitch, this::onFingerGameChanged);
      this.restoreSwitch(this.enterMemberSwitch, this::onMemberEnterChanged);
   }

   /**
    * Only a disabled switch is touched. Its listener is removed while the check is flipped back,
    * so the revert sends no new edit. For example, a switch checked by the user whose request
    * failed becomes unchecked again, gets its listener back and is enabled.
    */
   private void restoreSwitch(SwitchButton switchButton, CompoundButton.OnCheckedChangeListener listener) {
      if (!switchButton.isEnabled()) {
         switchButton.setOnCheckedChangeListener(null);
         switchButton.setChecked(!switchButton.isChecked());
         switchButton.setOnCheckedChangeListener(listener);
         switchButton.setEnabled(true);
      }
   }

   /**
    * -1 is Activity.RESULT_OK; other results are ignored. The text returned by sub-screens comes
    * in the content extra.
    */
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode == -1) {
         String result = null;
         if (data != null) {
            result = data.getStringExtra("chat_room_info_edit_content");
         }

         switch (requestCode) {
            case 4097:
               // Name and notice are sent only when content was returned.
               if (result == null) {
                  return;
               }

               this.mPresenter.editInfo(this.room.getRoom_id(), 2, result);
               break;
            case 4098:
               if (result == null) {
                  return;
               }

               this.mPresenter.editInfo(this.room.getRoom_id(), 3, result);
               break;
            case 4099:
               // The tag screen updates the shared room, so the tag name is read back from it
               // rather than sent.
               this.typeItem.setContent(ChatRoomManager.getInstance().getChatRoomRef().getTag_name());
               break;
            case 4100:
               if (result == null) {
                  return;
               }

               // membership fee is only accepted within 0..10000
               long fee = NumberParser.parseLong(result);
               // Values outside the range are dropped without a message; "20000" is ignored, while
               // "500" is sent as edit type 13.
               if (fee < 0L || fee > 10000L) {
                  return;
               }

               this.mPresenter.editInfo(this.room.getRoom_id(), 13, result);
               break;
            case 4101:
               if (this.mPresenter != null) {
                  // The rewards screen may have changed the totals, so the detail is loaded again.
                  this.mPresenter.getRoomRewardDetail(ChatRoomManager.getInstance().getRoomId());
               }
               break;
            case 4102:
               if (ChatRoomManager.getInstance().getChatRoomRef() != null) {
                  this.seatNumberItem.setContent(String.valueOf(ChatRoomManager.getInstance().getChatRoomRef().getSeatNumber()));
               }
               break;
            default:
               return;
         }

      }
   }
}
