/*
 * Loads a chat room's member list in two phases, admins (type 3) and then ordinary members (type
 * 2), behind one continuous page number that the view sees. getCreator is meant to run first: it
 * fetches the room creator, builds a member entry for them, and then starts page 1 whether or not
 * that request succeeded. getMemberList keeps adminPage and currentType across calls and maps the
 * view's page onto a page within the current type. When the admin phase comes back empty, it
 * switches type and recurses with the next page.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import app.util.LevelBadges
import app.util.UserHelper
import chatroom.ChatRoomManager
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.home.FamilyMemberBean2
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailMemberContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import com.turtalk.ziya.R

class ChatRoomDetailMemberPresenterImp : ChatRoomDetailMemberContract.Presenter() {

    /**
     * Kept across loads and prepended to every page-1 result; a later creator request that fails
     * does not clear it.
     */
    var creator: ChatRoomOnlineMember? = null
    // 下一次管理员们加载页
    private var adminPage :Int = 1
    // 从管理员(3)开始获取, 之后为普通成员(2)
    var currentType = 3

    override fun getCreator() {
        // A missing room creator id is sent as an empty string.
        mModel?.getCreatorInfo(ChatRoomManager.getInstance().getChatRoomRef()?.creater ?: "")
            ?.subscribe(object : BaseObserver<User?>(disposable) {
                override fun onSuccess(t: User?) {
                    t?.let {
                        val member = ChatRoomOnlineMember().apply {
                            user_id = t.user_id
                            avatar = t.avatar
                            nickname = t.nickname
                            user_type = 4
                            sex = t.sex
                            is_number = if (t.isNiceNumber) 2 else 0
                            vip = t.vip
                            vip_time = t.vip_time
                            activeLevel = LevelBadges.activeLevelIndex(t.active_value)
                            charmLevel = LevelBadges.charmLevelIndex(t.charm_value)
                            wealthLevel = LevelBadges.wealthLevelIndex(t.contribution_value)
                            label = UserHelper.getString(R.string.chat_room_operation_auth_homeowner)
                        }
                        creator = member
                    }
                    // The member list loads only after the creator request succeeds, so page 1 can
                    // carry the creator. If that request fails, the member list loads without it.
                    getMemberList(1, ChatRoomManager.getInstance().getRoomId())
                }

                override fun onError(ex: ResponseThrowable?) {
                    getMemberList(1, ChatRoomManager.getInstance().getRoomId())
                }
            })
    }

    override fun getFamilyInfo(id: String) {
        mModel?.getFamilyInfo(id)?.subscribe(object : BaseObserver<FamilyMemberBean2?>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
            }

            override fun onSuccess(data: FamilyMemberBean2?) {
                data?.family_info?.let {
                    mView?.getFamilyInfo(it)
                }
            }
        })
    }

    override fun getMemberList(page: Int, roomId: String) {
        val requestPage = if(page == 1) { // 第一页 重置初始条件
            adminPage = 1
            currentType = 3
            page
        } else {
            // Example: admin pages 1 and 2 come back full and view page 3 returns no admins, so
            // adminPage is 3 and the type switches to 2. View page 4 then maps to member page 4 -
            // 3 = 1, and page 5 maps to member page 2.
            when(currentType) {
                3 -> { // 管理员,则更新对应的页
                    adminPage = page
                    page
                }
                // 普通成员类型 对应的页 = 当前下拉的page - 之前一共加载过的管理员总页数
                else -> if (page != adminPage) page - adminPage else page
            }
        }
        mModel?.getMemberList(requestPage, currentType, roomId)
            ?.subscribe(object : BaseObserver<MutableList<ChatRoomOnlineMember>?>(disposable) {
                override fun onSuccess(t: MutableList<ChatRoomOnlineMember>?) {
                    t?.let {
                        // The creator is added before the emptiness check, so a page 1 that holds
                        // a creator never triggers the switch to ordinary members.
                        if(page == 1) {
                            creator?.let {
                                t.add(0, it)
                            }
                        }
                        if(t.isNotEmpty()) { // 为空则继续请求下一类型的用户列表
                            mView?.getMemberList(page, t)
                        } else {
                            if(currentType == 3) {
                                currentType = 2
                                // The recursion reports its result under page + 1, so the view
                                // receives the advanced page number rather than the one it asked
                                // for.
                                getMemberList(page+1, roomId)
                            } else {
                                mView?.getMemberList(page, t)
                            }
                        }

                    }

                }

                override fun onError(ex: ResponseThrowable?) {
                    // A page of -1 with a null list tells the view that the load failed.
                    mView?.getMemberList(-1, null)
                }
            })
    }
}
