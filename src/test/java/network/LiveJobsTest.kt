/*
 * Checks the live-room rules with two users who each own a room. ChatLiveViewModel's suspend
 * requests run through call, and RoomLivePkViewModel and LiveRoomViewModel LiveData are read
 * through waitFor. Each helper builds a fresh view model, so every list read queries the server
 * again instead of reusing state.
 */
package network

import app.home.chatroom.LiveRoomViewModel
import com.lorvofen.feature.live.bean.PkInfo
import com.welnotec.live.viewmodel.ChatLiveViewModel
import com.welnotec.live.viewmodel.RoomLivePkViewModel
import com.welnotec.live.viewmodel.followUserRequest
import com.welnotec.live.viewmodel.getEndLiveUserInfoRequest
import com.welnotec.live.viewmodel.getUserInfo as memberInfoRequest
import network.Jobs.Companion.call
import network.Jobs.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live rules through the live view models: who may go live, and PK matching. */
@RunWith(RobolectricTestRunner::class)
class LiveJobsTest {
    private val jobs = Jobs()
    private val host = jobs.user("5550201")
    private val other = jobs.user("5550202")
    /**
     * Each registered user's map carries a room id.
     */
    private val hostRoom = host["room_id"] as String
    private val otherRoom = other["room_id"] as String

    @After
    fun stop() = jobs.stop()

    /**
     * Returns the ids of the rooms on page 1 of the home live list, loaded by a new
     * LiveRoomViewModel.
     */
    private fun liveRooms(): List<String> {
        val home = LiveRoomViewModel()
        home.loadLiveRooms(1)
        return waitFor { home.liveItems.value }.data.map { it.room_id }
    }

    @Test
    fun onlyTheOwnerGoesLiveInARoom() {
        jobs.actAs(other)
        // startLive's result carries a code and data. A non-owner gets code "403", and no room
        // goes live.
        assertEquals("403", call { ChatLiveViewModel().startLive("1", "", false, hostRoom) }!!.code)
        assertTrue(liveRooms().isEmpty())
        jobs.actAs(host)
        // The owner's start returns the room id as data, and the room then appears in the list.
        assertEquals(hostRoom, call { ChatLiveViewModel().startLive("1", "", false, hostRoom) }!!.data)
        assertEquals(listOf(hostRoom), liveRooms())
    }

    @Test
    fun aFollowAnswersWithTheFollowedUser() {
        jobs.actAs(other)
        val hostId = host["user_id"] as String
        // The follow answers with the followed id paired with 1.
        assertEquals(Pair(hostId, 1), call { ChatLiveViewModel().followUserRequest(hostId) })
        // the host's member card in the live then shows the follow
        assertEquals(Pair(hostId, 1), call { ChatLiveViewModel().memberInfoRequest(hostId, hostRoom) })
        // The end-of-live card also reads isFollow as 1.
        assertEquals(1, call { ChatLiveViewModel().getEndLiveUserInfoRequest(hostId, hostRoom) }!!.isFollow)
    }

    @Test
    fun twoLivesAskingForAPkArePairedUntilItEnds() {
        // Both rooms go live first, because a match pairs two lives.
        for (u in listOf(host, other)) {
            jobs.actAs(u)
            call { ChatLiveViewModel().startLive("1", "", false, u["room_id"] as String) }
        }
        jobs.actAs(host)
        // The host is left waiting: isPkMatching is true and there is no partner yet.
        assertTrue(startPk(hostRoom).isPkMatching.value!!)
        jobs.actAs(other)
        startPk(otherRoom)
        // The second request pairs with the waiting host, and the first asker is on the left.
        val pair = pkList().single()
        assertEquals(hostRoom, pair.left_info.roomId)
        assertEquals(otherRoom, pair.right_info.roomId)

        // The other side ends the PK. waitFor then polls pkList, each time with a fresh view
        // model, until the list is empty.
        call { ChatLiveViewModel().livePkOperate("end_pk", otherRoom) }
        waitFor { if (pkList().isEmpty()) true else null }

        jobs.actAs(host)
        val waiting = startPk(hostRoom)
        // Cancelling takes the host out of matching, so the other user's later request finds no
        // one and no pair forms.
        waiting.cancelPkMatch(hostRoom)
        waitFor { if (waiting.isPkMatching.value == false) true else null }
        jobs.actAs(other)
        startPk(otherRoom)
        assertTrue(pkList().isEmpty())
    }

    /**
     * Returns as soon as isPkMatching has any value, true or false.
     */
    private fun startPk(roomId: String): RoomLivePkViewModel {
        val pk = RoomLivePkViewModel()
        pk.startPkMatch(roomId)
        waitFor { pk.isPkMatching.value }
        return pk
    }

    /**
     * Returns page 1 of the current PK pairs.
     */
    private fun pkList(): List<PkInfo> {
        val pk = RoomLivePkViewModel()
        pk.getPkingList(1)
        return waitFor { pk.pkListLiveData.value }.data
    }
}
