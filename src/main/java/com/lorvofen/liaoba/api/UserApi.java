/*
 * Declares a Retrofit service in which each method describes one HTTP request and returns an
 * RxJava Observable of HttpResponse wrapping the type the body is parsed into. Every method posts
 * to the same path, NetWorkApi.service_base. All but upLoadThumb send the caller's Map as
 * URL-encoded form fields, so two requests differ only in the fields supplied and in the declared
 * response type. No request is sent when a method is called. The HTTP call is made when the
 * returned Observable is subscribed, and the result or failure is delivered through it.
 */
package com.lorvofen.liaoba.api;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.bean.AliPayInfo;
import com.lorvofen.liaoba.bean.BackpackBean;
import com.lorvofen.liaoba.bean.CurrencyBean;
import com.lorvofen.liaoba.bean.GiftWall;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.bean.MineUnReadCount;
import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.bean.SubPremiumDetail;
import com.lorvofen.liaoba.bean.TaskDetailBean;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.FriendSquareBean;
import com.lorvofen.liaoba.bean.friend.NearbyDataBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.bean.mine.AccountBindInfo;
import com.lorvofen.liaoba.bean.mine.AccountInfo;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.BlessMessageBean;
import com.lorvofen.liaoba.bean.mine.BlessUser;
import com.lorvofen.liaoba.bean.mine.CoupleDetailBean;
import com.lorvofen.liaoba.bean.mine.CoupleProposeBroadcastBean;
import com.lorvofen.liaoba.bean.mine.CpPrivilegeBean;
import com.lorvofen.liaoba.bean.mine.CpRingsRankBean;
import com.lorvofen.liaoba.bean.mine.CpShopBean;
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean;
import com.lorvofen.liaoba.bean.mine.LormeNexBean;
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean;
import com.lorvofen.liaoba.bean.mine.HomeCoupleProposeBean;
import com.lorvofen.liaoba.bean.mine.InviterConditionBean;
import com.lorvofen.liaoba.bean.mine.InviterInfoBean;
import com.lorvofen.liaoba.bean.mine.NobleGiftPackBean;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.bean.mine.Promote;
import com.lorvofen.liaoba.bean.mine.PropItemBean;
import com.lorvofen.liaoba.bean.mine.RechargeConfig;
import com.lorvofen.liaoba.bean.mine.SVipDetailBean;
import com.lorvofen.liaoba.bean.mine.SVipInfoBean;
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo;
import com.lorvofen.liaoba.bean.mine.TransferBranchBean;
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean;
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecordDetail;
import com.lorvofen.liaoba.bean.mine.TransferRecord;
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail;
import com.lorvofen.liaoba.bean.mine.UserAlbumBean;
import com.lorvofen.liaoba.bean.mine.UserLabelBean;
import com.lorvofen.liaoba.bean.mine.VipPurchaseResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import okhttp3.MultipartBody;

public interface UserApi {
    /**
     * 获取登录信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<User>> userLogin(@FieldMap Map<String, String> params);

    /**
     * 用户修改信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> userInfoEdit(@FieldMap Map<String, String> params);

    /**
     * 上传图片
     * @param part
     * @param params
     * @return
     */
    @Multipart
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> upLoadThumb(@Part MultipartBody.Part part, @QueryMap Map<String, String> params);

