package network

import app.home.chatroom.LiveRoomViewModel
import com.lorvofen.feature.live.bean.PkInfo
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLogic
import com.welnotec.live.viewmodel.ChatLiveViewModel
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import com.welnotec.live.viewmodel.RoomLivePkViewModel
import network.Jobs.Companion.await
import network.Jobs.Companion.call
import network.Jobs.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Going live, the home live list, joining a live, its admins, ending it, and PK matching, through the live view models. */
@RunWith(RobolectricTestRunner::class)
class LiveJobsTest {
    private val jobs = Jobs()
    private val host = jobs.user("5550201")
    private val other = jobs.user("5550202")
    private val hostRoom = host["room_id"] as String
    private val otherRoom = other["room_id"] as String

    @After
    fun stop() = jobs.stop()

    private fun liveRooms(): List<String> {
        val home = LiveRoomViewModel()
        home.loadLiveRooms(1)
        return waitFor { home.liveItems.value }.data.map { it.room_id }
    }

    @Test
    fun aStartedLiveIsListedJoinedManagedAndEnded() {
        jobs.actAs(host)
        assertEquals("200", call { ChatLiveViewModel().startLive(null, null, true, "Cairo") }.code)

        jobs.actAs(other)
        assertEquals(listOf(hostRoom), liveRooms())
        val info = call { ChatLiveViewModel().joinAndGetLiveInfo(hostRoom) }!!
        assertEquals("1", info.live_info?.status)
        assertEquals(host["user_id"], info.live_info?.creater)
        assertEquals(host["nickname"], call { ChatLiveViewModel().getEndLiveUserInfo(hostRoom, host["user_id"] as String) }!!.nickname)

        jobs.actAs(host)
        await(ChatRoomLogic().authSetAdmin(null, other["user_id"] as String, hostRoom))
        val members = RoomLiveMemberViewModel().apply { getRoomId().value = hostRoom }
        members.getMemberListByType(1, 3)
        assertEquals(other["user_id"], waitFor { members.getMembers().value }.second.data.single().userId)
        ChatLiveViewModel().endLive(true, hostRoom, host["user_id"] as String)
        waitFor { if (liveRooms().isEmpty()) true else null }
        jobs.actAs(other)
        assertEquals("0", call { ChatLiveViewModel().joinAndGetLiveInfo(hostRoom) }!!.live_info?.status)
    }

    @Test
    fun twoLivesAskingForAPkArePairedUntilItEnds() {
        for (u in listOf(host, other)) {
            jobs.actAs(u)
            call { ChatLiveViewModel().startLive(null, null, false, "") }
        }
        jobs.actAs(host)
        assertTrue(startPk(hostRoom).isPkMatching.value!!)
        jobs.actAs(other)
        startPk(otherRoom)
        val pair = pkList().single()
        assertEquals(hostRoom, pair.left_info.roomId)
        assertEquals(otherRoom, pair.right_info.roomId)

        call { ChatLiveViewModel().livePkOperate("end_pk", otherRoom) }
        waitFor { if (pkList().isEmpty()) true else null }

        jobs.actAs(host)
        val waiting = startPk(hostRoom)
        waiting.cancelPkMatch(hostRoom)
        waitFor { if (waiting.isPkMatching.value == false) true else null }
        jobs.actAs(other)
        startPk(otherRoom)
        assertTrue(pkList().isEmpty())
    }

    private fun startPk(roomId: String): RoomLivePkViewModel {
        val pk = RoomLivePkViewModel()
        pk.startPkMatch(roomId)
        waitFor { pk.isPkMatching.value }
        return pk
    }

    private fun pkList(): List<PkInfo> {
        val pk = RoomLivePkViewModel()
        pk.getPkingList(1)
        return waitFor { pk.pkListLiveData.value }.data
    }
}
