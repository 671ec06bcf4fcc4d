/*
 * Sends a gift to a recipient and returns the server's GiftGiveResult. The parameter map depends
 * on roomType. A roomType of 0 uses the chat room builder in ChatRoomParamsMapUtils. Any other
 * value builds a "video" request by hand from the recipient, gift, count and type. Both paths post
 * to the same giftGive endpoint.
 */
package com.lorvofen.liaoba.model.chatRoom;

import android.text.TextUtils;

import com.lorvofen.liaoba.api.ChatRoomApi;
import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGiftDialogContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;

import java.util.Map;

import network.ApiClient;

public class ChatRoomGiftDialogLogic implements ChatRoomGiftDialogContract.Model {
    @Override
    public Observable<GiftGiveResult> giftGiveNew(String roomId, String accountId, String giftId, int number, String privacy,
                                           boolean isBackPack, int roomType) {
        // The map stays null only until one of the two branches fills it, and every path assigns
        // it before the request is sent.
        Map<String,String> params  = null;
        if(roomType == 0){
             params = ChatRoomParamsMapUtils.getGiftGiveNewParams(roomId, accountId, giftId, number, privacy, isBackPack);
        }else{
            // number and roomType are added as strings. For example, number 5 with roomType 3
            // sends "5" and "3".
            RequestParamsBuilder builder =  new RequestParamsBuilder()
                    .put("beneficiary", accountId)
                    .put("gift_id", giftId)
                    .put("gift_number", number+"")
                    .put("type", roomType+"")
                    .put("op", isBackPack ? "send_gift_video" : "video_backpack_gift");
            // A null or empty privacy text is left out of the request entirely rather than sent as
            // an empty field.
            if(!TextUtils.isEmpty(privacy)){
                builder.put("dynamic_text",privacy);
            }
            // The id key depends on roomType: 1 and 7 (a live) use room_id, 3 uses post_id, 4 uses
            // group_id and 6 uses group_chat_id. Any other non-zero type sends no id key at all.
            switch (roomType) {
                case 1:
                case 7:
                    builder.put("room_id", roomId);
                    break;
                case 3:
                    builder.put("post_id", roomId);
                    break;
                case 4:
                    builder.put("group_id", roomId);
                    break;
                case 6:
                    builder.put("group_chat_id", roomId);
                    break;
            }
            params = builder.buildParam("video");
        }
        // The loading indicator is off for both kinds of request.
        return ApiClient.getInstance().showLoading(false)
                .build()
                .create(ChatRoomApi.class)
                .giftGive(params)
                .compose(new ResultTransformer<>());
    }
}
