/*
 * Draws one chat room seat tile: the occupant's avatar, headwear, styled name, VIP medal, rank and
 * charm counter, or a numbered empty or locked placeholder, plus SVGA effects on top. bindMember
 * turns the member data into a SeatState and calls refresh, which redraws by switching on that
 * state; setStatus, setSeatThemeAsset and setSeatLockRes also redraw all or part of the tile.
 * Emoji playback is gated by the emojiPlaying flag, which the static nested parse and animation
 * callbacks clear through the static accessors, reaching the view through weak references. When
 * the emoji animation finishes, a pending seat message is sent through ChatRoomManager.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomSeatOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.DynamicEmoji;
import com.lorvofen.liaoba.databinding.ViewChatRoomSeatBinding;
import com.turtalk.ziya.R;

import app.util.DensityUtils;
import app.util.ImageLoader;
import app.util.ImageUrlUtils;
import app.util.LevelBadges;
import app.util.ResourceUtils;
import app.util.UserHelper;
import app.util.ViewUtils;

import app.chatroom.dialog.SeatState;
import app.format.NumberFormatter;
import chatroom.ChatRoomManager;
import chatroom.seat.SeatEffectView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;

import com.bumptech.glide.RequestManager;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public class SeatView extends LinearLayout implements SeatEffectView {
    private ViewChatRoomSeatBinding binding;
    /**
     * Translucent white (alpha 0x40) used for the seat number text in the Empty and Close states.
     */
    private final int maskColor = Color.parseColor("#40FFFFFF");
    /**
     * Drives the switch in refresh; bindMember derives it from member data and setStatus overrides
     * it.
     */
    private SeatState status = SeatState.Empty;
    /**
     * Set by bindMember from the seat index and shown as the name when the seat is Empty or Close.
     */
    private String seatNumberText;
    private RequestManager requestManager;
    private SVGAParser svgaParser;
    /**
     * Holds a local-asset emoji message until its animation ends; AnimationEndCallback then sends
     * and clears it.
     */
    private ChatRoomSeatOperationMessage pendingEmojiMessage;
    Context context;
    ChatRoomMember member;
    /**
     * True from the moment an emoji starts decoding until a parse error or the end of the
     * animation; while true, playEmoji drops new emojis.
     */
    private boolean emojiPlaying = false;
    /**
     * An empty string means no theme, so an empty seat shows the default mic icon instead of an
     * SVGA theme.
     */
    private String seatThemeAsset = "";
    private int seatLockRes = 0; // 0 = default (chat_room_seat_icon_lock), non-zero = custom drawable


    /**
     * Each constructor stores the context and runs init, so every public entry point gets the same
     * inflated binding and parser setup.
     */
    public SeatView(@NonNull Context context) {
        super(context);
        this.context = context;
        init(context, null);
    }

    public SeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context, attrs);
    }

    public SeatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context, attrs);
    }

    /**
     * Hiding sets the theme GONE, which is the condition updateSeatTheme checks before it shows
     * and starts a theme again.
     */
    private void hideSeatTheme(){
        if (binding.seatTheme.getVisibility() == VISIBLE){
            binding.seatTheme.setVisibility(GONE);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // The screen width from DensityUtils becomes the initial tile side through setSeatSize.
        int mid = DensityUtils.getScreenWidth();

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, com.turtalk.ziya.R.styleable.SeatView);
            a.recycle();
        }

        // The binding must exist before setSeatSize and applyMarginOffsets, because both read the
        // layout params of its views.
        binding = ViewChatRoomSeatBinding.inflate(LayoutInflater.from(context), this, true);
        setSeatSize(mid);
        applyMarginOffsets(0);

        requestManager = ImageLoader.getInstance().getRequestWithPlaceholder(context,R.color.transparent);

        svgaParser = SVGAParser.Companion.shareParser();
        
        // One loop with clear-after-stop makes each emoji play once and then vanish; the
        // callback's onFinished is what resets emojiPlaying.
        binding.emojiSvga.setLoops(1);
        binding.emojiSvga.setClearsAfterStop(true);
        binding.emojiSvga.setCallback(new AnimationEndCallback(this));
    }

    /**
     * Only an argument of 2 changes anything: it adds 3dp to the rank's end margin, 3dp to the
     * medal's start and bottom margins, and 2dp to the lock-mic end margin. The offsets add to the
     * current margins, so each call with 2 shifts the views again; the call from init with 0
     * leaves them unchanged.
     */
    private void applyMarginOffsets(int output) {
        if (output == 2) {
            if (binding.userRank.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams params = (MarginLayoutParams) binding.userRank.getLayoutParams();
                params.setMarginEnd(params.getMarginEnd() + DensityUtils.dp2px(3f));
                binding.userRank.setLayoutParams(params);
            }

            if (binding.vipMedal.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams params = (MarginLayoutParams) binding.vipMedal.getLayoutParams();
                params.setMarginStart(params.getMarginStart() + DensityUtils.dp2px(3f));
                params.bottomMargin += DensityUtils.dp2px(3f);
                binding.vipMedal.setLayoutParams(params);
            }

            if (binding.seatLockMic.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams params = (MarginLayoutParams) binding.seatLockMic.getLayoutParams();
                params.setMarginEnd(params.getMarginEnd() + DensityUtils.dp2px(2f));
                binding.seatLockMic.setLayoutParams(params);
            }
        }
    }

    /**
     * Picks one headwear source in priority order: the mystery headwear for rank-hint members,
     * then an SVGA headwear URL, then a static image, and otherwise clears both views. It needs a
     * non-null member and a non-null getHearwearSvga.
     */
    private void updateHeadwear() {
        if (member.isRankHint()) {
            binding.headwear.setImageDrawable(
                ResourceUtils.getDrawable(R.drawable.icon_svip_mystery_chat_room_user_headwear));
        } else if (!member.getHearwearSvga().isEmpty()) {
            // Zero loops makes the headwear SVGA repeat without end.
            binding.headwearSvga.setLoops(0);
            binding.headwearSvga.setClearsAfterStop(true);
            try {
                String avatarUrl = "";
                // Worked example: cpLevel 3 with a CP id and a CP avatar passes the full avatar
                // URL to the callback. cpLevel 2 leaves the string empty, so the callback adds no
                // dynamic image.
                if (member.getCpLevel() >= 3
                        && !TextUtils.isEmpty(member.getCpId())
                        && !TextUtils.isEmpty(member.getCpAvatar())) {
                    avatarUrl = ImageUrlUtils.getFullUrl(member.getCpAvatar());
                }
                // Decoding is asynchronous; HeadwearLoadCallback applies the result. A malformed
                // URL is only logged, and the headwear views keep their previous content.
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(member.getHearwearSvga()),
                        new HeadwearLoadCallback(this, avatarUrl));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(member.getHeadwear()) && requestManager != null) {
            // Stopping with clear removes any earlier animated headwear, so it does not draw over
            // the static image.
            binding.headwearSvga.stopAnimation(true);
            requestManager.
                    load(member.getHeadwear())
                    .placeholder(R.color.transparent)
                    .error(R.color.transparent)
                    .into(binding.headwear);
        } else {
            binding.headwearSvga.stopAnimation(true);
            binding.headwear.setImageDrawable(null);
        }
    }

    /**
     * With no theme, the seat gets the default mic icon and the theme is hidden. With a theme, it
     * starts only if the theme view is GONE, so repeated calls do not restart a theme that is
     * already running.
     */
    private void updateSeatTheme() {
        if (TextUtils.isEmpty(seatThemeAsset)) {
            if (requestManager != null) {
                requestManager.load(R.drawable.chat_room_seat_icon_mic)
                        .into(binding.seatMemberAvatar);
            }
            hideSeatTheme();
        } else if (binding.seatTheme.getVisibility() == GONE) {
            if (requestManager != null) {
                // The avatar is made transparent so the theme animation behind it shows through.
                requestManager.load(R.color.transparent)
                        .into(binding.seatMemberAvatar);
            }
            binding.seatTheme.setVisibility(VISIBLE);
            playSvgaAsset(binding.seatTheme, seatThemeAsset);
        }

    }

    /**
     * A null member only stops the ripple and returns; member and status keep their old values,
     * although seatNumberText is updated first.
     */
    @Override
    public void bindMember(@Nullable ChatRoomMember data, int seatIndex) {
        seatNumberText = String.valueOf(seatIndex);
        if (data == null){
            updateSpreadAnimation(0);
            return;
        }

        // Computed before member is replaced, so it compares the previous occupant with the new
        // one; when it is true, refresh skips reloading the headwear and a running headwear SVGA
        // is not restarted.
        boolean isSameUserId = member != null
                && !TextUtils.isEmpty(data.getUser_id())
                && TextUtils.equals(member.getUser_id(), data.getUser_id());

        member = data;
        // State rules, checked in order: status 2 means Close, an empty user id means Empty,
        // voice_status 1 means Ban, and anything else is Fill. Example: status 0, user id "42",
        // voice_status 1 gives Ban. An empty check on user id assumes it is non-null.
        if (member.getStatus() == 2) {
            status = SeatState.Close;
        } else if (member.getUser_id().isEmpty()) {
            status = SeatState.Empty;
        } else {
            if (member.getVoice_status() == 1) {
                status = SeatState.Ban;
            } else {
                status = SeatState.Fill;
            }
        }

        if (member != null && member.getVoice_status() == 1) {
            binding.spreadView.reset();
        }

        // Muted, empty and closed seats must not keep a speaking ripple, so it is reset before the
        // redraw.
        if (status == SeatState.Empty || status == SeatState.Close || status == SeatState.Ban) {
            binding.spreadView.reset();
        }

        refresh(isSameUserId);
    }

    @Override
    public void updateCharmState(ChatRoomMember member) {
        if(member == null){
            return;
        }
        if (member.isTop()) {
            binding.flSeatCharmCalculation.setEnabled(false);
            binding.seatCharmCalculation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourceUtils.getDrawable(R.drawable.icon_chat_room_seat_charm_2), null, null, null);
            binding.seatCharmCalculation.setTextColor(ResourceUtils.getColor(R.color.chat_room_treasure_text));
        } else {
            binding.flSeatCharmCalculation.setEnabled(true);
            binding.seatCharmCalculation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourceUtils.getDrawable(R.drawable.icon_chat_room_seat_charm_1), null, null, null);
            binding.seatCharmCalculation.setTextColor(ResourceUtils.getColor(R.color.white));
            binding.charmCalculationTopHead.setImageDrawable(null);
        }

        updateCharm(member);
    }

    @Override
    public void playShakeEmoji() {
        // Only occupied seats, whether Fill or Ban, can shake. Unlike playEmoji, a running emoji
        // is stopped and replaced instead of blocking the new one.
        if (status != SeatState.Fill && status != SeatState.Ban) {
            return;
        }

        if (emojiPlaying) {
            binding.emojiSvga.stopAnimation(true);
        }

        try {
            // The asset is played into emojiSvga, so its one-loop setting and AnimationEndCallback
            // clear emojiPlaying when it ends; the catch covers only synchronous failures, because
            // parsing happens later.
            playSvgaAsset(binding.emojiSvga, "svga_source/chat_room_shake_together.svga");
            emojiPlaying = true;
        } catch (Exception e) {
            emojiPlaying = false;
        }
    }

    @Override
    public void setCoupleHeart(boolean bShow,String coupleHeartSvga) {
        if (bShow) {
            if (TextUtils.isEmpty(coupleHeartSvga)) {
                return;
            }

            if (binding.coupleHeartSvga.getVisibility() == GONE) {
                binding.coupleHeartSvga.setVisibility(VISIBLE);
                playSvgaAsset(binding.coupleHeartSvga, coupleHeartSvga);
            }

        } else {
            if(binding.coupleHeartSvga.getVisibility() == VISIBLE){
                binding.coupleHeartSvga.stopAnimation(true);
                binding.coupleHeartSvga.setVisibility(GONE);
            }
        }
    }

    @Override
    public void updateSpreadAnimation(int level) {
        // The ripple runs only above level 5 on an occupied seat; for example level 6 starts it,
        // while level 5 or a null member stops it.
        if (level > 5 && member != null && !TextUtils.isEmpty(member.getUser_id())) {
            binding.spreadView.start();
        } else {
            binding.spreadView.stop();
        }
    }

    @Override
    public void playEmoji(ChatRoomSeatOperationMessage emoji, String userId) {
        if (emojiPlaying) {
            return;
        }

        if (member == null || TextUtils.isEmpty(member.getUser_id()) || TextUtils.isEmpty(userId)) {
            return;
        }

        if (!userId.equals(member.getUser_id())) {
            return;
        }

        // Set before decoding starts so a second emoji arriving during the async parse is dropped
        // by the check above. It is cleared by a parse error, by the animation finishing, or when
        // the message has neither a URL nor a type with a local asset.
        emojiPlaying = true;
        // Cleared so a stale message can never be sent when a remote emoji, which sets no pending
        // message, finishes.
        pendingEmojiMessage = null;

        try {
            if (!TextUtils.isEmpty(emoji.getEmoji_svga())) {
                svgaParser.decodeFromURL(new URL(emoji.getEmoji_svga()),new EmojiLoadCallback(this));
            } else if (emoji.getEmoji_type() > 0) {
                // The local asset path and the dynamic entity both come from DynamicEmoji, keyed
                // by emoji type; the entity also uses num_result.
                String svgaSource = DynamicEmoji.getLocalSvga(emoji.getEmoji_type());
                if (!TextUtils.isEmpty(svgaSource)) {
                    SVGADynamicEntity dynamic = DynamicEmoji.getLocalEmojiSvgaDynamic(emoji.getEmoji_type(), emoji.getNum_result());
                    svgaParser.decodeFromAssets(svgaSource,new EmojiLoadCallback(this, dynamic));
                    // Stored after the decode call returns; the message is sent by
                    // AnimationEndCallback once the animation ends, not here.
                    pendingEmojiMessage = emoji;
                } else {
                    emojiPlaying = false;
                }
            } else {
                emojiPlaying = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            emojiPlaying = false;
        }
    }

    /**
     * Holds the view weakly, so a slow parse does not keep a discarded seat alive. On completion
     * it fills the "sender_avatar" slot with the CP avatar when that is an http or https URL. A
     * parse error leaves the headwear unchanged.
     */
    static class HeadwearLoadCallback implements SVGAParser.ParseCompletion {
        WeakReference<SeatView> viewRef;
        private final String avatarUrl;

        private HeadwearLoadCallback(SeatView view, String avatarUrl) {
            viewRef = new WeakReference<>(view);
            this.avatarUrl = avatarUrl;
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            // The view may have been garbage collected while the parse ran, so the result is
            // dropped.
            if (viewRef == null || viewRef.get() == null) {
                return;
            }
            if(getBinding(viewRef.get()) == null){
                return;
            }
            SVGAImageView svgaImageView = getBinding(viewRef.get()).headwearSvga;
            if (svgaImageView != null) {
                SVGADynamicEntity dynamic = new SVGADynamicEntity();
                if (!TextUtils.isEmpty(avatarUrl) && URLUtil.isNetworkUrl(avatarUrl)) {
                    dynamic.setDynamicImage(avatarUrl, "sender_avatar");
                }
                SVGADrawable drawable = new SVGADrawable(videoItem, dynamic);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }
        }

        @Override
        public void onError() {
        }
    }

    /**
     * Shows a decoded emoji in emojiSvga, with dynamic parameters for local emojis and none for
     * remote ones. Clearing the flag at the end of playback is left to AnimationEndCallback.
     */
    static class EmojiLoadCallback implements SVGAParser.ParseCompletion {
        WeakReference<SeatView> viewRef;
        SVGADynamicEntity dynamicParams;

        private EmojiLoadCallback(SeatView view) {
            viewRef = new WeakReference<>(view);
        }

        private EmojiLoadCallback(SeatView view, SVGADynamicEntity dynamicParams) {
            viewRef = new WeakReference<>(view);
            this.dynamicParams = dynamicParams;
        }

        @Override
        public void onComplete(SVGAVideoEntity videoItem) {
            if (viewRef == null || viewRef.get() == null) {
                return;
            }

            if (getBinding(viewRef.get()) != null) {
                SVGADrawable drawable;
                if (dynamicParams == null) {
                    drawable = new SVGADrawable(videoItem);
                } else {
                    drawable = new SVGADrawable(videoItem, dynamicParams);
                }
                getBinding(viewRef.get()).emojiSvga.setImageDrawable(drawable);
                getBinding(viewRef.get()).emojiSvga.startAnimation();
            }
        }

        @Override
        public void onError() {
            // A failed parse never reaches onFinished, so the flag is cleared here or the seat
            // would drop every later emoji.
            if (viewRef != null && viewRef.get() != null) {
                setEmojiPlaying(viewRef.get(), false);
            }
        }
    }

    /**
     * Attached to emojiSvga in init. When an emoji finishes, it frees the seat for the next emoji
     * and sends any stored local-emoji message through ChatRoomManager.
     */
    static class AnimationEndCallback implements SVGACallback {
        WeakReference<SeatView> viewRef;

        private AnimationEndCallback(SeatView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onStep(int currentFrame, double percentage) {
        }

        @Override
        public void onRepeat() {
        }

        @Override
        public void onFinished() {
            if (viewRef != null && viewRef.get() != null) {
                setEmojiPlaying(viewRef.get(), false);

                ChatRoomSeatOperationMessage pending = getPendingEmojiMessage(viewRef.get());
                // A pending message without a chat room message is neither sent nor cleared here;
                // the next playEmoji clears it.
                if (pending != null && pending.getChatRoomMessage() != null) {
                    ChatRoomManager.getInstance()
                            .sendMessage(pending.getChatRoomMessage());
                    setPendingEmojiMessage(viewRef.get(), null);
                }
            }
        }
    }

    /**
     * Used by the nested callbacks to reach the view's binding through their weak reference.
     */
    static ViewChatRoomSeatBinding getBinding(SeatView seatView) {
        return seatView.binding;
    }

    /**
     * Used by the nested callbacks to read the stored local-emoji message.
     */
    static ChatRoomSeatOperationMessage getPendingEmojiMessage(SeatView seatView) {
        return seatView.pendingEmojiMessage;
    }

    /**
     * Used by the nested callbacks to clear the stored message once it has been sent.
     */
    static void setPendingEmojiMessage(SeatView seatView, ChatRoomSeatOperationMessage message) {
        seatView.pendingEmojiMessage = message;
    }

    /**
     * Used by the nested callbacks to set emojiPlaying after a parse error or when an animation
     * ends.
     */
    static void setEmojiPlaying(SeatView seatView, boolean playing) {
        seatView.emojiPlaying = playing;
    }

    @Override
    public void updateCharm(ChatRoomMember member) {
        if (binding == null || member.getUser_id().isEmpty()) {
            return;
        }
        binding.seatCharmCalculation.setText(NumberFormatter.formatCompactTenThousand(member.getCharmValue(), Locale.ENGLISH));

        if (member.isTop()) {
            requestManager.load(member.getCharmHeader()).into(binding.charmCalculationTopHead);
        } else {
            binding.charmCalculationTopHead.setImageDrawable(null);
        }
    }

    /**
     * Returns the state that refresh last drew, whether bindMember derived it or setStatus set it.
     */
    public SeatState getStatus() {
        return status;
    }

    /**
     * Does nothing until init has created requestManager. The ban overlay is hidden first, so it
     * shows only in the Ban case and only for the current user. After the switch, a common block
     * styles the charm frame for any non-null member, including Empty and Close seats.
     */
    public void refresh(boolean isSameUserId) {
        if(requestManager == null){
            return;
        }
        binding.seatMemberBan.setVisibility(View.GONE);
        switch (status) {
            case Empty: {
                updateSeatTheme();
                binding.headwear.setImageDrawable(null);
                binding.vipMedal.setImageDrawable(null);
                binding.headwearSvga.stopAnimation(true);
                setCoupleHeart(false,"");
                // Empty seats show their number in the translucent mask colour with the plain name
                // style.
                binding.seatMemberName.setTextColor(maskColor);
                binding.seatMemberName.setNameStyle(0);
                binding.seatMemberName.setText(seatNumberText);
                binding.userRank.setVisibility(View.GONE);
                break;
            }
            case Fill: {
                hideSeatTheme();
                requestManager.load(member.getAvatar()).placeholder(R.drawable.default_avatar)
                        .into(binding.seatMemberAvatar);

                // Reloading headwear for the same user would restart an SVGA headwear that is
                // already playing, so it is skipped.
                if (!isSameUserId) {
                    updateHeadwear();
                }

                // A rank-hint member is forced to level 0, which hides VIP colour, style and
                // medal; otherwise LevelBadges combines VIP level and VIP time into a valid level.
                int seatLevel = member.isRankHint() ? 0 : LevelBadges.validLevel(member.getVipLevel(), member.getVipTime());
                binding.seatMemberName.setTextColor(LevelBadges.levelColor(seatLevel, R.color.white));
                binding.seatMemberName.setVipStyle(seatLevel,member.isRankHint());
                binding.seatMemberName.setText(member.getName());
                // Only Fill recolours and resets the speaking ripple to match the level; Ban
                // leaves the ripple alone because bindMember has already reset it.
                binding.spreadView.setColor(LevelBadges.levelTextColor(seatLevel, R.color.white));
                binding.spreadView.reset();
                binding.vipMedal.setImageDrawable(LevelBadges.medalDrawable(seatLevel, member.getVipTime()));
                if (member.getUserRank() > 0 && !member.isRankHint()) {
                    binding.userRank.setVisibility(View.VISIBLE);
                    binding.userRank.setText(String.valueOf(member.getUserRank()));
                } else {
                    binding.userRank.setVisibility(View.GONE);
                }
                updateCharm(member);
                setCoupleHeart(member.isShowCoupleHeart,member.getCpHeartEffect());
                break;
            }
            case Ban: {
                hideSeatTheme();

                if (member.getUser_id().equals(UserHelper.getUserId())) {
                    binding.seatMemberBan.setVisibility(View.VISIBLE);
                }

                requestManager.load(member.getAvatar()).placeholder(R.drawable.default_avatar).into(binding.seatMemberAvatar);

                if (!isSameUserId) {
                    updateHeadwear();
                }

                int seatLevel = member.isRankHint() ? 0 : LevelBadges.validLevel(member.getVipLevel(), member.getVipTime());
                binding.seatMemberName.setTextColor(LevelBadges.levelColor(seatLevel, R.color.white));
                binding.seatMemberName.setVipStyle(seatLevel,member.isRankHint());
                binding.seatMemberName.setText(member.getName());
                binding.vipMedal.setImageDrawable(LevelBadges.medalDrawable(seatLevel, member.getVipTime()));
                if (member.getUserRank() > 0 && !member.isRankHint()) {
                    binding.userRank.setVisibility(View.VISIBLE);
                    binding.userRank.setText(String.valueOf(member.getUserRank()));
                } else {
                    binding.userRank.setVisibility(View.GONE);
                }
                updateCharm(member);
                setCoupleHeart(member.isShowCoupleHeart,member.getCpHeartEffect());
                break;
            }
            case Close: {
                hideSeatTheme();
                // A custom lock drawable set through setSeatLockRes takes the place of the
                // default; 0 selects the default.
                requestManager.load(seatLockRes != 0 ? seatLockRes : R.drawable.chat_room_seat_icon_lock)
                        .into(binding.seatMemberAvatar);
                binding.seatMemberName.setTextColor(maskColor);
                binding.seatMemberName.setNameStyle(0);
                binding.seatMemberName.setText(seatNumberText);
                binding.headwear.setImageDrawable(null);
                binding.vipMedal.setImageDrawable(null);
                binding.headwearSvga.stopAnimation(true);
                binding.userRank.setVisibility(View.GONE);
                setCoupleHeart(false,"");
                break;
            }
        }

        if (member != null) {
            binding.flSeatCharmCalculation.setEnabled(!member.isTop());
            binding.seatCharmCalculation.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourceUtils.getDrawable(member.isTop() ? R.drawable.icon_chat_room_seat_charm_2 : R.drawable.icon_chat_room_seat_charm_1),
                    null, null, null);
            binding.seatCharmCalculation.setTextColor(ResourceUtils.getColor(member.isTop() ? R.color.chat_room_treasure_text : R.color.white));
            // Item type 0 hides the charm frame. Otherwise it is VISIBLE for an occupied seat and
            // INVISIBLE, which keeps its space, for an empty one.
            if (member.getItemType() == 0){
                binding.flSeatCharmCalculation.setVisibility(View.GONE);
            }else {
                binding.flSeatCharmCalculation.setVisibility(!TextUtils.isEmpty(member.getUser_id())?View.VISIBLE:View.INVISIBLE);
            }
            // Glide clears the top-head image when given null, so non-top members lose any
            // previous header.
            requestManager.load(member.isTop() ? member.getCharmHeader() : null).into(binding.charmCalculationTopHead);
            // A seat_voice_status of 1 shows the lock-mic badge.
            binding.seatLockMic.setVisibility(member.getSeat_voice_status() == 1 ? View.VISIBLE : View.GONE);
            ViewUtils.setTextDrawable(binding.seatMemberName, member.getUser_type_res(), 0);
        }
    }

    /**
     * Stops and clears the emoji and headwear SVGAs; the theme, couple heart and ripple are left
     * running.
     */
    public void stopAnimations() {
        if (binding != null) {
            binding.emojiSvga.stopAnimation(true);
        }
        if (binding != null) {
            binding.headwearSvga.stopAnimation(true);
        }
    }

    /**
     * The value is applied straight to the layout params, which Android measures in pixels. The
     * avatar is 0.6591 of the side, rounded: a side of 300 gives 198.2, so 198, with radius 99 and
     * a maximum ripple radius of 150 - 99 = 51, letting the ripple grow from the avatar's edge to
     * the tile's edge.
     */
    public void setSeatSize(int dp) {
        ViewGroup.LayoutParams layoutParams1 = binding.clContent.getLayoutParams();
        layoutParams1.width = dp;
        layoutParams1.height = dp;
        binding.clContent.setLayoutParams(layoutParams1);

        ViewGroup.LayoutParams layoutParams2 = binding.seatMemberAvatar.getLayoutParams();

        int size = (int) (dp * 0.6591 + 0.5);
        layoutParams2.width = size;
        layoutParams2.height = size;
        int radius = size / 2;
        binding.spreadView.setRadius(radius);
        binding.spreadView.setMaxRadius((dp/2) - radius);
        binding.seatMemberName.setMaxWidth(dp);
    }

    @Override
    public void setSeatThemeAsset(String asset) {
        this.seatThemeAsset = asset;
        if (status == SeatState.Empty) {
            updateSeatTheme();
        }
    }

    @Override
    public void setSeatLockRes(int resId) {
        this.seatLockRes = resId;
        if (status == SeatState.Close) {
            requestManager.load(resId != 0 ? resId : R.drawable.chat_room_seat_icon_lock)
                    .into(binding.seatMemberAvatar);
        }
    }

    /**
     * Overrides the state from bindMember and redraws with isSameUserId false, so headwear is
     * always reloaded.
     */
    public void setStatus(SeatState s) {
        status = s;
        refresh(false);
    }

    /** Plays the SVGA asset (a path under assets) once parsed, in view. */
    private void playSvgaAsset(SVGAImageView view, String asset) {
        // An empty path returns without touching the view.
        if (TextUtils.isEmpty(asset)) return;
        // Decoding runs asynchronously through the shared parser; on success the view gets the
        // video item and starts, and a parse error leaves the view as it was.
        SVGAParser.Companion.shareParser().decodeFromAssets(asset, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                view.setVideoItem(videoItem);
                view.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }
}
