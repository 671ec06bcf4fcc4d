/*
 * Builds request parameters for user-related server calls and turns each UserApi response into a
 * Kotlin Flow. Each public method gets a UserApi implementation from ApiClient and fills a
 * RequestParamsBuilder with an "op" value plus its own fields. It then finishes the builder with
 * buildParam, naming a server module, and wraps the call with toFlow. Most methods return that
 * flow unchanged. userCenter and getSayHiList also map the response to write local stores. The
 * four login methods and reportActive first emit a device fingerprint from a one-value flow, then
 * chain the request with flatMapConcat, so the fingerprint is read only when the flow is
 * collected.
 */
package com.lorvofen.liaoba.api.impl

import androidx.collection.ArraySet
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.BackpackBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.IMManager
import app.util.LevelBadges
import app.util.UserDataCache
import app.util.UserHelper
import app.network.utils.toFlow
import app.util.DeviceIdUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import skin.CacheManager
import network.ApiClient
import chatroom.ChatRoomManager

/**
 * Holds no fields of its own. The only shared state touched here lives in UserHelper,
 * UserDataCache, CacheManager, LevelBadges and ChatRoomManager, all written by userCenter and
 * getSayHiList.
 */
object ApiUserImpl {
    /**
     * Every public method calls this on each invocation to get the UserApi implementation it sends
     * its request through.
     */
    private fun getApiImpl() = ApiClient.getInstance().create(UserApi::class.java)

    /**
     * 获取余额
     */
    fun getBalance() = getApiImpl().getUserInfo(
        RequestParamsBuilder().put(
            "op",
            "get_info"
        ).buildParam("room_game")
    ).toFlow()

    /**
     * 用户简单信息
     */
    fun userSimple(userId: String) = getApiImpl().getUserInfo(
        RequestParamsBuilder().put("op", "simple")
            .put("customer_id", userId)
            .buildParam("usercenter")
    ).toFlow()

    /**
     * 获取用户个人中心数据
     */
    fun userCenter(userId: String) =
        getApiImpl().getUserInfo(
            RequestParamsBuilder().put(
                "customer_id",
                userId
            ).buildParam("usercenter")
        ).toFlow().flowOn(Dispatchers.IO).map {
            // The three level indices are derived before the ownership check. This means they are
            // set on the returned bean for any user, and also stored locally when the profile is
            // the signed-in user's. flowOn(Dispatchers.IO) sits before this map, so the map and
            // every write below run in the collector's context, not on IO.
            val wealthLevelIndex = LevelBadges.wealthLevelIndex(it.contribution_value)
            val charmLevelIndex = LevelBadges.charmLevelIndex(it.charm_value)
            val activeLevelIndex = LevelBadges.activeLevelIndex(it.active_value)
            // Local stores are updated only when the fetched profile belongs to the logged-in
            // user. Viewing someone else's center changes nothing but the three level fields of
            // the returned bean.
            if (it.user_id == UserHelper.getUserId()) {
                // The chat-room seat limit is taken from the fans_number field of the user's own
                // profile.
                ChatRoomManager.getInstance().setSeatMaxCount(it.fans_number)
                UserHelper.putString("mobile", it.mobile)
                UserHelper.putString("user_name", it.nickname)
                UserHelper.putString("user_avatar", it.avatar)
                UserHelper.putString("user_no", it.user_no)
                // The stored sex value comes from the sex2 field.
                UserHelper.putInt("user_sex", it.sex2)
                UserHelper.putInt("user_wealth_level", wealthLevelIndex)
                UserHelper.putInt("user_charm_level", charmLevelIndex)
                UserHelper.putInt("user_active_level", activeLevelIndex)
                UserHelper.putString("user_family", it.family_name)
                UserHelper.putString("user_family_id", it.family_id)
                UserHelper.putBoolean("is_super_admin", it.isSuper)
                UserHelper.putBoolean("is_area_admin", it.isAdmin)
                UserHelper.putBoolean("is_agent", it.isAgent)
                UserHelper.putBoolean("is_family_agent", it.isGuildAgent)
                // isGamePower is compared with 1, so any other value is stored as false.
                UserHelper.putBoolean("is_game_admin", it.isGamePower == 1)
                UserHelper.putBoolean("user_no_is_nice", it.isNiceNumber)
                UserHelper.putInt("user_noble_level", it.vip)
                UserHelper.putLong("user_noble_level_time", it.vip_time)
                UserHelper.putBoolean("user_go_after_status", it.isOpenGoAfterStatus)
                UserHelper.putBoolean("user_say_hi_status", it.isOpenSayHiStatus)
                UserHelper.putBoolean("user_is_anchor", it.isAnchor)
                UserHelper.putString("user_invitor", it.superior)
                UserHelper.putString("user_country_id", it.country_id)
                UserHelper.putString("user_region", it.region)
                // credit1 is stored as its string form under user_credit_gold.
                UserHelper.putString("user_credit_gold", it.credit1.toString())
                UserHelper.putBoolean("user_is_patriarch", it.isPatriarch)
                UserHelper.putLong("user_register_time", it.createTime.toLong())
                UserHelper.putString("user_country_flag", it.country_url)
                // The SVIP level and its time are saved together through LevelBadges, not under
                // separate UserHelper keys.
                LevelBadges.saveSvipLevel(it.getSVIP(), it.getSVIP_time())
                UserHelper.putString("user_add_friend_level", it.levelLimit)
                UserHelper.putBoolean("user_sub_premium", it.isPremium)
                UserHelper.putInt("user_live_guild_role", it.liveGuildRole)
                UserHelper.putInt("user_live_auth", it.authLive)
                // This flag goes to UserDataCache, a different store from the UserHelper keys
                // above.
                UserDataCache.getInstance().putBoolean("is_charm_hint", it.isCharmHint)
                // The whole profile bean is kept in CacheManager as the current user.
                CacheManager.getInstance().user = it
                // is_country is only ever set to true here. An empty country leaves any earlier
                // stored value as it was.
                if (it.country.isNotEmpty()) {
                    UserHelper.putBoolean("is_country", true)
                }
                // cp_info may be null. Only type 1 stores a couple id; any other type, or a
                // missing cp_info, writes an empty string. This way a couple id from an earlier
                // fetch is cleared.
                if (it.cp_info?.type == 1) {
                    // If the accepter id is null, an empty string is stored in its place.
                    UserHelper.putString("user_couple_id", it.cp_info?.accepter_id ?: "")
                } else {
                    // Overwrites any previous couple id, so a relationship that no longer has type
                    // 1 is not left in the cache.
                    UserHelper.putString("user_couple_id", "")
                }
            }
            // Writing the indices onto the bean lets callers read levels directly instead of
            // recomputing them from the raw values.
            it.wealth_level = wealthLevelIndex
            it.charm_level = charmLevelIndex
            it.active_level = activeLevelIndex
            // The same bean instance that came from the server is emitted downstream.
            it
        }

