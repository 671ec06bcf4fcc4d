package com.turtalk.ziya.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.UserHelper
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.model.community.CommentDetailLogic
import com.lorvofen.liaoba.model.community.PostCreateLogic
import com.lorvofen.liaoba.model.community.PostDetailLogic
import com.lorvofen.liaoba.view.community.activity.CommentDetailActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.turtalk.ziya.R
import com.turtalk.ziya.room.RoomScreens
import com.turtalk.ziya.start.Screens
import kotlinx.coroutines.flow.first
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
import java.time.Duration

/** The community's admin rules (pinning a comment, commenting on an admins-only post) and a reply shared into a voice room. */
@RunWith(RobolectricTestRunner::class)
class CommunityAnswersTest {
    private val jobs = Jobs()
    private val author = jobs.user("5551951")
    private val reader = jobs.user("5551952")

    @After
    fun stop() {
        RoomScreens.leave()
        jobs.stop()
    }

    @Test
    fun job124_onlyAnAreaAdminPinsAComment() {
        val post = post(author, "Hello square")
        jobs.actAs(reader)
        val comment = Jobs.await(PostDetailLogic().createComment(json("{\"type\":1,\"object_id\":${post.id},\"content\":\"Nice one\"}")))
        // a user who is no area admin is refused
        val refused = runCatching { Jobs.await(CommentDetailLogic().setCommentTop(json("{\"type\":1,\"id\":${comment.id}}"))) }
        assertEquals(403, (refused.exceptionOrNull() as ResponseThrowable).code)

        val admin = jobs.user("5551953")
        @Suppress("UNCHECKED_CAST") (admin as MutableMap<String, Any>)["is_admin"] = 1
        signIn(admin)
        assertTrue(UserHelper.isAreaAdmin())
        val thread = openComment(post.id, "Nice one")
        Screens.click(thread, "more")
        RoomScreens.clickText(string(R.string.top))
        awaitTrue { ShadowToast.getTextOfLatestToast() == string(R.string.action_success_tips) }
        assertEquals(listOf(comment.id), Jobs.await(PostDetailLogic().getTopComments(json("{\"id\":${post.id}}"))).map { it.id })
    }

    @Test
    fun job125_afterCommentAdminOnlyOnlyAdminsComment() {
        val post = post(author, "Hello square")
        val moderator = jobs.user("5551953")
        @Suppress("UNCHECKED_CAST") (moderator as MutableMap<String, Any>)["is_super"] = 1
        signIn(moderator)
        setCommenting(post.id, string(R.string.comment_admin_only))
        assertEquals(1, Jobs.await(PostDetailLogic().getPostDetail(json("{\"id\":${post.id}}"))).isAdminCommentOnly)

        // a reader's comment is refused, and the screen says why
        signIn(reader)
        val refused = openPost(post.id)
        comment(refused, "Nice one")
        awaitTrue { ShadowToast.getTextOfLatestToast() == "Only admins may comment on this post" }
        // the moderator comments
        signIn(moderator)
        comment(openPost(post.id), "Welcome")
        awaitTrue { comments(post.id) == listOf("Welcome") }

        // everyone comments again
        setCommenting(post.id, string(R.string.comment_all))
        signIn(reader)
        comment(openPost(post.id), "Nice one")
        awaitTrue { comments(post.id) == listOf("Nice one", "Welcome") }
    }

