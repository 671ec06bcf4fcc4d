/*
 * Takes one post from its author to a reader through the community logic classes. Each call takes
 * a JSON request body built by body(). actAs switches the token before each role's steps, and
 * await blocks on each request, so every assertion sees all earlier writes.
 */
package network

import com.lorvofen.liaoba.model.community.HomeSquareLogic
import com.lorvofen.liaoba.model.community.PostCreateLogic
import com.lorvofen.liaoba.model.community.PostDetailLogic
import com.lorvofen.liaoba.model.community.UserPostLogic
import network.Jobs.Companion.await
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Posting to the square, liking and commenting, the author's figures, following the author and hiding the post, through the community logic classes. */
@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {
    private val jobs = Jobs()
    private val author = jobs.user("5550801")
    private val reader = jobs.user("5550802")

    @After
    fun stop() = jobs.stop()

    /**
     * Every community call takes a raw JSON RequestBody, sent with a UTF-8 JSON content type.
     */
    private fun body(json: String) = json.toRequestBody("application/json; charset=utf-8".toMediaType())

    @Test
    fun aPostIsLikedCommentedCountedAndHidden() {
        jobs.actAs(author)
        await(PostCreateLogic().createPost(body("{\"content\":\"Hello square\"}")))

        jobs.actAs(reader)
        // single() fails unless the square's first page holds only the author's post.
        val post = await(HomeSquareLogic().getPostList(body("{\"pn\":1}"))).single()
        assertEquals("Hello square", post.content)
        await(PostDetailLogic().createLike(body("{\"type\":1,\"object_id\":${post.id}}")))
        await(PostDetailLogic().createComment(body("{\"object_id\":${post.id},\"content\":\"Nice\"}")))
        assertEquals(1, await(PostDetailLogic().getPostDetail(body("{\"id\":${post.id}}"))).totalComment)
        val figures = await(UserPostLogic().getUserCommunityInfo(body("{\"user_id\":${author["user_id"]}}")))
        assertEquals(1, figures.totalLike)
        // After one like and one comment, the author's figures read 1 like and a totalHot of 2.
        assertEquals(2, figures.totalHot)

        // The follow feed stays empty until the reader follows the author, and then it holds the
        // one post.
        assertTrue(await(HomeSquareLogic().getFollowPostList(body("{\"pn\":1}"))).isEmpty())
        await(PostDetailLogic().followUser(body("{\"id\":${author["user_id"]}}")))
        assertEquals(1, await(HomeSquareLogic().getFollowPostList(body("{\"pn\":1}"))).size)
        await(PostDetailLogic().shieldPost(body("{\"id\":${post.id}}")))
        // After shieldPost, the square's first page no longer shows the post to this reader.
        assertTrue(await(HomeSquareLogic().getPostList(body("{\"pn\":1}"))).isEmpty())
    }
}