    /**
     * 获取会员礼包信息
     */
    fun getGiftPackInfo() = getApiImpl().getGiftPackInfo(
        RequestParamsBuilder().put(
            "op",
            "vip_jump"
        ).buildParam("recommend")
    ).toFlow()

    /**
     * 用户关注和取关
     */
    fun userFollow(follow: String?, follow_: Boolean): Flow<String> =
        getApiImpl().postResult(
            RequestParamsBuilder().put("op", "operation_follow")
                .put("follow", follow)
                .put("type", if (follow_) 1 else 2)
                .buildParam("friends")
        ).toFlow()

    /**
     * 用户信息编辑
     */
    fun userInfoEdit(key: String, value: String): Flow<String> {
        // The key serves as both the "op" value and the field name. For example, key "nickname"
        // with value "Ann" sends op=nickname and nickname=Ann.
        val actionParam = RequestParamsBuilder().put("op", key)
        // Province is the one exception: key "province" sends op=province but puts the value under
        // province_id.
        if (key == "province") actionParam.put("province_id", value)
        else actionParam.put(key, value)
        // The server module is always change_user, whatever the key.
        return getApiImpl().postResult(actionParam.buildParam("change_user")).toFlow()
    }

    /**
     * 获取用户背包栏礼物
     */
    fun getGiftBackpack(page: Int, isBagBag: Boolean): Flow<List<BackpackBean>> {
        // type is always 0 for this list, and page is sent as given.
        val param = RequestParamsBuilder().put("op", "backpack").put("type", 0).put("page", page)
        // sort=1 is added only for the bag view; otherwise no sort field is sent.
        if (isBagBag) param.put("sort", 1)
        // Shares the getGiftBackpack name with the newer overload below, which takes an Int type
        // instead of a Boolean.
        return getApiImpl().getGiftBackpack(param.buildParam("backpack")).toFlow()
    }

