/*
 * Backs a user profile or chat-partner screen by sending follow, friend, remark, blacklist, guild
 * and special-relation requests through ApiClient and reporting outcomes through its LiveData
 * fields and the inherited onErrorAction and isLoading. Each network subscription is tied to
 * compositeDisposable through disposeWith. Accepting a special invite can chain into
 * fetchSpecialRelationFor, which turns the server's relation list into either a user-facing
 * message or a status value of 0. The recent-status path fetches a summary, has softOutRecent pick
 * one entry on the IO dispatcher, checks it against a per-user Room record so a repeat is not
 * posted again, and posts a RecentStatusState.
 */
package chat2

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeSimple
import app.network.utils.subscribeWithLoading
import app.question.RecordInfo
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserHelper
import event.BlockUserLiveData
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.RecentStatusBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.liaoba.tencentIM.IMManager
import com.turtalk.ziya.R
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.EventLiveData
import network.ApiClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class FriendViewModel : ChatViewModel() {
    /**
     * Receives the user returned by loadUserInfo; it is set only on success, so a failed load
     * leaves the previous value.
     */
    val userInfoLiveData: MutableLiveData<User> = MutableLiveData()
    /**
     * Emits the isFollow value that setFollowState sent, and only after the server accepts it.
     */
    val followStateLiveData: EventLiveData<Boolean> = EventLiveData()
    val statusLiveData: EventLiveData<Int> = EventLiveData() // 2:添加黑名单5:添加黑名单成功8.好友申请发送成功
    private val remarkLiveData: EventLiveData<String> = EventLiveData()
    /**
     * Receives at most one RecentStatusState per loadRecentStatus call, and nothing when the entry
     * matches what is already stored for that user.
     */
    val recentStatusLiveData: EventLiveData<RecentStatusState> = EventLiveData()

    /**
     * Only onCleared touches this composite; the request methods add their subscriptions to
     * compositeDisposable instead.
     */
    val disposables = CompositeDisposable()

    fun getRemarkLiveData(): EventLiveData<String> {
        return remarkLiveData
    }

    /**
     * On success the observer gets the requested state back rather than a value read from the
     * response; failures go to onError and the LiveData is left unchanged.
     */
    fun setFollowState(targetId: String, isFollow: Boolean) {
        ApiClient.getInstance().setShowError(false).build()
                .create(CommonApi::class.java).postResult(
                    UserParamsMapUtils.getFollowParams(targetId, isFollow)
                ).subscribeAndHandle(
                    {
                        followStateLiveData.setValue(isFollow)
                    },
                    {
                        onError(it)
                    }
                ).disposeWith(this.compositeDisposable)
    }

    /**
     * The other user's id is written into a small JSON body by string interpolation and sent with
     * the community base header; failures are dropped, so no state is posted.
     */
    fun loadRecentStatus(userId: String) {
        val bodyJson = "{\"other_id\":\"$userId\"}"
        val requestBody = bodyJson.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        ApiClient.getInstance().getCommunityRetrofit().create(CommunityApi::class.java)
                .getRecentStatus(CommunityParamsMapUtils.getBaseHeader(), requestBody).subscribeAndHandle(
                    { item ->
                        softOutRecent(userId, item)
                    },
                    {
                    }
                ).disposeWith(compositeDisposable)
    }

    /**
     * Error display is turned off for this client and no error callback is given, so a failed load
     * produces no visible message here.
     */
    fun loadUserInfo(userId: String) {
        ApiClient.getInstance().setShowError(false).build()
                .create(UserApi::class.java)
                .getUserInfo(UserParamsMapUtils.getSimpleUserDetailParams(userId)).subscribeAndHandle(
                    {
                        userInfoLiveData.setValue(it)// 显示个人信息
                    }
                ).disposeWith(compositeDisposable)
    }

    /**
     * 分会官方代理状态
     */
    fun setGuildOperate(guestId: String?, isAgent: Boolean) {
        // The status parameter sends 2 when isAgent is true and 3 otherwise; the success text uses
        // postValue, unlike the setValue calls in the other handlers.
        ApiClient.getInstance().create(CommonApi::class.java).postResult(
                RequestParamsBuilder()
                    .put("op", "guild_operate")
                    .put("id", guestId)
                    .put("status", if (isAgent) 2 else 3)
                    .buildParam("room_live")
            ).subscribeWithLoading(
                {
                    onErrorAction.postValue(UserHelper.getString(R.string.action_success_tips))
                },
                {
                    onError(it)
                },
                this
            ).disposeWith(compositeDisposable)
    }

    /**
     * 关于特殊关系
     */
    fun refuseSpecialInvite(id: String) {
        // On success the generic action-success text goes out through onErrorAction, which this
        // class uses for both success and failure messages.
        ApiClient.getInstance().setShowError(false).build()
                .create(CommonApi::class.java).postResult(
                    UserParamsMapUtils.getRefuseSpecialInviteParams(id)
                ).subscribeWithLoading(
                    {
                        onErrorAction.setValue(UserHelper.getString(R.string.action_success_tips))
                    },
                    {
                        onError(it)
                    }, this
                ).disposeWith(compositeDisposable)
    }

    fun updateRemark(remark: String, userId: String) {
        ApiClient.getInstance().build()
                .create(CommonApi::class.java).postResult(
                    RequestParamsBuilder()
                        .put("op", if (TextUtils.isEmpty(remark)) "buddy_remark_delete" else "buddy_remark")
                        .put("remark_name", remark)
                        .put("friend_id", userId)
                        .buildParam("buddy")
                ).subscribeWithLoading(
                    {
                        remarkLiveData.setValue(remark)
                    },
                    {
                        onError(it)
                    },
                    this
                ).disposeWith(this.compositeDisposable)
    }

    /**
     * 加入黑名单
     */
    fun blockUser(targetId: String) {
        // Sends blacklist parameter 2, then signals BlockUserLiveData with an empty string and
        // statusLiveData with 5; compare blockUserAndNotify, which sends 1, passes the target id
        // and status 2, and also updates the IM blacklist.
        ApiClient.getInstance().setShowError(false).build()
                .create(CommonApi::class.java).postResult(
                    UserParamsMapUtils.getSetBlackParams(targetId, 2)
                ).subscribeAndHandle(
                    {
                        BlockUserLiveData.getInstance().setValue("")
                        statusLiveData.setValue(5)
                        onErrorAction.setValue(UserHelper.getString(R.string.add_black_list_success))
                    }
                ).disposeWith(compositeDisposable)
    }

    /**
     * The role and otherId are not sent with the accept request; they are kept only for building
     * an error message if the server answers with 571 or 572.
     */
    fun acceptSpecialInvite(id: String, role: Int, otherId: String) {
        // Loading is switched on here and switched off in every branch below, either directly or
        // inside fetchSpecialRelationFor.
        isLoading(true)
        ApiClient.getInstance().setShowError(false).build()
                .create(CommonApi::class.java).postResult(
                    UserParamsMapUtils.getAcceptSpecialInviteParams(id)
                ).subscribeAndHandle(
                    {
                        isLoading(false)
                        onErrorAction.setValue(UserHelper.getString(R.string.action_success_tips))
                    },
                    {
                        // For 571 and 572 loading is left on and onError is not called, because
                        // the follow-up relation fetch decides what the user sees and clears
                        // loading itself.
                        when (it.code) {
                            571, 572 -> {
                                // The relation list is fetched for the current user from
                                // UserHelper, not for otherId, and the error code is passed on so
                                // the message builder can choose its 571 branch.
                                fetchSpecialRelationFor(UserHelper.getUserId(), it.code, role, otherId)
                            }

                            else -> {
                                isLoading(false)
                                onError(it)
                            }
                        }
                    }
                ).disposeWith(compositeDisposable)
    }

    /**
     * Turns a failed accept into feedback: a result of "0" becomes statusLiveData 0, and any other
     * string, including an empty one, is sent to onErrorAction; a failed fetch only clears
     * loading.
     */
    private fun fetchSpecialRelationFor(userId: String, code: Int, role: Int, otherId: String) {
        ApiClient.getInstance().setShowError(false).build()
                .create(UserApi::class.java)
                .getSpecialRelation(UserParamsMapUtils.getSpecialRelation(userId))
                .subscribeAndHandle(
                    {
                        isLoading(false)
                        val msg = resolveSpecialRelationMessage(it, role, otherId, code)
                        if ("0" == msg) {
                            isLoading(false)
                            statusLiveData.setValue(0)
                        } else {
                            onErrorAction.setValue(msg)
                        }
                    },
                    {
                        isLoading(false)
                    }
                ).disposeWith(compositeDisposable)
    }

    /**
     * 解析服务器返回的特殊关系信息，生成需要展示给用户的提示文案。
     */
    private fun resolveSpecialRelationMessage(info: SpecialRelationInfo?, role: Int, otherId: String, code: Int): String {
        // A null relation info gives an empty string, which the caller sends to onErrorAction as
        // it would any other non-"0" result.
        if (info == null) return ""

        // For 571 the method counts entries whose type is not 1; if the first entry has type 1 and
        // role is 1 it returns error4 at once. Example: seatNumber 5 with 8 non-type-1 entries
        // matches 5 + 3 and returns "0"; 7 entries return error2.
        if (code == 571) {
            val maxSize = if (info.list != null && info.list!!.size > 0) {
                var count = 0
                for (i in 0 until info.list!!.size) {
                    val relation = info.list!![i]
                    if (relation.getType() != 1) {
                        count++
                    }
                    if (i == 0 && role == 1 && relation.getType() == 1) {
                        return UserHelper.getString(R.string.special_relation_error4)
                    }
                }
                count
            } else {
                0
            }

            // With a list that is null or empty the count is 0, so this returns "0" or error4 only
            // when seatNumber + 3 is 0; otherwise it returns error2.
            return if (maxSize == info.seatNumber + 3) {
                // A count of 12 that also equals seatNumber + 3, that is seatNumber 9, gives
                // error4 instead of "0".
                if (maxSize == 12) {
                    UserHelper.getString(R.string.special_relation_error4)
                } else {
                    "0"
                }
            } else {
                UserHelper.getString(R.string.special_relation_error2)
            }
        }

        // Every code other than 571 reaches here, which from acceptSpecialInvite means 572;
        // entries are scanned in order and the first match returns.
        if (info.list != null && info.list!!.size != 0) {
            for (i in 0 until info.list!!.size) {
                val relation = info.list!![i]
                // A relation naming otherId on either side wins over every later check, and at
                // index 0 it is tested before the role rule below, so the message names the type,
                // for example the name for type 2.
                if (otherId == relation.getUserId() || otherId == relation.getOtherId()) {
                    return StringUtils.format(
                        R.string.special_relation_error1,
                        getRelationName(relation.getType())
                    )
                }
                // Only the first entry is checked for this rule; a type 1 relation further down
                // the list does not trigger error4.
                if (i == 0 && role == 1 && relation.getType() == 1) {
                    return UserHelper.getString(R.string.special_relation_error4)
                }
            }
            // When nothing in the list matched, role 1 gets error2 and any other role gets an
            // empty string, the same result as an empty list below.
            return if (role == 1) {
                UserHelper.getString(R.string.special_relation_error2)
            } else {
                ""
            }
        }

        return if (role == 1) {
            UserHelper.getString(R.string.special_relation_error2)
        } else {
            ""
        }
    }

    /**
     * 特殊关系类型对应的名称
     */
    private fun getRelationName(type: Int): String {
        // Types 1, 2 and 3 map to their own labels; any other value, including 0 or negatives,
        // falls back to the generic relation tag.
        return when (type) {
            1 -> UserHelper.getString(R.string.ranking_cp)
            2 -> UserHelper.getString(R.string.special_friend_forever)
            3 -> UserHelper.getString(R.string.special_friend_close)
            else -> UserHelper.getString(R.string.special_relation_tag)
        }
    }

    /**
     * 申请好友
     */
    fun applyBuddy(userId: String, value: String) {
        // On success the hint text is shown and statusLiveData gets 8, as its field comment
        // describes.
        ApiClient.getInstance().setShowError(false).build()
                .create(CommonApi::class.java).postResult(
                    RequestParamsBuilder()
                        .put("op", "buddy_apply") // buddy_apply 申请好友, buddy_delete 删除好友, buddy_remark 设置备注
                        .put("other_id", userId)
                        .put("content", value) // 验证信息
                        .buildParam("buddy")
                ).subscribeAndHandle(
                    {
                        onErrorAction.setValue(UserHelper.getString(R.string.friend_request_success_hint))
                        statusLiveData.setValue(8)
                    },
                    { error ->
                        val msg = if (error.code == 585) {
                            UserHelper.getString(R.string.friend_add_limit_to_me)
                        } else {
                            error.msg
                        }
                        onErrorAction.setValue(msg)
                    }
                ).disposeWith(compositeDisposable)
    }

    /**
     * 加入黑名单，并同步到 IM 黑名单
     */
    fun blockUserAndNotify(targetId: String) {
        ApiClient.getInstance().setShowError(false).build()
                .create(CommonApi::class.java).postResult(
                    UserParamsMapUtils.getSetBlackParams(targetId, 1)
                ).subscribeAndHandle(
                    {
                        BlockUserLiveData.getInstance().setValue(targetId)
                        statusLiveData.setValue(2)
                        onErrorAction.setValue(UserHelper.getString(R.string.add_black_list_success))
                        // The IM blacklist is updated last and only after the server call
                        // succeeds, so a failed request leaves both lists untouched.
                        IMManager.getInstance().addToBlacklist(targetId)
                    }
                ).disposeWith(compositeDisposable)
    }

    /**
     * 删除好友
     */
    fun deleteBuddy(id: String, targetId: String) {
        // Both callbacks are empty, so nothing here tells observers whether the deletion worked.
        ApiClient.getInstance().build()
                .create(CommonApi::class.java).postResult(
                    RequestParamsBuilder()
                        .put("op", "buddy_delete") // buddy_apply 申请好友, buddy_delete 删除好友, buddy_remark 设置备注
                        .put("id", id)
                        .put("other_id", targetId)
                        .buildParam("buddy")
                ).subscribeWithLoading(
                    {
                    },
                    {
                    }, this
                ).disposeWith(compositeDisposable)
    }

    /**
     * 检查黑名单
     */
    fun queryBlacklist(userId: String, operation: (Boolean) -> Unit) {
        // Loading is turned on before the IM query and off in both callbacks, so the callback runs
        // with loading already cleared.
        isLoading(true)
        IMManager.getInstance().isInBlacklist(userId)
                .subscribeSimple(
                    {
                        isLoading(false)
                        // The caller's callback gets true or false from the IM lookup; on failure
                        // it is never called and only the error message is posted.
                        operation(it)
                    },
                    {
                        isLoading(false)
                        onErrorAction.postValue(it.message)
                    }
                ).disposeWith(this.compositeDisposable)
    }

    /** 近期动态的展示数据 */
    class RecentStatusState {
        /**
         * Set from the chosen branch in softOutRecent: 1 wealth rank, 2 charm rank, 3 activity, 4
         * post, 5 album; only values above 0 are posted.
         */
        var type = 0
        /**
         * Holds a string resource id, set to R.string.last_news for every posted state, not the
         * text itself.
         */
        var title = 0
        /**
         * Filled with the activity id for type 3 and the post id for type 4; ranking and album
         * states keep the empty string.
         */
        var objectId: String = ""
        var content: CharSequence? = null
        var images: List<String>? = null
    }

    /**
     * Runs the base cleanup first, then disposes the separate disposables composite.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }


    private fun softOutRecent(userId: String, recent: RecentStatusBean) {
        // Runs on the IO dispatcher because it reads and writes the Room record DAO; results
        // therefore leave by postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val item = RecentStatusBean()
            item.setTitle(R.string.last_news)
            // Any exception in the block, such as a non-numeric userId failing toLong or a null
            // post field hitting !!, sets type 0 and nothing is posted.
            try {
                val id = userId.toLong()
                val dao = LocalDb.getInstance(BaseApplication.instance).recordDao()
                // One RecordInfo per user id stores the last shown value of each kind in separate
                // fields: name and count for wealth rank, title and score for charm rank, answer
                // for activity, time for post id, desc for album.
                val info = dao.getRecord(id)
                // Branches are checked in priority order and only the first one whose data is
                // non-empty is used, so a user with a wealth rank never shows charm, activity,
                // post or album here.
                if (recent.getConRank().length > 0) {// 满足第一个优先级，财富排行
                    val now = LevelBadges.getServerTime()
                    item.setType(1)
                    val content = SpannableStringBuilder(
                        StringUtils.format(
                            R.string.recent_status_content_rank,
                            UserHelper.getString(R.string.ranking_list_tycoon),
                            recent.getConRank()
                        )
                    )
                    // The trailing go text is built apart from the main text so the color span
                    // covers only it, from 0 to its full length, before it is appended.
                    val rank = SpannableStringBuilder(UserHelper.getString(R.string.recent_status_content_rank_go))
                    rank.setSpan(
                        ForegroundColorSpan(Color.parseColor("#b77cff")),
                        0,
                        rank.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    content.append(rank)
                    item.setContent(content)
                    // The day check integer-divides both times by 86400; with now 172800 and
                    // stored 100000 the result is 2 - 1 = 1, so the record is updated and shown,
                    // while the same rank within one bucket returns early.
                    if (info == null) {
                        val insert = RecordInfo()
                        insert.id = id
                        insert.name = recent.getConRank()
                        insert.count = now
                        dao.insertRecord(insert)
                    } else if (info.name == recent.getConRank() && (now / (24 * 60 * 60)) - (info.count / (24 * 60 * 60)) <= 0) {
                        return@launch //排行相同且时间没过夜，路过拦截
                    } else {
                        dao.updateNameRecord(id, recent.getConRank(), now)
                    }
                } else if (recent.getCharmRank().length > 0) {// 满足第二个优先级，魅力值排行
                    val now = LevelBadges.getServerTime()
                    item.setType(2)
                    val content = SpannableStringBuilder(
                        StringUtils.format(
                            R.string.recent_status_content_rank,
                            UserHelper.getString(R.string.ranking_list_charm),
                            recent.getCharmRank()
                        )
                    )
                    val rank = SpannableStringBuilder(UserHelper.getString(R.string.recent_status_content_rank_go))
                    rank.setSpan(
                        ForegroundColorSpan(Color.parseColor("#b77cff")),
                        0,
                        rank.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    content.append(rank)
                    item.setContent(content)
                    // The charm branch uses title and score so a stored wealth rank in name and
                    // count does not block it, and the other way round.
                    if (info == null) {
                        val insert = RecordInfo()
                        insert.id = id
                        insert.title = recent.getCharmRank()
                        insert.score = now
                        dao.insertRecord(insert)
                    } else if (info.title == recent.getCharmRank() && (now / (24 * 60 * 60)) - (info.score / (24 * 60 * 60)) <= 0) {
                        return@launch //排行相同且时间没过夜，路过拦截
                    } else {
                        dao.updateTitleRecord(id, recent.getCharmRank(), now)
                    }
                } else if (recent.getActivityId().length > 0) {// 满足第三个优先级，活动
                    item.setType(3)
                    val content = SpannableStringBuilder(UserHelper.getString(R.string.recent_status_content_activity))
                    val rank = SpannableStringBuilder(UserHelper.getString(R.string.recent_status_content_rank_go))
                    rank.setSpan(
                        ForegroundColorSpan(Color.parseColor("#b77cff")),
                        0,
                        rank.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    content.append(rank)
                    item.setContent(content)
                    item.setObjectId(recent.getActivityId())
                    // Activities have no time check; the entry is posted again only when the
                    // activity id differs from the stored answer.
                    if (info == null) {
                        val insert = RecordInfo()
                        insert.id = id
                        insert.answer = recent.getActivityId()
                        dao.insertRecord(insert)
                    } else if (info.answer == recent.getActivityId()) {
                        return@launch //id相同，路过拦截
                    } else {
                        dao.updateAnswerRecord(id, recent.getActivityId())
                    }
                } else {
                    // A post counts only with a positive id; otherwise control falls through to
                    // the album check.
                    val postInfo = recent.getPostInfo()
                    if (postInfo != null && postInfo.getId() > 0) {// 满足第四个优先级，帖子
                        item.setType(4)
                        item.setObjectId(recent.getPostInfo()?.getId().toString())
                        // Content, voice and image are read with !!, so any null among them throws
                        // and is handled by the catch below.
                        val post = recent.getPostInfo()!!
                        var postContent = post.getContent()!!
                        val voice = post.getVoice()!! // 语音
                        if (voice.length > 0) {
                            postContent += UserHelper.getString(R.string.comment_voice)
                        }
                        if (post.isVote == 2) {// 投票
                            postContent += StringUtils.format("[%s]", UserHelper.getString(R.string.vote))
                        }
                        item.setContent(postContent)
                        // The image field is one string of URLs joined by "|"; "a|b" gives [a, b],
                        // a string without the separator becomes a one-item list, and an empty
                        // string leaves images unset.
                        val images = post.getImage()!!
                        if (images.length > 0) {
                            val imagesList = ArrayList<String>()
                            if (images.contains("|")) {
                                imagesList.addAll(images.split("|"))
                            } else {
                                imagesList.add(images)
                            }
                            item.setImages(imagesList)
                        }
                        // The post id is stored as a string in time and compared as a string, so
                        // the same post is not shown twice.
                        if (info == null) {
                            val insert = RecordInfo()
                            insert.id = id
                            insert.time = post.getId().toString()
                            dao.insertRecord(insert)
                        } else if (info.time == post.getId().toString()) {
                            return@launch //id相同，路过拦截
                        } else {
                            dao.updateTimeRecord(id, post.getId().toString())
                        }
                    } else {
                        val album = recent.getAlbum()
                        // Albums are the last choice; with no album, or an empty one, no branch
                        // sets a type and the check below drops the entry.
                        if (album != null && album.size > 0) {// 满足第五个优先级，相册
                            item.setType(5)
                            val content = SpannableStringBuilder(UserHelper.getString(R.string.recent_status_content_album))
                            item.setContent(content)
                            val imagesList = recent.getAlbum()
                            item.setImages(imagesList ?: ArrayList<String>())
                            if (info == null) {
                                val insert = RecordInfo()
                                insert.id = id
                                // The list is stored in its toString form, such as "[u1, u2]", and
                                // compared the same way, so a change in order or in any URL counts
                                // as new.
                                insert.desc = item.getImages()!!.toString()
                                dao.insertRecord(insert)
                            } else if (info.desc == item.getImages()!!.toString()) {
                                return@launch //url相同，路过拦截
                            } else {
                                dao.updateDescRecord(id, item.getImages()!!.toString())
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Resetting type here means a failure after a branch has already set its type
                // still posts nothing.
                item.setType(0)
            }

            // Returns when the catch set type 0 or no branch set a positive type.
            if (item.getType() <= 0) return@launch
            val state = RecentStatusState()
            state.type = item.getType()
            state.title = item.getTitle()
            // the rankings carry no object id; the value reaches the observers on the main thread
            state.objectId = item.getObjectId() ?: ""
            state.content = item.getContent()
            state.images = item.getImages()
            recentStatusLiveData.postValue(state)
        }
    }
}