    @Test
    fun job126_aReplySharedIntoTheRoomShowsInItsChat() {
        val post = post(author, "Hello square")
        val comment = Jobs.await(PostDetailLogic().createComment(json("{\"type\":1,\"object_id\":${post.id},\"content\":\"Thanks all\"}")))
        jobs.actAs(reader)
        Jobs.await(PostDetailLogic().createComment(json("{\"type\":2,\"object_id\":${comment.id},\"content\":\"Nice one\"}")))

        // the reader is in their voice room and reads the comment's replies
        RoomScreens.logIn(jobs, reader)
        UserHelper.putBoolean("isLogin", true)
        val room = RoomScreens.open(reader["room_id"] as String)
        val thread = openComment(post.id, "Thanks all")
        RoomScreens.awaitPart(thread, "Nice one")
        var row = find(thread.window.decorView, "Nice one")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performLongClick()
        Screens.idle(Duration.ofMillis(500))
        RoomScreens.clickText(string(R.string.share_to_room))
        awaitTrue { ShadowToast.getTextOfLatestToast() == string(R.string.share_success) }

        thread.finish()
        Screens.frontIs(room)
        RoomScreens.awaitPart(room, Screens.app().getString(R.string.chat_room_shared_line, reader["nickname"]))
    }

    // --- helpers ---

    /** The user signs in: the app reads their admin flags from their user info, as the main screen does. */
    private fun signIn(user: Map<String, Any>) {
        jobs.actAs(user)
        Jobs.call { ApiUserImpl.userCenter(user["user_id"] as String).first() }
    }

    /** The super admin's "Admin operate" menu of the post, and the commenting choice in it. */
    private fun setCommenting(postId: Int, choice: String) {
        val detail = openPost(postId)
        Screens.click(detail, "more")
        RoomScreens.clickText(string(R.string.admin_operate))
        RoomScreens.clickText(choice)
        awaitTrue { ShadowToast.getTextOfLatestToast() == string(R.string.action_success_tips) }
    }

    /** Types a comment into the post's box and sends it. */
    private fun comment(detail: Activity, text: String): Activity {
        Screens.click(detail, "rl_reply")
        Screens.type(detail, "edit_comment", text)
        Screens.click(detail, "send_comment")
        return detail
    }

    /** The post's comments as its detail lists them, newest first. */
    private fun comments(postId: Int) = Jobs.await(PostDetailLogic().getNewComments(json("{\"id\":$postId,\"pn\":1}"))).map { it.replyContent }

    private fun openPost(id: Int): Activity {
        val detail = Screens.start(Intent(Screens.app(), PostDetailActivity::class.java)
            .putExtra("bundle", Bundle().apply { putInt("postId", id) }))
        Screens.idle(Duration.ofSeconds(1))
        return detail
    }

    /** Opens the post and taps the comment with this text: its detail screen. */
    private fun openComment(postId: Int, text: String): Activity {
        val detail = openPost(postId)
        val comments = detail.findViewById<RecyclerView>(id("recycler_view"))
        awaitTrue {
            comments.scrollToPosition(comments.adapter!!.itemCount - 1)
            find(comments, text) != null
        }
        var row = find(comments, text)!!
        while (row.parent !== comments) row = row.parent as View
        row.performClick()
        val next = Screens.awaitStarted(Duration.ofSeconds(5))!!
        assertEquals(CommentDetailActivity::class.java.name, next.component?.className)
        return Screens.start(next).also { RoomScreens.awaitPart(it, text) }
    }

    private fun string(id: Int) = Screens.app().getString(id)

    private fun id(name: String) = Screens.app().resources.getIdentifier(name, "id", Screens.app().packageName)

    private fun json(s: String) = s.toRequestBody("application/json; charset=utf-8".toMediaType())

    /** A post of the user's, made through the app's own post logic. */
    private fun post(user: Map<String, Any>, content: String): PostListBean {
        jobs.actAs(user)
        return Jobs.await(PostCreateLogic().createPost(json("{\"content\":\"$content\"}")))
    }

    /** Waits (10 s at most, the clock running on) until the condition holds. */
    private fun awaitTrue(condition: () -> Boolean) = Jobs.waitFor { Screens.idle(Duration.ofMillis(100)); if (condition()) true else null }

    /** The shown text view holding this text, in the view or below it. */
    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.contains(text) -> view
        else -> (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), text) } }
    }
}