    /**
     * 获取打招呼列表
     */
    fun getSayHiList() =
        getApiImpl().postResultWithStringArray(RequestParamsBuilder().put("op", "say_hi_list").buildParam("buddy"))
            .toFlow().flowOn(Dispatchers.IO).map {
                // ArraySet drops duplicates, so a user id returned twice appears once after
                // conversion.
                val sayHiList = ArraySet<String>()
                // Each server user id is converted with IMManager's toImUserId, so the cached set
                // holds IM-side ids rather than raw ones.
                it.forEach { userId ->
                    sayHiList.add(IMManager.getInstance().toImUserId(userId))
                }
                // Replaces the whole cached say-hi set on every successful fetch rather than
                // merging with the old one.
                CacheManager.getInstance().sayHiList = sayHiList
                // The converted set, not the server's list, is what the collector receives.
                sayHiList
            }

    /**
     * 查询他人背包道具(showType 为0不传)
     */
    fun getBackPacket(userId: String, showType: Int = 0) =
        getApiImpl().getBackPacket(
            RequestParamsBuilder()
                .put("op", "backpack_list")
                .put("other_id", userId)
                .run {
                    // A showType of 0 means the type field is left out entirely, matching the
                    // default argument.
                    if (showType != 0) put("type", showType)
                    // Returning the builder from run lets the chain continue to buildParam.
                    this
                }
                .buildParam("honorcenter")
        ).toFlow()

    /**
     * 登录
     */
    fun loginByMobile(mobile: String?, password: String?, area: String?) =
        flow<String> {
            // flowOn(Dispatchers.IO) applies to this upstream block, so the fingerprint is
            // computed on IO. The login request in flatMapConcat runs in the collector's context.
            emit(DeviceIdUtils.getDeviceFingerprint())
        }.flowOn(Dispatchers.IO).flatMapConcat {
            // The single fingerprint value arrives as it and is sent as device_info. Because only
            // one value is emitted, exactly one login request is made per collection.
            getApiImpl().userLogin(
                RequestParamsBuilder().put("op", "mobile")
                    .put("mobile", mobile)
                    .put("password", password)
                    .put("region", area)
                    .put("push_id", UserHelper.getPushDeviceId())
                    .put("device_info", it)
                    .buildParam("login_new")
            ).toFlow()
        }

    /**
     * 谷歌登录
     */
    fun loginByGoogle(id: String?, idToken: String?) =
        flow<String> {
            // Same fingerprint-first sequence as loginByMobile.
            emit(DeviceIdUtils.getDeviceFingerprint())
        }.flowOn(Dispatchers.IO).flatMapConcat {
            // Unlike mobile login, this sends the stored openinstall superior and room ids, each
            // defaulting to an empty string, plus the app channel.
            getApiImpl().userLogin(
                RequestParamsBuilder().put("op", "google")
                    .put("google_id", id)
                    .put("access_token", idToken)
                    .put("push_id", UserHelper.getPushDeviceId())
                    .put("superior", UserHelper.getString("openinstall_super_id", ""))
                    .put("room_id", UserHelper.getString("openinstall_room_id", ""))
                    .put("channel", NetWorkApi.CHANNEL)
                    .put("device_info", it)
                    .buildParam("login_new")
            ).toFlow()
        }

    /**
     * facebook 登录
     */
    fun loginByFacebook(id: String?, idToken: String?) =
        flow<String> {
            // Same fingerprint-first sequence as the other login methods.
            emit(DeviceIdUtils.getDeviceFingerprint())
        }.flowOn(Dispatchers.IO).flatMapConcat {
            // Mirrors the Google login except that the id goes under face_id and op is "facebook".
            getApiImpl().userLogin(
                RequestParamsBuilder().put("op", "facebook")
                    .put("face_id", id)
                    .put("access_token", idToken)
                    .put("push_id", UserHelper.getPushDeviceId())
                    .put("superior", UserHelper.getString("openinstall_super_id", ""))
                    .put("room_id", UserHelper.getString("openinstall_room_id", ""))
                    .put("channel", NetWorkApi.CHANNEL)
                    .put("device_info", it)
                    .buildParam("login_new")
            ).toFlow()
        }

    /**
     * 使用邮箱和密码登录
     */
    fun loginByMail(mail: String?, password: String?) =
        flow<String> {
            // Same fingerprint-first sequence as the other login methods.
            emit(DeviceIdUtils.getDeviceFingerprint())
        }.flowOn(Dispatchers.IO).flatMapConcat {
            // Mail login reuses op "mobile" and puts the mail address in the "mobile" field. type
            // "1" is the only thing that sets it apart from phone login.
            getApiImpl().userLogin(
                RequestParamsBuilder().put("op", "mobile")
                    .put("type", "1")
                    .put("mobile", mail)
                    .put("password", password)
                    .put("push_id", UserHelper.getPushDeviceId())
                    .put("device_info", it)
                    .buildParam("login_new")
            ).toFlow()
        }


