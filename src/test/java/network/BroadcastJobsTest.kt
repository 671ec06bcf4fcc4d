package network

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.model.chatRoom.CRBroadcastSquLogic
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGatherEditLogic
import com.lorvofen.liaoba.model.home.BroadcastLogic
import network.Jobs.Companion.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A room broadcast sent, seen by others on the broadcast list and deleted by its sender, through the broadcast logic classes. */
@RunWith(RobolectricTestRunner::class)
class BroadcastJobsTest {
    private val jobs = Jobs()
    private val owner = jobs.user("5550901")
    private val other = jobs.user("5550902")
    private val roomId = owner["room_id"] as String

    @After
    fun stop() = jobs.stop()

    @Test
    fun aBroadcastIsSeenAndOnlyItsSenderDeletesIt() {
        jobs.actAs(owner)
        val id = await(ChatRoomGatherEditLogic().sendBroadcast(null, roomId, "Come and sing"))

        jobs.actAs(other)
        val seen = await(BroadcastLogic().getBroadcastList(1, true)).single()
        assertEquals("Come and sing", seen.content)
        assertEquals(roomId, seen.room_id)
        val refused = runCatching { await(BroadcastLogic().deleteBroadcast(id, other["user_id"] as String)) }.exceptionOrNull()
        assertEquals(403, (refused as ResponseThrowable).code)

        jobs.actAs(owner)
        await(CRBroadcastSquLogic().deleteGatherMessage(id, roomId))
        assertTrue(await(CRBroadcastSquLogic().getBroadcastList(1)).isEmpty())
    }
}
