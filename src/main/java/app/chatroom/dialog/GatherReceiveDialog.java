/*
 * Shows a centred, non-cancellable popup that invites the user into a room or live broadcast
 * described by a GatherBroadcastMessage. show() raises the static visibleCount and binds the
 * content, and dismiss() lowers it. initOptions uses the count to give a popup opened over another
 * one a transparent background instead of the normal style. The message type picks colours,
 * background and extra controls (new-user recruit 10/11, fans 12, room members 13, guild recruit
 * 32). The type also picks the analytics event on entering and what the reject link does. The
 * reject link can confirm unfollowing the inviter or giving up the room role through an API call
 * whose result GiveUpObserver reports.
 */
package app.chatroom.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import analytics.Analytics;

import network.ApiClient;

import app.format.LiveRoomNavigator;
import app.util.DensityUtils;
import app.util.DialogUtils;
import app.util.ResourceUtils;
import app.util.StringUtils;
import app.util.UserHelper;
import app.util.ViewUtils;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage;
import com.lorvofen.liaoba.databinding.ViewChatRoomGatherReceiveDialogNewBinding;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog;
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.turtalk.ziya.R;

import io.reactivex.disposables.CompositeDisposable;

import com.bumptech.glide.Glide;

import room.RoomNavigator;

public class GatherReceiveDialog extends BasePickerDialog {

    private final GatherBroadcastMessage message;
    private ViewChatRoomGatherReceiveDialogNewBinding binding;
    /**
     * Shared by every instance: raised in show(), lowered in dismiss() and read in initOptions to
     * style stacked popups.
     */
    public static int visibleCount;

    public GatherReceiveDialog(@NonNull Context context, GatherBroadcastMessage message) {
        super(context);
        this.message = message;
    }

    private void enterRoom() {
        // Live messages open the room as a LIVE_HOUSE. Others go through RoomNavigator with the
        // message's text-room value and password. The popup closes in both cases.
        if (message.isLive()) {
            LiveRoomNavigator.INSTANCE.enterRoom(context, message.getRoom_id(), new LiveRoomNavigator.EnterOptions(LiveRoomNavigator.RoomType.LIVE_HOUSE));
        } else {
            RoomNavigator.enterRoom(context, message.getRoom_id(), message.getText_room(), message.getPassword());
        }
        dismiss();
    }

    private void bindContent() {
        if (message == null) {
            return;
        }
        // Styles are applied first. For type 32 the user name set here is kept, because the type
        // check further down skips the generic title.
        applyTypeStyle();

        Glide.with(context).load(message.getAvatar())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(binding.userAvatar);
        // Underlines the reject link, which only types 12 and 13 make visible.
        binding.tvReject.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        binding.userSex.setImageDrawable(UserHelper.getSexIcon(message.getSex()));
        binding.userAvatar.setOnClickListener(this::openUserDetail);

        // Live invites hide the room info group and show the live picture as a banner instead.
        if (message.isLive()) {
            binding.groupRoomInfo.setVisibility(View.GONE);
            binding.liveBanner.setVisibility(View.VISIBLE);
            Glide.with(context).load(message.live_picture)
                    .placeholder(R.drawable.image_preload_live_gather)
                    .error(R.drawable.image_preload_live_gather)
                    .into(binding.liveBanner);
        } else {
            binding.groupRoomInfo.setVisibility(View.VISIBLE);
            binding.liveBanner.setVisibility(View.GONE);
            Glide.with(context).load(message.getRoom_avatar())
                    .into(binding.roomAvatar);
            binding.roomName.setText(message.getRoom_name());
            binding.roomNo.setText(StringUtils.format(R.string.user_id_format, message.getRoom_number()));
            binding.roomNum.setText(String.valueOf(message.getOnline_number()));
        }

        SpannableStringBuilder builder = new SpannableStringBuilder("");
        // The inviter part is the name followed by "(ID:" and the user number, then a newline, for
        // example "name(ID:123)\n", placed into the gather_invite_title string.
        builder.append(StringUtils.format(R.string.gather_invite_title, String.format("%s(ID:%s)\n", message.getUser_name(), message.getUser_no())));
        if (!TextUtils.isEmpty(message.getContent())) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(message.getContent());
            // 12 with dip set to true, so the content is drawn at 12 dp across its whole length,
            // one line below the title.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
            stringBuilder.setSpan(sizeSpan, 0, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append("\n");
            builder.append(stringBuilder);
        }
        // Type 32 keeps the name line set in applyTypeStyle.
        if (message.getType() != 32) {
            binding.userName.setText(builder);
        }

        // The enter button, room avatar and info row all enter the room. Ignore only closes the
        // popup.
        binding.enterRoom.setOnClickListener(this::onEnterRoomClicked);
        binding.roomAvatar.setOnClickListener(this::onRoomAvatarClicked);
        binding.llInfo.setOnClickListener(this::onInfoClicked);
        binding.ignore.setOnClickListener(this::onIgnoreClicked);
        binding.tvReject.setOnClickListener(this::onRejectClicked);
    }