    /**
     * 注册
     */
    fun registerAccount(mobile: String, pwd: String, code: String, area: String): Flow<String> {
        // Registration sends no device fingerprint. It carries the stored openinstall referral ids
        // and channel, like the social logins.
        return getApiImpl().postResult(
            RequestParamsBuilder().put("op", "mobile")
                .put("mobile", mobile)
                .put("password", pwd)
                .put("code", code)
                .put("region", area)
                .put("superior", UserHelper.getString("openinstall_super_id", ""))
                .put("room_id", UserHelper.getString("openinstall_room_id", ""))
                .put("channel", NetWorkApi.CHANNEL)
                .buildParam("register")
        ).toFlow()
    }

    /**
     * 每日分享领取金币
     */
    fun taskShare() = getApiImpl().postResult(
        RequestParamsBuilder().put(
            "op",
            "share_gold"
        ).buildParam("task")
    ).toFlow()

    /**
     * 提交 score 操作（type 为 1 时为 go_score）
     */
    fun toScore(type: Int) =
        getApiImpl().postResult(
            RequestParamsBuilder().put(
                "op",
                if (type == 1) "go_score" else "score"
            ).buildParam("change_user")
        ).toFlow()

    /**
     * 上报激活信息到自己服务器
     */
    fun reportActive(pushId: String?) =
        flow<String> {
            // There is no flowOn here, unlike the login methods, so the fingerprint is read on the
            // collector's dispatcher.
            emit(DeviceIdUtils.getDeviceFingerprint())
        }.flatMapConcat {
            // Device release and model come from android.os.Build and are always sent.
            val params = RequestParamsBuilder().put("op", "active")
                .put("phone_version", android.os.Build.VERSION.RELEASE)
                .put("phone_name", android.os.Build.MODEL)
            // push_id is added only when it is non-null and non-empty.
            if (!pushId.isNullOrEmpty()) params.put("push_id", pushId)
            // device_info is left out when the fingerprint is an empty string.
            if (it.isNotEmpty()) params.put("device_info", it)
            // The "== true" check treats a null adId the same as an empty one, so ad_id is sent
            // only when it has content.
            if (BaseApplication.adId?.isNotEmpty() == true) params.put(
                "ad_id",
                BaseApplication.adId
            )
            // The request goes to the message module even though it reports activation.
            getApiImpl().postResult(
                params.buildParam("message")
            ).toFlow()
        }

    /**
     * 使用道具
     */
    fun activeVip(propId: String) =
        getApiImpl().postResult(
            RequestParamsBuilder().put("op", "use_vip")
                .put("id", propId).buildParam("shop")
        ).toFlow()

    /**
     * 获取提取、转点记录
     */
    fun getAgentTransferRecord(type: Int, page: Int) =
        getApiImpl().getAgentTransferRecord(
            RequestParamsBuilder().put("op", "transfer_account_record")
                .put("get_type", type).put("page", page).buildParam("transfer")
        ).toFlow()

    /**
     * 特殊关系
     */
    fun getSpecialRelation() =
        getApiImpl().getSpecialRelation(
            RequestParamsBuilder().put("op", "special_relationship")
                .put("other_id", UserHelper.getUserId())
                .buildParam("special")
        ).toFlow()

    /**
     * 获取转账代理列表
     */
    fun getAgentListV2(type: Int, channelType: Int, page: Int) =
        getApiImpl().getTransferBranchInfo(
            RequestParamsBuilder().put("op", "transfer_retail_v2")
                .put("type", channelType).put("page", page)
                .buildParam("transfer")
        ).toFlow()

    /**
     * 获取最近的转账代理
     */
    fun getRecentlyAgent() = getApiImpl().getRecentlyAgent(
        RequestParamsBuilder().put(
            "op",
            "transfer_recently"
        ).buildParam("transfer")
    ).toFlow()


    /**
     * 购买
     */
    fun purchaseProps(propId: String, otherId: String, isOther: Boolean) =
        getApiImpl().postResult(
            RequestParamsBuilder().put("op", "buy")
                .put("id", propId).put("other_id", otherId)
                .put("type", if (isOther) "1" else "")
                .buildParam("shop")
        ).toFlow()


    /**
     * 获取背包栏礼物新接口
     */
    fun getGiftBackpack(page: Int, type: Int) =
        getApiImpl().getGiftBackpack(
            RequestParamsBuilder().put("op", "backpack_v2").put("type", type)
                .put("page", page).put("is_new", 1).buildParam("backpack")
        ).toFlow()

    /**
     * 获取道具商城列表
     */
    fun getPropMallList(type: Int, page: Int) =
        getApiImpl().getPropMallList(
            RequestParamsBuilder().put("op", "list").put("type", type)
                .put("page", page).buildParam("shop")
        ).toFlow()