    /**
     * 提交结果
     * @param params
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<String>> postResult(@FieldMap Map<String, String> params);

    /**
     * 提交结果
     * @param params
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<String>>> postResultWithStringArray(@FieldMap Map<String, String> params);

    /**
     * 获取推广详情
     * @param params
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<Promote>> getPromoteDetail(@FieldMap Map<String, String> params);

    /**
     * 获取充值配置信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<RechargeConfig>> getRechargeConfig(@FieldMap Map<String, String> params);

    /**
     * 获取支付信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<AliPayInfo>> getAliPayInfo(@FieldMap Map<String, String> params);

    /**
     * 获取付费贵族列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<SVipInfoBean.Record>>> getSVIPPointsList(@FieldMap Map<String, String> params);

    /**
     * 获取付费贵族详情
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<SVipDetailBean>> getSVIPDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<SubPremiumDetail>> getSubPremiumDetail(@FieldMap Map<String, String> params);

    /**
     * 获取礼物墙信息
     *
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<GiftWall>>> getPersonGiftWall(@FieldMap Map<String, String> params);


    /**
     * 分页获取徽章墙数据
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<Medals>>> getMedalsWallList(@FieldMap Map<String, String> params);

    /**
     * 获取礼物背包
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<BackpackBean>>> getGiftBackpack(@FieldMap Map<String, String> params);

    /**
     * 获取礼物包信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<NobleGiftPackBean>> getGiftPackInfo(@FieldMap Map<String, String> params);


    /**
     * 获取最近代理信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<OfficialUserBean>> getRecentlyAgent(@FieldMap Map<String, String> params);

    /**
     * 获取特殊关系
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<SpecialRelationInfo>> getSpecialRelation(@FieldMap Map<String, String> params);

    /**
     * 获取未读数量
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<MineUnReadCount>> getMineUnReadCount(@FieldMap Map<String, String> params);

    /**
     * 获取发现推荐女嘉宾 cp信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<HomeCoupleProposeBean>> getCoupleProposeInfoInDiscover(@FieldMap Map<String, String> params);

    /**
     * 发现CP
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<CoupleProposeBroadcastBean>> getCoupleList(@FieldMap Map<String, String> params);

    /**
     * 获取祝福消息列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<BlessMessageBean>>> getBlessMsgList(@FieldMap Map<String, String> params);

    /**
     * 获取祝福用户列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<BlessUser>>> getBlessList(@FieldMap Map<String, String> params);

    /**
     * 分红转账明细
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<TransferBranchBean>> getTransferBranchInfo(@FieldMap Map<String, String> params);

    /**
     * 获取分红转账余额
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<TransferBranchInfoBean>>> getTransferBranchList(@FieldMap Map<String, String> params);


    /**
     * 获取用户列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<User>>> getUserList(@FieldMap Map<String, String> params);

    /**
     * 获取用户信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<User>> getUserInfo(@FieldMap Map<String, String> params);

    /**
     * 获取分成记录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<TransferPremiumRecordDetail>> getTransferPremiumRecord(@FieldMap Map<String, String> params);

    /**
     * 获取用户账户信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<AccountInfo>> getAccountInfo(@FieldMap Map<String, String> params);

    /**
     * 获取代理转账记录
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<TransferRecord>>> getAgentTransferRecord(@FieldMap Map<String, String> params);

    /**
     * 搜索房间用户
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<ChatRoomOnlineMember>>> searchRoomUser(@FieldMap Map<String, String> params);

    /**
     * 获取用户头像墙列表信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<UserAlbumBean>>> getUserAlbumList(@FieldMap Map<String, String> params);

    /**
     * 转账记录统计
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<TransferRecordDetail>> getTransferRecordAnalytic(@FieldMap Map<String, String> params);


    /**
     * 转账记录列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<TransferRecord>>> getTransferRecordList(@FieldMap Map<String, String> params);

    /**
     * 获取任务列表
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<TaskDetailBean>> getTaskList(@FieldMap Map<String, String> params);

    /**
     * 获取邀请人信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<InviterInfoBean>> getInviterInfo(@FieldMap Map<String, String> params);

    /**
     * 获取邀请条件
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<InviterConditionBean>> getInviterCondition(@FieldMap Map<String, String> params);

    /**
     * 邀请人信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<InviterInfoBean.User>> getInviterInfoByCode(@FieldMap Map<String, String> params);


    /**
     * 游戏奖励信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<LormeNexBean>> getLormeNexInfo(@FieldMap Map<String, String> params);

    /**
     * 查询CP戒指
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<CpRingsRankBean>>> getCpRingsList(@FieldMap Map<String, String> params);

    /**
     * 查询用户CP信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<CoupleDetailBean>> getCoupleDetail(@FieldMap Map<String, String> params);

    //查询cp商城
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<CpShopBean>> getCpPropMallList(@FieldMap Map<String, String> params);

    //查询cp信息
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<CpPrivilegeBean>> getCpPrivilegeData(@FieldMap Map<String, String> params);

    // 购买VIP
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<VipPurchaseResult>> purchaseVip(@FieldMap Map<String, String> params);

    // 查询贵族道具
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<PropItemBean>>> getPropMallList(@FieldMap Map<String, String> params);

    /**
     * 查询好友申请列表
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<ResponseListBean<FriendGreetBean>>> getFriendGreetList(@FieldMap Map<String, String> params);

    /**
     * 修改申请状态
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<FriendGreetBean>>> greetFriend(@FieldMap Map<String, String> params);

    /**
     * Each subscription to the returned Observable sends a separate POST, so subscribing twice
     * sends the request twice. Disposing the subscription cancels the underlying call. A
     * successful response arrives as the HttpResponse carrying AccountBindInfo. A network failure,
     * or a body that cannot be converted to that type, ends the Observable with an error and emits
     * no value. Callers therefore handle onError as well as the emitted value.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<AccountBindInfo>> getAccountBindInfo(@FieldMap Map<String, String> params);


    /**
     * 查询好友消息提醒
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<FriendNoticeBean>>> getFriendNoticeList(@FieldMap Map<String, String> params);

    /**
     * 查询公会消息提醒
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<GuildNoticeBean>>> getGuildNoticeList(@FieldMap Map<String, String> params);

    //查询接单大厅接口
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<OrderHallBean>> getOrderAppealDetail(@FieldMap Map<String, String> params);

    // 背包接口
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<BackPacket>>> getBackPacket(@FieldMap Map<String, String> params);

    /**
     * Posts the same kind of form as getOrderAppealDetail above, but declares List<OrderHallBean>
     * instead of a single OrderHallBean. The converter therefore expects the data as an array. A
     * response whose data is a single object fails conversion here and reaches the subscriber as
     * an error, not as an empty or one-element list, and the reverse mismatch fails in
     * getOrderAppealDetail. The map's contents are the only thing that can make the two requests
     * differ, since path and encoding are identical.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<OrderHallBean>>> getOrderAppealList(@FieldMap Map<String, String> params);

    //查詢用戶的標籤列表
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<UserLabelBean>>> getLabelList(@FieldMap Map<String, String> params);

    //查询用户货币信息
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<CurrencyBean>> getCurrency(@FieldMap Map<String, String> params);


    /**
     * The map is posted exactly as given, and this declaration adds no fields of its own. Any
     * field that selects the operation, identifies the user or sets a page therefore has to be
     * placed in params by the caller. Entries go out in the map's iteration order: a LinkedHashMap
     * keeps the caller's insertion order, a HashMap does not. The response data is parsed as a
     * List of Record.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<Record>>> getRecordList(@FieldMap Map<String, String> params);



    /**
     * Despite the name, the declared type is a single NearbyDataBean, so the response data is
     * converted as one object. getFriendSquare below instead declares List<FriendSquareBean> and
     * expects an array. Changing either return type changes what the converter accepts, so the
     * declared type has to follow the server's data shape. Both use the same path and form
     * encoding, so only the params map decides which data the server returns.
     */
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<NearbyDataBean>> getNearbyListData(@FieldMap Map<String, String> params);

    // 获取好友广场数据
    @FormUrlEncoded
    @POST(NetWorkApi.service_base)
    Observable<HttpResponse<List<FriendSquareBean>>> getFriendSquare(@FieldMap Map<String, String> params);

}