    private void applyTypeStyle() {
        // 根据类型设置不同样式
        switch (message.getType()) {
            case 10:
            case 11:
                // 新人招募
                binding.enterRoom.setTextColor(Color.parseColor("#9036ff"));
                binding.viewBg.setBackground(ResourceUtils.getDrawable(R.drawable.bg_chat_room_gather_receive_dialog_new_user));
                break;
            case 12:
                // 粉丝
                binding.tvReject.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams layoutParams = binding.viewBg.getLayoutParams();
                if (layoutParams != null) {
                    // Fan and room-member popups get a 270 dp tall background to make room for the
                    // reject link.
                    layoutParams.height = DensityUtils.dp2px(270);
                    binding.viewBg.setLayoutParams(layoutParams);
                }

                break;
            case 13:
                // 房间成员
                binding.tvReject.setVisibility(View.VISIBLE);
                binding.enterRoom.setTextColor(Color.parseColor("#42d49f"));
                binding.viewBg.setBackground(ResourceUtils.getDrawable(R.drawable.bg_chat_room_gather_receive_dialog_mem));
                ViewGroup.LayoutParams layoutParams1 = binding.viewBg.getLayoutParams();
                if (layoutParams1 != null) {
                    layoutParams1.height = DensityUtils.dp2px(270);
                    binding.viewBg.setLayoutParams(layoutParams1);
                }
                break;
            // Guild invites hide the user's avatar and sex icon and show the guild avatar, which
            // opens the guild details.
            case 32:
                // 公会招募
                binding.userName.setText(StringUtils.format(R.string.chat_room_gather_user_name,  message.getUser_name()));
                binding.userAvatar.setVisibility(View.GONE);
                binding.userSex.setVisibility(View.GONE);
                binding.frFamilyAvatar.setVisibility(View.VISIBLE);

                binding.enterRoom.setTextColor(Color.parseColor("#b56219"));
                binding.viewBg.setBackground(ResourceUtils.getDrawable(R.drawable.bg_chat_room_gather_receive_dialog_guild));
                binding.userName.setTextColor(Color.parseColor("#ffd74d"));
                binding.roomName.setTextColor(Color.parseColor("#ffd74d"));
                binding.roomNo.setTextColor(Color.parseColor("#d89f4a"));
                binding.roomNum.setTextColor(Color.parseColor("#d89f4a"));
                ViewUtils.setTextDrawable(binding.roomNum, ResourceUtils.getDrawable(R.drawable.icon_num_gather_receive_guild), 0);

                Glide.with(context).load(message.getFamily_avatar())
                        .placeholder(R.drawable.default_avatar)
                        .into(binding.familyAvatar);
                binding.familyAvatar.setOnClickListener(this::openFamily);
                break;
            default:
                break;
        }
    }

    private void openUserDetail(View view) {
        UserDetailActivity.start(context, message.getUser_id());
    }

