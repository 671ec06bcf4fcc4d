/*
 * Runs the community features end to end under Robolectric. Each test makes users and content
 * through Jobs and the app's own logic classes, switches the acting user with jobs.actAs, drives
 * the real activities and fragments by view id and shown text, and then checks the result both on
 * screen and by asking the backend again through the same logic classes. Screens that the app
 * starts are picked up with started or Screens.awaitStarted and launched with Screens.start. Waits
 * go through awaitTrue, which calls Screens.idle in 250 ms steps for up to 15 s of real time. The
 * click helpers match the exact shown text and climb to the nearest clickable ancestor.
 */
package com.turtalk.ziya.community

import android.app.Activity
import android.app.AlertDialog
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import app.community2.HomeMainSquareFragment
import app.community2.TopicListFragment
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLogic
import com.lorvofen.liaoba.model.community.HomeSquareLogic
import com.lorvofen.liaoba.model.community.PostDetailLogic
import com.lorvofen.liaoba.model.community.TopicSearchLogic
import com.lorvofen.liaoba.view.community.activity.CommentDetailActivity
import com.lorvofen.liaoba.view.community.activity.CommentNoticeActivity
import com.lorvofen.liaoba.view.community.activity.PostGiftDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicCateSelectActivity
import com.lorvofen.liaoba.view.community.activity.TopicCreateActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicRuleActivity
import com.lorvofen.liaoba.model.home.share.HomeRoomRecentActivity
import com.lorvofen.liaoba.view.community.activity.RankingListOfPostActivity
import com.lorvofen.liaoba.view.community.activity.SquareNoticeActivity
import com.lorvofen.liaoba.view.community.activity.TopicListActivity
import com.lorvofen.liaoba.view.community.activity.TopicSearchActivity
import com.lorvofen.liaoba.view.community.fragment.HomeFollowSquareFragment
import com.lorvofen.liaoba.view.community.fragment.HomeSquareFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.UserHelper
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.model.community.PostCreateLogic
import com.lorvofen.liaoba.model.community.TopicListLogic
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.turtalk.ziya.R
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.view.community.fragment.UserPostListFragment
import androidx.viewpager2.widget.ViewPager2
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftDialogLogic
import com.lorvofen.liaoba.view.main.activity.MainActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.turtalk.ziya.start.Screens
import network.Jobs
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The community jobs driven through their screens: two users against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommunityScreensTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own Jobs with its own author
     * and reader.
     */
    private val jobs = Jobs()
    private val author = jobs.user("5551901")
    private val reader = jobs.user("5551902")

    @After
    fun stop() = jobs.stop()

    @Test
    fun job123_aPostWithTextAndAPictureInATopicIsPublished() {
        // a user below level 3 may not post: the square's + says so
        jobs.actAs(author)
        clickCreatePost(squareOfMainScreen())
        // The refusal is checked by text: the auth_level string formatted with "3" must be among
        // the texts of the last dialog.
        assertTrue(dialogTexts().contains(Screens.app().getString(R.string.auth_level, "3")))
        // Closes the refusal before the author tries the + again.
        ShadowDialog.getLatestDialog().dismiss()

        // a gift of 1000 coins makes the author a level 3 giver
        jobs.backend.store().credit(author["user_id"] as String, 1000)
        // The author gives the gift, with the reader as the receiver, and it is paid from the
        // credit granted just above.
        Jobs.await(ChatRoomGiftDialogLogic().giftGiveNew(author["room_id"] as String, reader["user_id"] as String, "5", 1, "", false, 0))
        // The topic exists before the create screen opens, so the screen can offer it.
        val topic = topic("Cats")
        clickCreatePost(squareOfMainScreen())
        val create = started(PostCreateActivity::class.java)
        // the hot topics are offered; the user picks one
        awaitShown(create, "Cats")
        clickText(create, "Cats")
        // posting nothing sends nothing
        clickText(create, string(R.string.post))
        // The screen is still open because an empty post sends nothing; the single() below
        // confirms this on the backend.
        assertTrue(!create.isFinishing)

        Screens.type(create, "post_content", "Hello square")
        // An earlier tap, even one from another test, may still fall inside the gallery's throttle
        // window.
        galleryReady()
        Screens.click(create, "tool_photo")
        // pick answers through the gallery's result listener, so no gallery screen is driven.
        pick(picture())
        awaitTrue { (Screens.byId(create, "recycler_view") as ViewGroup).childCount >= 3 }
        clickText(create, string(R.string.post))
        // The screen finishes only once the create call is answered, so the toast is read after
        // that.
        awaitTrue { create.isFinishing }
        assertEquals(string(R.string.post_success), ShadowToast.getTextOfLatestToast())

        jobs.actAs(reader)
        // single() also proves that exactly one post exists, so the empty attempt above created
        // none.
        val post = Jobs.await(HomeSquareLogic().getPostList(json("{\"pn\":1}"))).single()
        assertEquals("Hello square", post.content)
        assertEquals(topic.id, post.topicId)
        // The stored image keeps the .png of the temp file that picture() made.
        assertTrue(post.image!!.endsWith(".png"))
    }

    @Test
    fun job124_aReaderLikesAndCommentsOnAPost() {
        val post = post(author, "Hello square")
        jobs.actAs(reader)
        // openPost idles for one second so the detail's first calls are answered.
        val detail = openPost(post.id)
        awaitShown(detail, "Hello square")
        // The like is sent in the background; the poll further down waits for the backend to count
        // it.
        Screens.click(detail, "like_image")
        Screens.click(detail, "rl_reply")
        // an empty comment is not sent
        Screens.click(detail, "send_comment")
        Screens.type(detail, "edit_comment", "Nice one")
        Screens.click(detail, "send_comment")
        awaitShown(detail, "Nice one")

        // the like's request may still be on its way
        awaitTrue { Jobs.await(PostDetailLogic().getPostDetail(json("{\"id\":${post.id}}"))).totalLike == 1 }
        // Read once more after the wait so both counters come from the same answer.
        val seen = Jobs.await(PostDetailLogic().getPostDetail(json("{\"id\":${post.id}}")))
        assertEquals(1, seen.totalLike)
        // One comment only: the empty send above added none.
        assertEquals(1, seen.totalComment)

        // the comment opens its detail: the comment and the reply row show, the emoji grid waits until wanted
        val comments = detail.findViewById<androidx.recyclerview.widget.RecyclerView>(id("recycler_view"))
        awaitTrue {
            // The comment may lie below the fold, and find skips views that are not shown, so each
            // round scrolls to the last row first.
            comments.scrollToPosition(comments.adapter!!.itemCount - 1)
            find(comments, "Nice one") != null
        }
        var row = find(comments, "Nice one")!!
        // Climbs from the text view to the list's direct child, so the click goes to the whole row
        // item.
        while (row.parent !== comments) row = row.parent as View
        row.performClick()
        val thread = started(CommentDetailActivity::class.java)
        awaitShown(thread, "Nice one")
        assertTrue(Screens.byId(thread, "send_comment").isShown && !Screens.byId(thread, "recycler_emoji").isShown)
        // The reply box is looked up inside ll_reply, so the edit_comment of that row is the one
        // filled.
        Screens.byId(thread, "ll_reply").findViewById<TextView>(id("edit_comment")).text = "Thank you"
        Screens.click(thread, "send_comment")
        awaitShown(thread, "Thank you")
    }


    @Test
    fun job122_anotherUsersPostShowsInTheRecommendFollowAndTopicFeeds() {
        jobs.actAs(author)
        val topic = topic("Cats")
        // The extra goes into the body after content: {"content":"Hello square","topic_id":<id>}.
        val post = post(author, "Hello square", ",\"topic_id\":${topic.id}")
        jobs.actAs(reader)
        // A bare FragmentActivity hosts the square alone, so the main screen and its start-up
        // calls are not needed; commitNow makes the fragment's view before the first wait.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val square = HomeMainSquareFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, square).commitNow()
        // page returns null until the pager has made that page, and textsOf(null) is an empty
        // list, so the wait keeps polling.
        awaitTrue { textsOf(page(square, HomeSquareFragment::class.java)).contains("Hello square") }
        // the reader likes the post on its row, and a tap on the row opens it
        val feed = page(square, HomeSquareFragment::class.java)!!
        // With a single post, the first like_image in the page's tree belongs to that post's row.
        feed.findViewById<View>(R.id.like_image).performClick()
        awaitTrue { Jobs.await(PostDetailLogic().getPostDetail(json("{\"id\":${post.id}}"))).totalLike == 1 }
        // The row's own counter must show the like, not only the backend.
        assertEquals("1", feed.findViewById<TextView>(R.id.like_num).text.toString())
        feed.findViewById<View>(R.id.comment_num).performClick()
        awaitShown(started(PostDetailActivity::class.java), "Hello square")

        // The follow goes straight through the logic class; after it, the follow feed on page 0
        // must list the author's post.
        Jobs.await(PostDetailLogic().followUser(json("{\"id\":${author["user_id"]}}")))
        square.switchToPage(0)
        awaitTrue { textsOf(page(square, HomeFollowSquareFragment::class.java)).contains("Hello square") }
        square.switchToPage(2)
        awaitTrue { textsOf(page(square, TopicListFragment::class.java)).contains("Cats") }
    }

    @Test
    fun job125_aModeratorPinsAPostToTheSquare() {
        val post = post(author, "Hello square")
        val moderator = jobs.user("5551903")
        // The cast only widens the Map type so the flag can be written into the user's map.
        @Suppress("UNCHECKED_CAST") (moderator as MutableMap<String, Any>)["is_super"] = 1
        jobs.actAs(moderator)
        // The app-side super-admin preference is set together with the backend flag, so both the
        // app and the backend know the moderator.
        UserHelper.putBoolean("is_super_admin", true)
        val detail = openPost(post.id)
        Screens.click(detail, "more")
        clickInDialog(string(R.string.admin_operate))
        clickInDialog(string(R.string.top_admin))
        // Polled because the pin request may still be in flight when the dialog closes.
        awaitTrue { Jobs.await(HomeSquareLogic().getTopPostList()).any { it.id == post.id } }
    }

    @Test
    fun job126_aPostIsSharedIntoARoom() {
        val post = post(author, "Hello square")
        jobs.actAs(reader)
        // Joining first gives the room picker this room to list.
        Jobs.await(ChatRoomLogic().joinRoom(Screens.app(), author["room_id"] as String, ""))
        val detail = openPost(post.id)
        Screens.click(detail, "share_num")
        clickInDialog(string(R.string.chat_room))
        val picker = started(HomeRoomRecentActivity::class.java)
        // The picker shows the room as the author's nickname followed by 's room.
        val roomName = "${author["nickname"]}'s room"
        awaitShown(picker, roomName)
        clickText(picker, roomName)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        awaitTrue { ShadowToast.getTextOfLatestToast() == string(R.string.share_success) }
        // The share counter must then read exactly 1 on the backend.
        assertEquals(1, Jobs.await(PostDetailLogic().getPostDetail(json("{\"id\":${post.id}}"))).totalShare)
    }

    @Test
    fun job127_aReaderVotesAndTheAuthorMayNot() {
        // The extra makes the post a vote with two options; vote_options is itself a JSON string,
        // which is why its inner quotes are escaped twice.
        val post = post(author, "Cats or dogs?", ",\"is_vote\":2,\"vote_time\":12,\"vote_options\":\"[\\\"Cats\\\",\\\"Dogs\\\"]\"")
        // the author's own vote is refused
        val own = openPost(post.id)
        clickText(own, "Cats")
        // The author's tap must bring up this exact error string as a toast.
        assertEquals(string(R.string.server_error_code6018), ShadowToast.getTextOfLatestToast())

        jobs.actAs(reader)
        val detail = openPost(post.id)
        clickText(detail, "Cats")
        // One vote out of one shows the chosen option at 100.0%.
        awaitShown(detail, "100.0%")
        val seen = Jobs.await(PostDetailLogic().getPostDetail(json("{\"id\":${post.id}}")))
        assertEquals(1, seen.totalVoteNumber)
        assertEquals(1, seen.voteOptions!![0].voteNumber)
    }

    @Test
    fun job128_aReaderGivesAGiftAndTheAuthorSeesTheGivers() {
        val post = post(author, "Hello square")
        // Credit comes first, so the gift send can be paid.
        jobs.backend.store().credit(reader["user_id"] as String, 1000)
        jobs.actAs(reader)
        val detail = openPost(post.id)
        Screens.click(detail, "image_gift")
        val panel = ShadowDialog.getLatestDialog()
        // The panel is a dialog, so its views are looked up in the dialog, not in the activity.
        val gifts = panel.findViewById<ViewGroup>(id("gift_list"))!!
        awaitTrue { gifts.childCount > 0 }
        // The first gift in the list is chosen; the post's gift count must then read 10.
        gifts.getChildAt(0).performClick()
        panel.findViewById<View>(id("gift_send"))!!.performClick()
        awaitTrue { (Screens.byId(detail, "gift_num") as TextView).text.toString() == "10" }

        jobs.actAs(author)
        val own = openPost(post.id)
        awaitShown(own, "Hello square")
        Screens.click(own, "gift_num")
        val givers = started(PostGiftDetailActivity::class.java)
        awaitShown(givers, reader["nickname"] as String)
        // ×1 shows that the reader gave one gift.
        assertTrue(Screens.visibleText(givers).contains("×1"))
    }

    @Test
    fun job130_thePostRankingListsTheLikedPost() {
        val post = post(author, "Hello square")
        jobs.actAs(reader)
        // Only the first post gets a like, so the like ranking must leave the second one out.
        Jobs.await(PostDetailLogic().createLike(json("{\"type\":1,\"object_id\":${post.id}}")))
        post(author, "Nobody likes this")
        // post switched the acting user to the author, so the reader is set again.
        jobs.actAs(reader)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val square = HomeMainSquareFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, square).commitNow()
        awaitTrue { textsOf(page(square, HomeSquareFragment::class.java)).contains(string(R.string.post_ranking_title)) }
        // clickText searches the host's whole window, which holds the square's views.
        clickText(host, string(R.string.post_ranking_title))
        val ranking = started(RankingListOfPostActivity::class.java)
        clickText(ranking, string(R.string.rank_list_post_like))
        awaitShown(ranking, "Hello square")
        assertTrue(Screens.visibleText(ranking).none { it.contains("Nobody likes this") })
    }

    @Test
    fun job131_theAuthorSeesTheNoticesOfAComment() {
        val post = post(author, "Hello square")
        // post left the author acting, so this comment is the author's.
        val thanks = Jobs.await(PostDetailLogic().createComment(json("{\"type\":1,\"object_id\":${post.id},\"content\":\"Thanks all\"}")))
        jobs.actAs(reader)
        Jobs.await(PostDetailLogic().createComment(json("{\"type\":1,\"object_id\":${post.id},\"content\":\"Nice one\"}")))
        // Type 2 likes the comment, while type 1 with a post id likes a post, as in the other
        // tests.
        Jobs.await(PostDetailLogic().createLike(json("{\"type\":2,\"object_id\":${thanks.id}}")))

        jobs.actAs(author)
        val main = Screens.start(Intent(Screens.app(), MainActivity::class.java))
        // The counts come from format strings: one comment and one like, which are what the
        // reader's two actions above made.
        awaitShown(main, Screens.app().getString(R.string.post_notice_comments, 1))
        awaitShown(main, Screens.app().getString(R.string.post_notice_likes, 1))
        Screens.click(main, "post_notice")
        val notices = started(SquareNoticeActivity::class.java)
        awaitShown(notices, "Nice one")
        // The like notice reads as the nickname, a space, then the like action string; clickText
        // needs the exact text.
        clickText(notices, "${reader["nickname"]} ${string(R.string.square_notice_action_like)}")
        val notice = started(CommentNoticeActivity::class.java)
        awaitShown(notice, "Thanks all")
        awaitShown(notice, "Hello square")
    }

    @Test
    fun job132_aUsersPostsShowOnTheirProfilesPostsTab() {
        val liked = post(author, "Hello square")
        post(author, "Second post")
        // A post of the reader's shows that the tab lists only the author's posts.
        post(reader, "Not the author's")
        jobs.actAs(reader)
        Jobs.await(PostDetailLogic().createLike(json("{\"type\":1,\"object_id\":${liked.id}}")))
        val profile = Screens.start(Intent(Screens.app(), UserDetailActivity::class.java).putExtra("target_id", author["user_id"] as String))
        (Screens.byId(profile, "view_pager") as ViewPager2).setCurrentItem(2, false)
        awaitShown(profile, "Hello square")
        // the most liked post comes first, then the author's posts, newest first
        val page = (profile as FragmentActivity).supportFragmentManager.fragments.first { it is UserPostListFragment }
        @Suppress("UNCHECKED_CAST")
        val rows = { (findList(page.requireView())!!.adapter as BaseQuickAdapter<PostListBean, *>).data.map { it.content } }
        awaitTrue { rows().size == 3 }
        // Three rows from two posts: the liked post heads the list and appears again among the
        // author's own posts.
        assertEquals(listOf("Hello square", "Second post", "Hello square"), rows())
    }

    @Test
    fun job129_aModeratorCreatesATopicInACategory() {
        // a user with fewer than 1000 likes may not host a topic
        jobs.actAs(reader)
        val refused = Screens.start(Intent(Screens.app(), TopicListActivity::class.java))
        // Waits until "Life" is shown, taken as the list having loaded.
        awaitShown(refused, "Life")
        Screens.click(refused, "create_topic")
        val rules = started(TopicRuleActivity::class.java)
        // One second of idling lets the rules screen settle before its button is tapped.
        Screens.idle(Duration.ofSeconds(1))
        Screens.click(rules, "topic_create")
        // The reader's refusal arrives as the string for this server error code.
        assertEquals(string(R.string.server_error_code549), ShadowToast.getTextOfLatestToast())

        val moderator = jobs.user("5551903")
        @Suppress("UNCHECKED_CAST") (moderator as MutableMap<String, Any>)["is_super"] = 1
        jobs.actAs(moderator)
        UserHelper.putBoolean("is_super_admin", true)
        val list = Screens.start(Intent(Screens.app(), TopicListActivity::class.java))
        awaitShown(list, "Life")
        Screens.click(list, "create_topic")
        val rule = started(TopicRuleActivity::class.java)
        Screens.idle(Duration.ofSeconds(1))
        Screens.click(rule, "topic_create")
        val create = started(TopicCreateActivity::class.java)
        Screens.type(create, "edit_title", "Cats")
        Screens.type(create, "edit_desc", "All about cats")
        // no category yet: the button stays off
        assertTrue(!(Screens.byId(create, "btn_create") as TextView).isEnabled)
        Screens.click(create, "text_cate")
        val cates = started(TopicCateSelectActivity::class.java)
        clickText(cates, "Games")
        // Robolectric delivers no result between activities by itself, so the category screen's
        // result is handed to the create screen by hand; the request intent comes from the shadow,
        // or an empty one when none was recorded.
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivityForResult?.intent ?: Intent(), Activity.RESULT_OK, shadowOf(cates).resultIntent)
        galleryReady()
        Screens.click(create, "image_create")
        pick(picture())
        // The button turns on only once the title, description, category and picture are all set.
        awaitTrue { (Screens.byId(create, "btn_create") as TextView).isEnabled }
        Screens.click(create, "btn_create")
        awaitTrue { create.isFinishing }
        // Searching for "cat" finds the topic by part of its title, and single() proves that it is
        // the only match.
        val made = Jobs.await(TopicSearchLogic().searchTopic(json("{\"index\":\"cat\"}"))).single()
        assertEquals("Cats", made.title)
    }

    @Test
    fun job129_aNewTopicWaitsForItsPicture() {
        jobs.actAs(author)
        // The category comes in the intent, so only the picture is missing.
        val create = Screens.start(Intent(Screens.app(), TopicCreateActivity::class.java).putExtra("topicCateId", 1))
        Screens.type(create, "edit_title", "Cats")
        Screens.type(create, "edit_desc", "All about cats")
        // title, description and category but no picture: the button stays off
        assertTrue(!(Screens.byId(create, "btn_create") as TextView).isEnabled)
    }

    @Test
    fun job129_aReaderFindsFollowsAndOpensATopic() {
        jobs.actAs(author)
        val topic = topic("Cats")
        post(author, "Hello square", ",\"topic_id\":${topic.id}")
        jobs.actAs(reader)
        val search = Screens.start(Intent(Screens.app(), TopicSearchActivity::class.java))
        val box = Screens.byId(search, "edit_search") as TextView
        box.text = "cat"
        // The search runs on the keyboard's search action, not on typing.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        awaitShown(search, "Cats")
        clickText(search, "Cats")
        val detail = started(TopicDetailActivity::class.java)
        awaitShown(detail, "Hello square")
        Screens.click(detail, "topic_follow")
        // The backend's list of followed topics must then hold this topic.
        awaitTrue { Jobs.await(TopicListLogic().getFollowTopicList(json("{\"pn\":1}"))).any { it.id == topic.id } }
    }

    @Test
    fun job129_aLikeInAPostOpenedByItsBodyMarksThatPostInTheTopic() {
        jobs.actAs(author)
        val topic = topic("Cats")
        post(author, "First post", ",\"topic_id\":${topic.id}")
        post(author, "Second post", ",\"topic_id\":${topic.id}")
        jobs.actAs(reader)
        val detail = Screens.start(Intent(Screens.app(), TopicDetailActivity::class.java).putExtra("topicId", topic.id))
        awaitShown(detail, "First post")
        awaitShown(detail, "Second post")
        val list = Screens.byId(detail, "recycler_view") as RecyclerView
        @Suppress("UNCHECKED_CAST")
        val rows = list.adapter as BaseQuickAdapter<PostListBean, *>
        // the reader opens the second row's post by tapping its body, likes it there and comes back
        list.findViewHolderForAdapterPosition(rows.headerLayoutCount + 1)!!.itemView.performClick()
        val opened = Screens.awaitStarted(Duration.ofSeconds(2))!!
        // The started intent is kept so it can serve as the request when the result is handed
        // back.
        val post = Screens.start(opened)
        Screens.idle(Duration.ofSeconds(1))
        Screens.click(post, "like_image")
        post.finish()
        // Robolectric delivers no result on finish, so the post screen's result intent goes back
        // to the topic screen by hand.
        shadowOf(detail).receiveResult(opened, Activity.RESULT_OK, shadowOf(post).resultIntent)
        // Only the second row is marked liked: 0 for First post, 1 for Second post.
        assertEquals(listOf(0, 1), rows.data.map { it.isLike })
    }

    @Test
    fun job129_aFollowAnsweredForARowNoLongerListedChangesNoRow() {
        jobs.actAs(author)
        val topic = topic("Cats")
        jobs.actAs(reader)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val square = HomeMainSquareFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, square).commitNow()
        square.switchToPage(2)
        awaitTrue { textsOf(page(square, TopicListFragment::class.java)).contains("Cats") }
        val topics = square.childFragmentManager.fragments.first { it is TopicListFragment } as TopicListFragment
        // the answer names the row the topic had before the list reloaded with fewer rows
        topics.followTopicSuccess(topic.id, true, 3)
        Screens.idle(Duration.ofMillis(500))
        val rows = (topics.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<*, *>).data
        assertEquals(0, (rows.single() as TopicBean).follow)
    }

    // --- helpers ---

    /** The acting user's main screen, on the community tab once the screen's first calls are answered. */
    private fun squareOfMainScreen(): Activity {
        val main = Screens.start(Intent(Screens.app(), MainActivity::class.java))
        // The first idle lets the main screen's first calls answer, and the second lets the tab
        // switch settle.
        Screens.idle(Duration.ofSeconds(2))
        clickText(main, string(R.string.main_tab_community))
        Screens.idle(Duration.ofSeconds(1))
        return main
    }

    /** Clicks the + of the main screen's community tab. */
    private fun clickCreatePost(main: Activity) {
        // The community tab is found by its fragment tag, and fragment_main_img is its + button.
        val square = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("main_tab_2")!!
        square.requireView().findViewById<View>(R.id.fragment_main_img).performClick()
        Screens.idle(Duration.ZERO)
    }

    /** The first list in a view. */
    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        // Depth first, children in order; the first RecyclerView met wins.
        if (view is ViewGroup) for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }

    /** The texts of the dialog shown last. */
    private fun dialogTexts(): List<String> {
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // The whole decor view is walked, so the title and buttons count as well as the content.
        walk(ShadowDialog.getLatestDialog()!!.window!!.decorView)
        return texts
    }

    private fun string(id: Int) = Screens.app().getString(id)

    /** Starts the screen of this class that the app asked to start last (waiting up to 5 s for it). */
    private fun started(screen: Class<*>): Activity {
        // 40 rounds of 250 ms give the 5 s; each round takes the next started intent, and one for
        // another class is passed over and dropped.
        for (i in 0 until 40) {
            val next = Screens.nextStarted()
            if (next == null) Screens.idle(Duration.ofMillis(250)) else if (next.component?.className == screen.name) return Screens.start(next)
        }
        throw AssertionError("${screen.simpleName} was not started")
    }

    private fun id(name: String) = Screens.app().resources.getIdentifier(name, "id", Screens.app().packageName)

    private fun openPost(id: Int): Activity {
        // The post id goes into a nested Bundle under "bundle", not as a direct extra.
        val detail = Screens.start(Intent(Screens.app(), PostDetailActivity::class.java)
            .putExtra("bundle", Bundle().apply { putInt("postId", id) }))
        Screens.idle(Duration.ofSeconds(1))
        return detail
    }

    /** Clicks the row with this text in the dialog shown last. */
    private fun clickInDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog() ?: throw AssertionError("no dialog")
        var view = find(dialog.window!!.decorView, text) ?: throw AssertionError("no $text in the dialog")
        // Climbs from the text to the first clickable ancestor and stops where the parent is no
        // longer a View.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        Screens.idle(Duration.ofMillis(500))
    }

    /** The page of the square's pager that is this fragment. */
    private fun page(square: HomeMainSquareFragment, type: Class<*>): View? =
        square.childFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view

    private fun textsOf(view: View?): List<String> {
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        view?.let { walk(it) }
        return texts
    }


    private fun json(s: String) = s.toRequestBody("application/json; charset=utf-8".toMediaType())

    /** A post of the user's, made through the app's own post logic. */
    private fun post(user: Map<String, Any>, content: String, extra: String = ""): PostListBean {
        jobs.actAs(user)
        return Jobs.await(PostCreateLogic().createPost(json("{\"content\":\"$content\"$extra}")))
    }

    /** A topic made by the acting user through the app's topic logic; the stand-in answers it with its id. */
    private fun topic(title: String): TopicBean {
        // The create answer is not used: the topic is read back by a search on its title, and
        // single() requires that the search match exactly one topic.
        Jobs.await(TopicListLogic().createTopic(json("{\"title\":\"$title\",\"introduce\":\"All about $title\",\"image\":\"\",\"region\":\"\",\"cate_id\":1,\"type\":2}")))
        return Jobs.await(TopicSearchLogic().searchTopic(json("{\"index\":\"$title\"}"))).single()
    }

    /** A small picture on disk, as the gallery would hand it over. */
    private fun picture(): LocalMedia {
        val file = File.createTempFile("picked", ".png")
        // The relative path resolves against the working directory, so the copy needs the test to
        // run from the module folder.
        File("src/main/res/drawable/bg_topic.png").copyTo(file, true)
        return LocalMedia().apply {
            path = file.path
            realPath = file.path
            mimeType = "image/png"
            width = 64
            height = 64
        }
    }

    /** Lets the gallery take a tap: it ignores taps within 600 ms of the last one it took (kept across tests). */
    private fun galleryReady() {
        // lastClickTime is static, so the field is set on null; zero puts the last tap far in the
        // past.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        Screens.idle(Duration.ofSeconds(1))
    }

    /** The user picks this picture in the gallery the screen opened. */
    private fun pick(media: LocalMedia) {
        // Calls the result listener held in the selector's shared config, as a pick in the gallery
        // would.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        Screens.idle(Duration.ofMillis(500))
    }

    /** Waits (up to 15 s of real time, the clock running on) until the condition holds. */
    private fun awaitTrue(condition: () -> Boolean) {
        // The limit is measured with System.currentTimeMillis, so it is real time however far
        // idling moves the test clock.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            // The condition is checked before the first idle, so one that already holds returns at
            // once.
            if (condition()) return
            Screens.idle(Duration.ofMillis(250))
        }
        throw AssertionError("condition not met in time")
    }

    private fun awaitShown(screen: Activity, text: String) {
        try {
            awaitTrue { Screens.visibleText(screen).any { it.contains(text) } }
        } catch (e: AssertionError) {
            // Rethrown with the shown texts, so a failure tells what the screen held instead.
            throw AssertionError("$text not shown; shown: ${Screens.visibleText(screen)}")
        }
    }

    /** Clicks the shown view whose text is exactly this (or the row holding it). */
    private fun clickText(screen: Activity, text: String) {
        var view = find(screen.window.decorView, text) ?: throw AssertionError("no $text on ${Screens.visibleText(screen)}")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        // Duration.ZERO idles without waiting, so the click's queued work can run before the next
        // step.
        Screens.idle(Duration.ZERO)
    }

    private fun find(view: View, text: String): View? {
        // A view that is not shown hides its whole subtree; the text must match exactly, unlike
        // the contains in awaitShown.
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
