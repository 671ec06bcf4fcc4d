/*
 * Runs two users against a fresh BackendStandIn that Jobs creates for each test instance. One user
 * acts, then actAs switches the token the app sends, so the other user's view of the same data is
 * checked. Every await blocks until its Observable emits or fails, idling the main looper
 * meanwhile, so the steps run strictly in order.
 */
package network

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.chatRoom.CRBroadcastSquLogic
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailActivityLogic
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGatherEditLogic
import com.lorvofen.liaoba.model.home.ActivityLogic
import com.lorvofen.liaoba.model.home.BroadcastLogic
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import network.Jobs.Companion.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A room broadcast and a room activity: sent or created, seen and followed by others, through the broadcast and activity logic classes. */
@RunWith(RobolectricTestRunner::class)
class BroadcastJobsTest {
    private val jobs = Jobs()
    private val owner = jobs.user("5550901")
    private val other = jobs.user("5550902")
    /**
     * The room id comes from the owner's registered user map, so the broadcast and the activity
     * below both belong to the owner's room.
     */
    private val roomId = owner["room_id"] as String

    @After
    fun stop() = jobs.stop()

    @Test
    fun aBroadcastIsSeenAndOnlyItsSenderDeletesIt() {
        jobs.actAs(owner)
        val id = await(ChatRoomGatherEditLogic().sendBroadcast(null, roomId, "Come and sing"))

        jobs.actAs(other)
        // single() requires that the other user sees exactly one broadcast on page 1: the one just
        // sent.
        val seen = await(BroadcastLogic().getBroadcastList(1, true)).single()
        assertEquals("Come and sing", seen.content)
        assertEquals(roomId, seen.room_id)
        // runCatching captures the error that await rethrows. If the delete were accepted, refused
        // would be null and the cast would throw, failing the test.
        val refused = runCatching { await(BroadcastLogic().deleteBroadcast(id, other["user_id"] as String)) }.exceptionOrNull()
        assertEquals(403, (refused as ResponseThrowable).code)

        jobs.actAs(owner)
        // Back as the owner, the sender deletes through the room-side logic, and the room's
        // broadcast list must then be empty.
        await(CRBroadcastSquLogic().deleteGatherMessage(id, roomId))
        assertTrue(await(CRBroadcastSquLogic().getBroadcastList(1)).isEmpty())
    }

    @Test
    fun anActivityInARoomIsListedAndFollowed() {
        jobs.actAs(owner)
        // Start time is in seconds, one hour from now. For example, a current time of 1000 s gives
        // 4600.
        val start = System.currentTimeMillis() / 1000 + 3600
        // Posts the create form through CommonApi directly, with ResultTransformer applied, so
        // await receives its output or its error.
        await(ApiClient.getInstance().build().create(CommonApi::class.java).postResult(RequestParamsBuilder().put("op", "create")
            .put("theme", "Poetry night").put("start_time", start).put("duration", 60).put("room_id", roomId)
            .put("activity_type", "2").buildParam("activity")).compose(ResultTransformer()))

        jobs.actAs(other)
        val listed = await(ActivityLogic().getActivityList(1, 1, 1)).single()
        assertEquals("Poetry night", listed.title)
        // Following the activity is what makes the room's activity list report Is_follow and a
        // count of 1.
        await(ActivityLogic().subscribe(listed.id, true))
        val inRoom = await(ChatRoomDetailActivityLogic().getActivityList(1, roomId)).single()
        assertTrue(inRoom.Is_follow())
        assertEquals(1, inRoom.number)
    }
}
