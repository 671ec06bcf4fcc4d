/*
 * Drives seat, role and gift operations of a voice room through the app's logic classes with the
 * Jobs helper. Each test instance gets a Jobs with an owner and a guest made at construction.
 * actAs picks who makes the next calls, and await and waitFor block for results. code runs a
 * request that must fail and returns the ResponseThrowable's code. If the request succeeds, the
 * non-null cast throws and the test fails.
 */
package network

import app.home.chatroom.RankingViewModel
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftDialogLogic
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGiftListLogic
import com.lorvofen.liaoba.model.chatRoom.ChatRoomLogic
import com.lorvofen.liaoba.model.chatRoom.ChatRoomMemberListLogic
import com.lorvofen.liaoba.model.chatRoom.ChatRoomRankingListLogic
import com.lorvofen.liaoba.model.chatRoom.TreasureLogic
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic
import io.reactivex.Observable
import network.Jobs.Companion.await
import network.Jobs.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mic seats, member roles and sending a gift in a voice room, through ChatRoomLogic and the member and gift logic classes. */
@RunWith(RobolectricTestRunner::class)
class SeatGiftJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own Jobs and users.
     */
    private val jobs = Jobs()
    private val owner = jobs.user("5550401")
    private val guest = jobs.user("5550402")
    /**
     * The owner's registration carries the room every test works in.
     */
    private val roomId = owner["room_id"] as String
    private val guestId = guest["user_id"] as String

    @After
    fun stop() = jobs.stop()

    private fun code(request: Observable<*>) = (runCatching { await(request) }.exceptionOrNull() as ResponseThrowable).code

    @Test
    fun aTakenOrClosedSeatIsRefusedUntilFreed() {
        jobs.actAs(owner)
        // The owner takes seat 1 and closes seat 2 by passing false.
        await(ChatRoomLogic().upSeat(null, roomId, 1))
        await(ChatRoomLogic().changeSeatStatus(roomId, 2, false))

        jobs.actAs(guest)
        // Seat 1 is taken, giving 409, and seat 2 is closed, giving 423; seat 3 is open.
        assertEquals(409, code(ChatRoomLogic().upSeat(null, roomId, 1)))
        assertEquals(423, code(ChatRoomLogic().upSeat(null, roomId, 2)))
        await(ChatRoomLogic().upSeat(null, roomId, 3))

        // The guest leaves seat 3 by naming themself; the owner frees seat 1 the same way, after
        // which the guest can take it.
        await(ChatRoomLogic().killOutOfSeat(roomId, 3, guestId))
        jobs.actAs(owner)
        await(ChatRoomLogic().killOutOfSeat(roomId, 1, owner["user_id"] as String))
        jobs.actAs(guest)
        await(ChatRoomLogic().upSeat(null, roomId, 1))
    }

    @Test
    fun anAdminNamedByTheOwnerManagesSeatsUntilTheRoleIsCancelled() {
        jobs.actAs(owner)
        await(ChatRoomLogic().authSetAdmin(null, guestId, roomId))
        // single() also requires the guest to be the only member listed, with user_type 3, and the
        // permission check returns 3 as well.
        assertEquals(3, await(ChatRoomMemberListLogic().getMemberList(null, roomId, 1)).single().user_type)

        jobs.actAs(guest)
        assertEquals(3, await(ChatRoomLogic().getUserPermissionToOperation(null, guestId, roomId)))
        await(ChatRoomLogic().changeSeatStatus(roomId, 5, false))

        jobs.actAs(owner)
        await(ChatRoomMemberListLogic().authCancel(null, roomId, guestId))
        jobs.actAs(guest)
        // After the role is cancelled, reopening seat 5 is refused with 403.
        assertEquals(403, code(ChatRoomLogic().changeSeatStatus(roomId, 5, true)))
    }

    @Test
    fun aGiftIsPaidBySenderRanksThemInTheRoomAndShowsOnTheReceiversWall() {
        jobs.actAs(guest)
        await(ChatRoomLogic().upSeat(null, roomId, 4))
        jobs.actAs(owner)
        // The second gift of page 1 of the room's gift list.
        val gift = await(ChatRoomGiftListLogic().getGiftList(1, roomId))[1]
        // The owner has no coins yet, so giving two is refused with 402.
        assertEquals(402, code(ChatRoomGiftDialogLogic().giftGiveNew(roomId, guestId, gift.id, 2, "", false, 0)))

        jobs.backend.store().credit(owner["user_id"] as String, 1000)
        // After 1000 is credited the gift goes to the guest on seat 4; with a price of 10 the
        // balance would be 1000 - 2 * 10 = 980.
        val sent = await(ChatRoomGiftDialogLogic().giftGiveNew(roomId, guestId, gift.id, 2, "", false, 0))
        assertEquals(guestId, sent.accepter_id)
        assertEquals(4, sent.targetSeat)
        assertEquals(1000.0 - 2 * gift.price.toDouble(), await(TreasureLogic().getCredit("")).credit, 0.0)
        assertEquals(owner["user_id"], await(ChatRoomRankingListLogic().getRankingList(null, roomId, 2, 1, 0)).single().user_id)
        val wall = await(UserDetailsPageLogic().getGiftWall(guestId, 1)).single()
        assertEquals(gift.name to 2, wall.gift_name to wall.number)
        val charm = RankingViewModel()
        charm.setFilter(0, 0)
        charm.loadRankings(1)
        // loadRankings fills firstRank later, so waitFor blocks until it has a value, which must
        // be the receiver.
        assertEquals(guestId, waitFor { charm.firstRank.value }.user_id)
    }
}
