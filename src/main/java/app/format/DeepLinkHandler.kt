/*
 * Turns an incoming link into a single in-app navigation for MainActivity. handleIntent takes the
 * intent's data Uri when it has one, otherwise its string extras, and handleUri takes the Uri's
 * query parameters. Both overwrite every entry of the shared params map before navigate() picks
 * one non-empty entry and routes by its key.
 */
package app.format

import android.content.Intent
import android.net.Uri
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity
import com.lorvofen.liaoba.view.main.activity.ActivityTopicActivity
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import number.NumberParser
import room.RoomNavigator

/**
 * 深层链接处理
 */
class DeepLinkHandler(private val activity: MainActivity) {

    private val activityIdKey = "activity_id"
    private val roomIdKey = "room_id"
    private val inviteCodeKey = "inviteCode"
    private val topicIdKey = "topic_id"
    private val urlKey = "url"
    private val userIdKey = "user_id"
    private val postIdKey = "post_id"
    private val communityTopicIdKey = "community_topic_id"
    private val mainDeepPageKey = "mainDeepPage"
    private val mainPageIndexKey = "main_page_index"
    /**
     * Every handler overwrites all of these slots, so a value left by an earlier link becomes an
     * empty string. Replacing the values of existing keys inside forEach is not a structural
     * change to the map.
     */
    private val params = HashMap<String, String>().apply {
        put(activityIdKey, "")
        put(roomIdKey, "")
        put(inviteCodeKey, "")
        put(topicIdKey, "")
        put(urlKey, "")
        put(userIdKey, "")
        put(postIdKey, "")
        put(communityTopicIdKey, "")
        put(mainDeepPageKey, "")
        put(mainPageIndexKey, "")
    }

    /**
     * A non-null data Uri returns early, so extras are then ignored, and with neither nothing
     * runs. A null intent skips the whole block, and navigate() then acts on whatever params still
     * holds.
     */
    fun handleIntent(intent: Intent?) {
        intent?.run {
            data?.let {
                handleUri(it)
                return
            } ?: extras?.let {
                params.forEach { item ->
                    params[item.key] = getStringExtra(item.key) ?: ""
                }
            } ?: return
        }

        navigate()
    }

    fun handleUri(uri: Uri) {
        params.forEach { item ->
            params[item.key] = uri.getQueryParameter(item.key) ?: ""
        }
        navigate()
    }

    private fun navigate() {
        // HashMap iterates in hash order, not in the order of the put calls, so when a link sets
        // several keys that order decides which one is used.
        params.entries.firstOrNull { url ->
            url.value.isNullOrEmpty().not()
        }?.let {
            val url = it.value ?: return
            when (it.key) {
                activityIdKey -> {
                    //活动详情页
                    ActivityDetailActivity.start(activity, url)
                }
                roomIdKey -> {
                    //房间
                    RoomNavigator.enterRoom(activity, url)
                }
                // Only the presence of an invite code matters; its value is not passed on.
                inviteCodeKey -> {
                    //邀请码
                    InviteShare.share(activity, activity.viewModelState)
                }
                topicIdKey -> {
                    ActivityTopicActivity.start(
                        activity,
                        url,
                        "",
                        true
                    )
                }
                urlKey -> {
                    //只在应用内打开网页地址 (http/https)
                    if (url.trim().startsWith("https://", true) || url.trim().startsWith("http://", true)) {
                        WebViewActivity.startWithTitle(activity, url, "")
                    }
                }
                userIdKey -> {
                    //进入用户详情页
                    UserDetailActivity.start(activity, url)
                }
                postIdKey -> {
                    //动态详情
                    PostDetailActivity.launchGiftDetail(activity, NumberParser.parseInt(url), false, true)
                }
                communityTopicIdKey -> {
                    //进入话题
                    TopicDetailActivity.startTopic(activity, NumberParser.parseInt(url))
                }
                mainDeepPageKey -> {
                    //进入主页指定页面
                    activity.openDeepLinkPage(it.value)
                }
                mainPageIndexKey -> {
                    //进入主页指定tab页面
                    val params = url.split("-")
                    // Example: "2-15" gives tab 2 and id 15, while "2" or "2-15-3" returns without
                    // navigating, and a negative number skips the tab switch. This local params
                    // shadows the field.
                    if (params.size != 2) {
                        return
                    }
                    val tabIndex = NumberParser.parseInt(params[0])
                    val id = NumberParser.parseInt(params[1])
                    if (tabIndex >= 0 && id >= 0) {
                        activity.selectTabWithPreview(tabIndex, id)
                    }
                }
            }
        }
    }

}