    /**
     * 获取游戏奖池信息
     */
    fun getLormeNexInfo() = getApiImpl().getLormeNexInfo(
        RequestParamsBuilder().put("op", "game_luck_info").buildParam("game")
    ).toFlow()

    /**
     * 游戏抽奖接口
     */
    fun getLormeNex(gear: Int) =
        getApiImpl().postResult(
            RequestParamsBuilder().put("op", "game_luck_get")
                .put("level", gear).buildParam("game")
        ).toFlow()

    /**
     * 获取VIP的详情
     */
    fun getSVIPDetail() =
        getApiImpl().getSVIPDetail(
            RequestParamsBuilder().put("op", "recharge_svip_info")
                .buildParam("transfer")
        ).toFlow()

    /**
     * 领取SVIP礼包
     */
    fun receiveSVIPPack() =
        getApiImpl().postResult(
            RequestParamsBuilder().put("op", "get_svip_reward")
                .buildParam("transfer")
        ).toFlow()

    /**
     * 获取我的未读消息数量
     */
    fun getMineUnReadCount() =
        getApiImpl().getMineUnReadCount(
            RequestParamsBuilder().put("op", "get_front_count")
                .buildParam("change")
        ).toFlow()

    /**
     * 打招呼
     */
    fun greetFriend(userIds: String?, friendTip: String?, friendContent: Int) =
        getApiImpl().postResult(
            RequestParamsBuilder()
                .put("op", "send_call")
                .put("other_id", userIds)
                .put("type", friendContent)
                .put("content", friendTip)
                .buildParam("buddy")
        ).toFlow()

    /**
     * 获取打招呼记录
     */
    fun getFriendGreetList(userIds: String?) =
        getApiImpl().getFriendGreetList(
            RequestParamsBuilder()
                .put("op", "call_history")
                .put("other_id", userIds)
                .buildParam("buddy")
        ).toFlow()

    /**
     * 领取会员礼包
     */
    fun receiveGiftPack(level: Int) =
        getApiImpl().postResult(
            RequestParamsBuilder()
                .put("op", "get_vip_reward")
                .put("type", level)
                .buildParam("task")
        ).toFlow()

    /**
     * 申请个性徽章
     */
    fun applyCustomizedMedal(path: String) =
        getApiImpl().postResult(
            RequestParamsBuilder()
                .put("op", "svip_medal_apply")
                .put("image", path)
                .buildParam("transfer")
        ).toFlow()

    /**
     * 申请个性横幅
     */
    fun applyCustomizedBanner(path: String) =
        getApiImpl().postResult(
            RequestParamsBuilder()
                .put("op", "svip_banner_apply")
                .put("image", path)
                .buildParam("transfer")
        ).toFlow()

    /**
     * 发送超级喜欢
     */
    fun sendSuperLike(userId: String) =
        getApiImpl().postResult(
            RequestParamsBuilder()
                .put("op", "superlike_apply")
                .put("other_id", userId)
                .buildParam("buddy")
        ).toFlow()

    /**
     * 发送超级喜欢答复
     */
    fun acceptSuperLike(entityId: Int) =
        getApiImpl()
            .postResult(
                RequestParamsBuilder()
                    .put("op", "superlike_operate")
                    .put("id", entityId)
                    .buildParam("buddy")
            )
            .toFlow()

    /**
     * 开通VIP
     */
    fun purchaseVip(propId: String, otherId: String?) =
        getApiImpl().purchaseVip(
            RequestParamsBuilder()
                .put("op", "buy")
                .put("id", propId)
                .run {
                    // The parameter is copied into a local before the null and empty check.
                    val otherId_ = otherId
                    // other_id is added only for a non-empty id; null or "" leaves the field out.
                    if (otherId_?.isNotEmpty() == true) put("other_id", otherId_)
                    // Returns the builder so the chain can continue with buildParam.
                    this
                }
                .buildParam("shop")
        ).toFlow()

    /**
     * 添加好友
     */
    fun addFriend(followStr: String?, tip: String?) =
        getApiImpl().postResult(
            RequestParamsBuilder()
                .put("op", "buddy_apply")
                .put("other_id", followStr)
                .put("content", tip)
                .buildParam("buddy")
        ).toFlow()

    /**
     * 取消账号注销
     */
    fun cancelDeleteAccount(userId: String?) =
        getApiImpl().postResult(
            RequestParamsBuilder()
                .put("op", "destroy_cancel")
                .put("user_id", userId)
                .buildParam("user_basic")
        ).toFlow()
}
