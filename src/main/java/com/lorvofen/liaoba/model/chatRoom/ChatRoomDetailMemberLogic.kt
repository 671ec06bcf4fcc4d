/*
 * Model for the chat room member panel. It fetches the creator's profile, family membership info
 * and paginated member lists. Each call builds a service from ApiClient and unwraps the response
 * through ResultTransformer. The member list is also enriched on the io scheduler before it is
 * delivered on the main thread. No state is kept between calls, so the methods can be called in
 * any order.
 */
package com.lorvofen.liaoba.model.chatRoom

import app.util.LevelBadges
import app.util.ResourceUtils
import app.util.StringUtils
import chatroom.ChatRoomManager
import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.home.FamilyMemberBean2
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailMemberContract
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import com.turtalk.ziya.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import network.ApiClient
import io.reactivex.schedulers.Schedulers

class ChatRoomDetailMemberLogic: ChatRoomDetailMemberContract.Model {
    /**
     * 获取房主信息
     */
    override fun getCreatorInfo(id: String): Observable<User> {
        return ApiClient.getInstance().build().create(UserApi::class.java)
            .getUserInfo(UserParamsMapUtils.getUserDetailParams(id))
            .compose(ResultTransformer())
    }

    override fun getFamilyInfo(id: String): Observable<FamilyMemberBean2?> {
        // Unlike getCreatorInfo, this request is built with showLoading(false), and the fixed 1 is
        // passed to the family member params builder alongside the id.
        return ApiClient.getInstance().showLoading(false).build().create(HomeApi::class.java)
            .getFamilyMember2(HomeParamsMapUtils.getFamilyMemberInfo(id, 1))
            .compose(ResultTransformer())
    }

    /**
     * 获取房间用户
     */
    override fun getMemberList(page: Int, type: Int, roomId: String): Observable<List<ChatRoomOnlineMember>> {
        // The first observeOn moves the per-member enrichment off the thread that delivered the
        // response. The final observeOn hands the mutated list to the main thread.
        val action = ApiClient.getInstance().build().create(ChatRoomApi::class.java)
            .getChatRoomMemberlist(ChatRoomParamsMapUtils.getChatRoomNewMemberListParams(page, roomId, type))
            .compose(ResultTransformer())
            .observeOn(Schedulers.io())
            .flatMap { members ->
                Observable.create<List<ChatRoomOnlineMember>>{ emitter ->
                    members.forEachIndexed { index, it ->
                        it.activeLevel = LevelBadges.activeLevelIndex(it.active_value)
                        it.charmLevel = LevelBadges.charmLevelIndex(it.charm_value)
                        it.wealthLevel = LevelBadges.wealthLevelIndex(it.contribution_value)
                        // Every member is stamped with the list type that was requested, so
                        // entries from different lists can be told apart later.
                        it.user_type = type
                        // Only the first entry of page 1 gets a label, which acts as the list
                        // header. For example, type 3 with room_admins = 5 gives the admin string
                        // plus "(5)". If chatRoomRef is null, the count falls back to 0, and any
                        // type other than 2 or 3 gets an empty label.
                        if (index == 0 && page == 1) {
                            it.label = when(type) {
                                3 -> {
                                    ResourceUtils.getString(R.string.chat_room_operation_auth_admin) + StringUtils.format("(%d)",
                                        ChatRoomManager.getInstance().chatRoomRef?.room_admins ?: 0);
                                }
                                2 -> {
                                    ResourceUtils.getString(R.string.chat_room_operation_member) + StringUtils.format("(%d)",
                                        ChatRoomManager.getInstance().chatRoomRef?.room_members ?: 0);
                                }
                                else -> ""
                            }
                        }
                    }
                    // The same list, mutated in place, is emitted once and completed, but only
                    // while the subscriber is still attached.
                    if (!emitter.isDisposed) {
                        emitter.onNext(members)
                        emitter.onComplete()
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
        return action
    }
}