    private void onEnterRoomClicked(View view) {
        // Enters first, which also dismisses, then logs one event per type. Other types log
        // nothing.
        enterRoom();
        // 按钮点击埋点
        switch (message.getType()) {
            case 10:
                Analytics.getInstance().logEvent("SC_Popup_Invitation_NewUser_Click");
                break;
            case 11:
                Analytics.getInstance().logEvent("SC_Popup_NewUser_IdleState_Click");
                break;
            case 12:
                Analytics.getInstance().logEvent("SC_Popup_Gathering_Fans_Click");
                break;
            case 13:
                Analytics.getInstance().logEvent("SC_Popup_Gathering_RoomMember_Click");
                break;
            case 32:
                Analytics.getInstance().logEvent("SC_Popup_Gathering_Guild_Click");
                break;
            default:
                break;
        }
    }

    private void onRoomAvatarClicked(View view) {
        enterRoom();
    }

    private void onInfoClicked(View view) {
        enterRoom();
    }

    private void onIgnoreClicked(View view) {
        dismiss();
    }

    private void onRejectClicked(View view) {
        // Only types 12 and 13 open a confirmation. The popup is dismissed right away in every
        // case, and the confirmation is a separate dialog.
        if (message.getType() == 12) {
            // 取消关注
            DialogUtils.showConfirmDialog(context, context.getString(R.string.un_follow_user_hint), this::unfollowUser);
        } else if (message.getType() == 13) {
            // 放弃权限
            DialogUtils.showConfirmDialog(context, context.getString(R.string.chat_room_give_up_role_tip), this::giveUpRole);
        }
        dismiss();
    }

    private void unfollowUser(String s) {
        // The callback is a Kotlin function, so the lambda must return Unit.INSTANCE.
        RoomNavigator.unfollow(message.getUser_id(), false, b -> { showRoleResult(b); return kotlin.Unit.INSTANCE; });
    }

    private void showRoleResult(Boolean b) {
        // Unboxes the result, so true shows the success toast and false the failure toast.
        if (b) {
            ToastUtil.toastShortMessage(context.getString(R.string.action_success_tips));
        } else {
            ToastUtil.toastShortMessage(context.getString(R.string.action_failure_tips));
        }
    }

    private void giveUpRole(String s) {
        // Posts the give-up-role parameters for the message's room without a loading indicator. A
        // new CompositeDisposable is created just for this request.
        ApiClient.getInstance().showLoading(false).build().create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getGiveUpRoleParams(message.getRoom_id()))
                .compose(new ResultTransformer<>())
                .subscribe(new GiveUpObserver(this, new CompositeDisposable()));
    }

    private void openFamily(View view) {
        FamilyDetailsActivity.start(context, message.getFamily_id());
    }

    @Override
    protected void initView() {
        binding = ViewChatRoomGatherReceiveDialogNewBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void bindListeners() {

    }

    @Override
    public void dismiss() {
        // The count is lowered on every dismiss call, whichever button caused it.
        super.dismiss();
        visibleCount--;
    }

    @Override
    protected BaseView getBaseView() {
        // No BaseView is given to the base class.
        return null;
    }

    @Override
    protected void initOptions() {
        // Back and outside touches cannot close the popup, and nothing behind it is dimmed.
        mPickerOptions.cancelable = false;
        mPickerOptions.cancelOnTouchOutside = false;
        mPickerOptions.dimEnabled = false;
        // 居中显示
        mPickerOptions.gravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;

        // With another popup already counted as visible, this one gets a transparent background.
        // Otherwise it uses the normal chat room dialog style.
        if (visibleCount >= 1) {
            mPickerOptions.backgroundColor = ResourceUtils.getColor(R.color.transparent);
        } else {
            mPickerOptions.dialogStyle = R.style.chat_room_dialog_normal;
        }
    }

    @Override
    public void show() {
        super.show();
        // The count rises after the base show. bindContent runs on every show, so styles and
        // listeners are applied again each time.
        visibleCount++;
        bindContent();
    }
}
