/*
 * Holds the state of one group detail screen in LiveData fields, with loadGroupInfo filling
 * groupInfo first. Nearly every action reads groupInfo and often selectedMember, returns silently
 * when one is missing, sends a request through ApiClient, and reports the result through
 * onErrorAction or a dedicated LiveData. An IM group listener and an EventBus subscriber change
 * the cached GroupBean or memberCount. They take effect only after registerListeners is called,
 * and onCleared detaches both. Announcement read state is kept in UserHelper storage as a JSON
 * list of "groupId&announcementTime" keys, written by saveAnnouncementRead and read by
 * isAnnouncementUnread.
 */
package app.group

import androidx.lifecycle.MutableLiveData
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeSimple
import app.network.utils.subscribeWithLoading
import app.util.GsonUtils
import app.util.LevelBadges
import app.util.UserDataCache
import app.util.UserHelper
import chat2.ChatViewModel
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.turtalk.ziya.R
import event.InviteShare
import network.ApiClient
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import livedata.EventLiveData
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 群聊详情的ViewModel
 * 管理群聊详情页面的业务逻辑和网络请求
 *
 * 功能模块：
 * 1. 群组信息管理（群信息、群公告已读状态）
 * 2. 群成员管理（成员信息、角色设置、禁言、踢人、退群、邀请）
 * 3. 群分享功能（分享到单聊/群聊）
 * 4. 好友关系处理（关注、添加好友）
 * 5. IM监听器事件处理（成员变更、管理员变更）
 */
class GroupDetailViewModel : ChatViewModel() {

    /**
     * Nullable so onCleared can drop the reference after removing it from V2TIMManager. The
     * handlers change fields of the cached GroupBean or memberCount directly instead of posting a
     * new groupInfo value. Across these handlers and setMemberRole, groupType 2 stands for the
     * current user being admin and 3 for a plain member.
     */
    private var groupListener: V2TIMGroupListener? = object : V2TIMGroupListener() {
        /**
         * 设置管理员监听
         */
        override fun onGrantAdministrator(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            // IM events that arrive before loadGroupInfo has produced a value are dropped, with no
            // replay later.
            val currentGroup = groupInfo.value ?: return
            
            memberList?.let {
                for (member in it) {
                    // The member's IM userID is compared with the current user's id converted by
                    // toImUserId. Only the current user's own grant changes groupType, and grants
                    // to other members are ignored.
                    if (currentGroup.groupId == groupID && member.userID == IMManager.getInstance().toImUserId(UserHelper.getUserId())) {
                        // 当前用户被设为管理员
                        currentGroup.groupType = 2
                        // Only one entry can match the current user, so the scan stops at the
                        // first hit.
                        break
                    }
                }
            }
        }

        /**
         * 新成员加入群聊
         */
        override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            val currentGroup = groupInfo.value ?: return
            // The count changes only when memberCount already holds a value, and nothing in this
            // class sets the first one. For example, 10 plus 3 entering members gives 13.
            if (currentGroup.groupId == groupID && memberList != null) {
                // 更新群成员数量
                memberCount.setValue((memberCount.value ?: return) + memberList.size)
            }
        }

        /**
         * 成员被踢出群聊
         */
        override fun onMemberKicked(
            groupId: String?,
            opUser: V2TIMGroupMemberInfo?,
            members: MutableList<V2TIMGroupMemberInfo>?
        ) {
            val currentGroup = groupInfo.value ?: return
            // The count is decreased by the number of kicked members, for example 13 minus 2 gives
            // 11. No lower bound is applied.
            if (currentGroup.groupId == groupId && members != null) {
                // 更新群成员数量
                memberCount.setValue((memberCount.value ?: return) - members.size)
            }
        }

        /**
         * 取消管理员监听
         */
        override fun onRevokeAdministrator(
            groupID: String?,
            opUser: V2TIMGroupMemberInfo?,
            memberList: MutableList<V2TIMGroupMemberInfo>?
        ) {
            // Mirrors onGrantAdministrator and resets the current user's groupType to 3, the same
            // value appendUserParams uses when no group is loaded.
            val currentGroup = groupInfo.value ?: return
            
            memberList?.let {
                for (member in it) {
                    if (currentGroup.groupId == groupID && 
                        member.userID == IMManager.getInstance().toImUserId(UserHelper.getUserId())) {
                        // 当前用户被取消管理员权限
                        currentGroup.groupType = 3
                        break
                    }
                }
            }
        }
    }

    /**
     * Kept in the companion object, so all instances of this ViewModel share one EventLiveData and
     * it outlives each of them.
     */
    companion object {
        /**
         * 全局共享的字符串事件LiveData
         */
        val stringCache: EventLiveData<String> = EventLiveData()
    }

    /**
     * 群组信息LiveData
     */
    val groupInfo: EventLiveData<GroupBean> = EventLiveData()

    /**
     * 群成员数量，通过IM监听器随成员加入/被踢出更新
     */
    val memberCount = MutableLiveData<Int>()

    /**
     * 退群成功后置为true
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 群成员事件LiveData
     */
    val memberEvent: EventLiveData<GroupMemberBean> = EventLiveData()

    /**
     * 聊天室用户事件LiveData
     */
    val chatRoomUserEvent: EventLiveData<ChatRoomUser> = EventLiveData()

    /**
     * 当前选中的群成员详细信息
     */
    val selectedMember: MutableLiveData<GroupMemberBean> = MutableLiveData()

    /**
     * 当前选中成员的关注状态
     */
    val followState: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 禁言操作成功后的禁言状态
     */
    val muteState = EventLiveData<Boolean>()

    /**
     * 在JSON中添加当前用户的群角色、性别、国家、等级信息并返回JSON字符串
     */
    fun appendUserParams(jsonObject: JSONObject): String {
        // 添加用户身份信息到请求参数
        val noCharmHint = UserDataCache.getInstance().getBoolean("is_charm_hint", false)
        // With no group loaded, role falls back to 3, the plain-member value.
        jsonObject.put("role", groupInfo.value?.groupType ?: 3)
        jsonObject.put("sex", UserHelper.getSex())
        jsonObject.put("country", UserHelper.getString("user_country_flag", ""))
        jsonObject.put("wealth", UserHelper.getWealthLevel())
        // When the locally cached "is_charm_hint" flag is true, charm is sent as 0 instead of the
        // real level.
        jsonObject.put("charm", if (noCharmHint) 0 else UserHelper.getCharmLevel())
        jsonObject.put("active", UserHelper.getActiveLevel())
        // The caller's JSONObject is changed in place, so it keeps the added keys after this
        // returns.
        return jsonObject.toString()
    }

    /**
     * 加载群组基本信息，成功后更新groupInfo
     */
    fun loadGroupInfo(id: String) {
        // Sends the group's groupId under "group_id". The result replaces groupInfo through
        // postValue, so this may be called from any thread, and the listener handlers then compare
        // against the new bean.
        ApiClient.getInstance().build().create(GroupApi::class.java)
                .getGroupInfo(
                    RequestParamsBuilder()
                        .put("op", "simple_group_info")
                        .put("group_id", id)
                        .buildParam("group")
                ).subscribeAndHandle({
                // 成功回调：更新群组信息
                groupInfo.postValue(it)
            }, {
                // 错误回调：显示错误信息
                onErrorAction.postValue(it.message)
            }).disposeWith(compositeDisposable)
    }

    /**
     * 查询指定用户在当前群中的成员信息
     * 保留已选中成员的好友备注和群名片，然后更新到selectedMember
     */
    fun loadGroupMember(otherId: String) {
        // This request sends the record id (GroupBean.id) under "id". Invite, quit and kick do the
        // same, while mute, role and recall send groupId under "group_id". The two fields are not
        // interchangeable.
        val gId = groupInfo.value?.id ?: return
        // 通过 API 查询群成员详细信息
        ApiClient.getInstance().build().create(GroupApi::class.java)
                .getGroupMember(
                    RequestParamsBuilder()
                        .put("op", "group_member_info")  // 操作类型：查询群成员信息
                        .put("id", gId)      // 群记录ID
                        .put("customer_id", otherId) // 目标用户ID
                        .buildParam("group")  // 群组相关功能模块
                ).subscribeAndHandle({
                // 保留原有的好友备注和群名片
                val old = selectedMember.value
                // When a member is already selected, the response's friendRemark and groupCard are
                // replaced by that member's values, whichever user it was.
                if (old != null) {
                    it.friendRemark = old.friendRemark  // 保留好友备注
                    it.groupCard = old.groupCard        // 保留群名片
                }
                // postValue delivers the new member to observers later on the main thread, so
                // selectedMember.value may still hold the old member right after this line.
                this.selectedMember.postValue(it)
            }, {
                // 错误回调：显示错误信息
                onErrorAction.postValue(it.message)
            }).disposeWith(compositeDisposable)
    }

    /**
     * 注册群组监听器和事件总线
     */
    fun registerListeners() {
        // 注册群组监听器
        V2TIMManager.getInstance().addGroupListener(groupListener)

        // 注册事件总线，接收外部群组相关事件
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard makes repeated calls harmless on the EventBus side. The IM
            // listener is added on every call.
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 邀请用户加入当前群聊
     *
     * @param users 被邀请用户ID列表
     */
    fun inviteMembers(users: List<String>) {
        // 检查群组信息是否存在且包含有效ID
        val gId = groupInfo.value?.id ?: return
        // 调用邀请成员API
        ApiClient.getInstance().create(GroupApi::class.java)
                .operateGroup(
                    RequestParamsBuilder()
                        .put("op", "invite_group_member")  // 操作类型：邀请群成员
                        .put("id", gId)         // 群记录ID
                        .put("member_list", JSONArray(users))  // 邀请用户ID数组
                        .buildParam("group")     // 群组相关功能模块
                ).subscribeWithLoading({
                // 成功回调：提示操作成功
                onErrorAction.postValue(UserHelper.getString(R.string.action_success_tips))
            },
            {
                // 错误回调：处理接口错误
                onError(it)
            },
            this).disposeWith(compositeDisposable)
    }

    /**
     * 退出当前群聊，成功后将loading置为true
     */
    fun quitGroup() {
        // 检查群组信息是否存在且包含有效ID
        val gId = groupInfo.value?.id ?: return
        // 调用退群API
        ApiClient.getInstance().create(GroupApi::class.java)
                .operateGroup(
                    RequestParamsBuilder()
                        .put("op", "delete_group_member")  // 操作类型：删除群成员
                        .put("other_id", UserHelper.getUserId())    // 被操作用户ID（当前用户）
                        .put("id", gId)           // 群记录ID
                        .put("type", "0")
                        .buildParam("group")       // 群组相关功能模块
                ).subscribeWithLoading({
                // 成功回调：通知退群成功
                loading.setValue(true)
            },
            {
                // 错误回调：显示错误信息
                onError(it)
            },
            this).disposeWith(compositeDisposable)
    }

    /**
     * 对当前选中的群成员设置或取消禁言
     * 成功后更新selectedMember中的禁言状态和muteState
     *
     * @param d 禁言时长，0表示取消禁言，>0表示禁言
     */
    fun muteMember(d: Long) {
        // 检查群组和成员信息是否存在
        val gId = groupInfo.value?.groupId ?: return
        // Nothing is sent unless a member is selected. For d = 600 the request carries handle
        // "600" and success records mute = 1 and muteState true. For d = 0 it records mute = 0 and
        // false, and any d ≤ 0 is recorded locally as unmuted. The mute flag is changed on the
        // existing bean without re-emitting selectedMember.
        val mId = selectedMember.value?.userId ?: return
        // 调用禁言API
        ApiClient.getInstance().create(GroupApi::class.java)
                .operateGroup(
                    RequestParamsBuilder()
                        .put("op", "modify_group_member")  // 操作类型：修改群成员信息
                        .put("group_id", gId)    // 群ID
                        .put("other_id", mId)    // 被操作用户ID
                        .put("handle", d.toString())     // 禁言时长，0表示取消禁言
                        .put("type", "7")             // 修改类型：7表示禁言
                        .buildParam("group")       // 群组相关功能模块
                ).subscribeAndHandle({
                // 成功回调：更新成员禁言状态和控制按钮显示状态
                selectedMember.value?.mute = if (d > 0) 1 else 0
                muteState.setValue(d > 0)  // 控制按钮文本和功能切换
            },
            {
                // 错误回调：显示错误信息
                onErrorAction.postValue(it.message)
            }).disposeWith(compositeDisposable)
    }

    /**
     * 撤回群消息
     *
     * @param userId 消息发送者ID
     * @param messageTime 消息序列号
     */
    fun recallGroupMessage(userId: String, messageTime: Long) {
        // 获取群组ID
        val gID = groupInfo.value?.groupId ?: return
        // 构建撤回消息API请求参数
        val observable = ApiClient.getInstance().build()
            .create(CommonApi::class.java)
            .postResult(
                // 设置请求参数
                RequestParamsBuilder()
                    .put("op", "delete_group_msg")           // 操作类型：删除群消息
                    .put("group_id", gID)                    // 群组ID
                    .put("msg_seq", messageTime)               // 消息序列号
                    .put("other_id", userId)          // 消息发送者ID
                    .buildParam("group")                      // 组类型：群组
            )

        // 订阅撤回消息请求
        observable.subscribeWithLoading({ }, {
            // Success runs no work here. Code 467 gets the dedicated recall-limit message, and all
            // other errors go to the shared onError handling.
            if (it.code == 467) {
                // 错误码467：超出撤回限制
                onErrorAction.postValue(UserHelper.getString(R.string.group_recall_message_limit))
            } else {
                // 其他错误，调用通用错误处理
                onError(it)
            }
        }, this).disposeWith(compositeDisposable)
    }

    /**
     * 通过IM把当前群分享给指定用户
     * 全部发送成功时提示操作成功
     *
     * @param ids 用户ID列表
     */
    fun shareToUsers(ids: List<String>) {
        // 验证群组数据有效性
        val gBean = groupInfo.value ?: return
        // The loading flag is raised after the group check.
        isLoading.setValue(true)
        // 使用IMManager发送群分享消息
        val singleChat = IMManager.getInstance().sendToUsers(
            ids, GroupShareMessage(
                1, gBean.id, gBean.groupId, gBean.groupNo, gBean.name, gBean.groupAvatar
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading.setValue(false) }
        // The emitted value is compared with the number of target ids. The tip appears only when
        // they are equal: with 3 ids and a result of 2, nothing is shown.
        singleChat.subscribeSimple({
            if (it == ids.size) {
                // setValue is usable here because observeOn moves the callback to the main thread.
                onErrorAction.setValue(UserHelper.getString(R.string.action_success_tips))
            }
        }).disposeWith(compositeDisposable)
    }

    /**
     * 通过IM把当前群分享到指定群聊
     * 全部发送成功时提示操作成功
     *
     * @param ids 目标群列表
     */
    fun shareToGroups(ids: List<GroupBean>) {
        // 验证群组数据有效性
        val gBean = groupInfo.value ?: return
        // isLoading is raised before the chain is built. doFinally lowers it after success, error
        // or disposal.
        isLoading.setValue(true)
        // 使用IMManager发送群分享消息到群聊
        val multiGroup = IMManager.getInstance().sendToGroups(
            ids.map { it.groupId }, GroupShareMessage(
                1, gBean.id, gBean.groupId, gBean.groupNo, gBean.name, gBean.groupAvatar
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { isLoading.setValue(false) }
        // The targets are mapped to their groupIds, and the result is compared with the size of
        // the original list.
        multiGroup.subscribeSimple({
            if (it == ids.size) {
                onErrorAction.setValue(UserHelper.getString(R.string.action_success_tips))
            }
        }).disposeWith(compositeDisposable)
    }

    /**
     * 检查群公告是否在一天（86400）内发布
     * @return 群ID非空且公告在一天内发布则返回true，否则返回false
     */
    fun isAnnouncementNew(): Boolean {
        // Returns false when no group is loaded or its groupId is empty. Unlike
        // isAnnouncementUnread, it does not check for an announcementTime of 0.
        val gr = groupInfo.value ?: return false
        val groupId = gr.groupId
        // The time is compared in seconds against LevelBadges.getServerTime(). For example,
        // 1,000,000 minus 950,000 gives 50,000, which is within 86,400, so the result is true. An
        // announcementTime ahead of server time gives a negative difference and also returns true.
        val announcementTime = gr.announcementTime

        // 如果群组ID为空，直接返回false
        if (groupId.isEmpty()) return false

        // 当前时间与公告发布时间的差值不超过一天则认为是新公告
        return LevelBadges.getServerTime() - announcementTime <= 24 * 60 * 60
    }

    /**
     * 向当前选中的群成员发送好友申请
     * @param reason 好友申请说明内容
     */
    fun addFriendRequest(reason: String) {
        // The request is sent only when a member is selected. Its userId goes out as "other_id"
        // under the "buddy" module.
        val tuid = selectedMember.value?.userId ?: return
        // 调用CommonApi好友申请接口
        val observable = ApiClient.getInstance().build()
            .create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "buddy_apply")           // 操作类型：好友申请
                    .put("other_id", tuid)    // 被申请用户ID
                    .put("content", reason)   // 申请说明内容
                    .buildParam("buddy")                // 好友模块
            )

        // The success hint shares the onErrorAction channel used for errors.
        observable.subscribeAndHandle({
            onErrorAction.setValue(
                UserHelper.getString(R.string.friend_request_success_hint)
            )
        }, {
            // Code 585 is mapped to the friend-limit message, and any other failure shows the
            // server message as-is.
            onErrorAction.setValue(if (it.code == 585) {
                UserHelper.getString(R.string.friend_add_limit_to_me)
            } else {
                it.message
            }
            )
        }).disposeWith(compositeDisposable)
    }

    /**
     * 关注/取消关注当前选中的群成员
     * 根据followState的当前值切换关注状态，成功后更新followState
     */
    fun followUser() {
        // 验证群成员信息
        val user = selectedMember.value ?: return
        // Within this class followState starts false and changes only after a successful toggle
        // here. Unless outside code sets it, the first call therefore sends a follow request.
        val tuserId = user.userId ?: return

        // 获取关注状态
        val follow = followState.value ?: return  // true表示已关注，false表示未关注
        // 执行关注/取消关注操作
        val observable = ApiClient.getInstance().build()
            .create(CommonApi::class.java)
            .postResult(UserParamsMapUtils.getFollowParams(tuserId, !follow))
        observable.subscribeAndHandle({
            // The state flips only after the server accepts. On failure followState keeps its old
            // value and only the error message is shown.
            followState.setValue(!follow)
        }, { err ->
                onErrorAction.setValue(err.msg)
        }).disposeWith(compositeDisposable)
    }

    /**
     * 群聊变更事件处理，类型为1时更新当前群的聊天限制
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun groupChatChange(eventBus: InviteShare) {
        // Runs on the main thread because of ThreadMode.MAIN. Events arriving before groupInfo is
        // loaded are ignored.
        val groupData = groupInfo.value ?: return

        // 检查事件中的群ID是否与当前群匹配
        if (eventBus.id != groupData.id) {
            return
        }

        // 类型为1时更新群聊限制状态
        if (eventBus.type == 1) {
            // chatLimit is written onto the cached bean in place. Other event types leave the
            // group unchanged.
            groupData.chatLimit = eventBus.chatLimit
        }

    }

    override fun onCleared() {
        // The listener is removed from V2TIMManager before the reference is cleared, so the SDK
        // stops calling back into this cleared ViewModel.
        V2TIMManager.getInstance().removeGroupListener(groupListener)

        // 注销事件总线
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering stops the bus from delivering InviteShare events to this instance
            // after it is cleared.
            EventBus.getDefault().unregister(this)
        }

        groupListener = null

        // The superclass cleanup runs last, after this class has detached its own listeners.
        super.onCleared()
    }

    /**
     * 设置或取消当前选中成员的管理员身份
     */
    fun setMemberRole(admin: Boolean) {
        // admin = true sends type "1" and records member type 2. admin = false sends type "2" and
        // records type 3. These member types match the groupType values used by the IM listener.
        val groupType =  if (admin) 1 else 2
        // 提前校验对象数据（非空校验）
        val gId = groupInfo.value?.groupId ?: return
        val sm = selectedMember.value ?: return
        // 获取对应的用户ID
        val targetUserId = sm.userId ?: return
        // 成员类型已是目标类型时无需更新
        val updateMemberType = groupType + 1
        // A member with no type counts as 3. Revoking admin from such a member therefore returns
        // early with no request sent.
        if ((selectedMember.value?.type ?: 3) == updateMemberType) {
            return
        }

        // On success only the existing selectedMember bean is changed, with no new emission.
        ApiClient.getInstance().create(GroupApi::class.java)
                .operateGroup(
                    RequestParamsBuilder()
                        .put("op", "modify_group_member")  // 操作类型：修改群成员信息
                        .put("group_id", gId)    // 群ID
                        .put("other_id", targetUserId)    // 被操作用户ID
                        .put("type", groupType.toString()) // 操作类型：1-设置管理员, 2-取消管理员
                        .buildParam("group")                 // 群组相关功能模块
                ).subscribeAndHandle({
                // 成功回调：更新内存缓存中的成员类型
                selectedMember.value?.type = updateMemberType
            },
            {
                // Code 585 gets the admin-limit tip only when granting. For a revoke, the server
                // message is shown.
                if (admin && it.code == 585) {
                    onErrorAction.postValue(UserHelper.getString(R.string.group_admin_limit_tips))
                } else {
                    onErrorAction.postValue(it.message)
                }
            }).disposeWith(compositeDisposable)
    }

    /**
     * 保存群公告已读状态到本地存储
     * 记录用户已查看的公告，避免重复提醒
     */
    fun saveAnnouncementRead() {
        val gr = groupInfo.value ?: return
        val groupId = gr.groupId ?: return
        // Reads the same groupInfo value a second time, so bean and gr are the same object here.
        val bean = groupInfo.value ?: return
        // 构造存储键值：群ID + 公告时间
        val announcementKey = "${groupId}&${bean.announcementTime}"

        // 获取现有的已读公告列表
        val existingListStr = UserHelper.getString("group_announcement_list", "[]")
        // The stored list defaults to "[]", an empty list. The key is appended without a duplicate
        // check, so saving the same announcement twice stores it twice. For groupId G and time 500
        // the entry is "G&500".
        val announcementList = try {
            GsonUtils.getGson().fromJson<MutableList<String>>(
                existingListStr, object : TypeToken<MutableList<String>>() {}.type
            )
        } catch (e: JSONException) {
            mutableListOf()
        }

        // 添加新的公告键值到列表中
        announcementList.add(announcementKey)

        // 将更新后的列表保存回本地存储
        UserHelper.putString("group_announcement_list", GsonUtils.getGson().toJson(announcementList))
    }

    /**
     * 检查群公告是否未读
     * @return true表示未读，false表示已读、无群信息或无公告
     */
    fun isAnnouncementUnread(): Boolean {
        // Returns false with no group loaded. An announcementTime of 0 or less means there is no
        // announcement, so it also returns false.
        val gr = groupInfo.value ?: return false
        val groupId = gr.groupId
        val announcementTime = gr.announcementTime

        // 没有公告时不算未读
        if (announcementTime <= 0) return false

        // 构造存储键值：群ID + 公告时间
        val announcementKey = "${groupId}&${announcementTime}"

        // 获取已读公告列表
        val announcementListStr = UserHelper.getString("group_announcement_list", "[]")
        // The list is read in the same format saveAnnouncementRead writes. Any parse failure makes
        // the announcement count as unread.
        val announcementList = try {
            GsonUtils.getGson().fromJson<List<String>>(
                announcementListStr, object : TypeToken<List<String>>() {}.type
            )
        } catch (e: Exception) {
            // 如果解析失败，则认为未读
            return true
        }

        // 如果列表中包含当前公告的键值，则表示已读
        for (item in announcementList) {
            // One exact match of "groupId&time" is enough to count as read. A newer announcement
            // changes the time part, so it shows as unread again.
            if (item == announcementKey) {
                return false
            }
        }

        // 如果列表中不包含当前公告的键值，则表示未读
        return true
    }

    /**
     * 将当前选中的成员移出群聊
     */
    fun kickMember(goWarn: Boolean) {
        // 提前校验对象数据（非空校验）
        val gId = groupInfo.value?.id ?: return
        // 获取对应的用户ID
        val targetUserId = selectedMember.value?.userId ?: return

        // Uses the same delete_group_member operation as quitGroup, but targets the selected
        // member. goWarn switches type to "1", while quitting oneself always sends "0".
        ApiClient.getInstance().create(GroupApi::class.java)
                .operateGroup(
                    RequestParamsBuilder().put("op", "delete_group_member").put("id", gId)
                        .put("other_id", targetUserId)
                        .put("type", if (goWarn) "1" else "0")
                        .buildParam("group")
                ).subscribeAndHandle({
                // No local state is changed on success. Only the shared success tip is posted, so
                // the member count shown depends on the IM kick callback.
                onErrorAction.postValue(UserHelper.getString(R.string.action_success_tips))
            },
            {
                onErrorAction.postValue(it.message)
            }).disposeWith(compositeDisposable)
    }
}
