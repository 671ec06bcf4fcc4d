package network

import com.lorvofen.liaoba.model.ObservableUtils
import com.lorvofen.liaoba.model.community.SquareNoticeLogic
import com.lorvofen.liaoba.model.mine.PersonBlackListLogic
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic
import com.lorvofen.liaoba.model.mine.UserListLogic
import network.Jobs.Companion.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A friend request answered, the friend listed and named by a remark, removed and blocked, through the profile, notice and black list logic classes. */
@RunWith(RobolectricTestRunner::class)
class FriendJobsTest {
    private val jobs = Jobs()
    private val me = jobs.user("5550501")
    private val other = jobs.user("5550502")
    private val myId = me["user_id"] as String
    private val otherId = other["user_id"] as String

    @After
    fun stop() = jobs.stop()

    @Test
    fun anAcceptedRequestMakesAFriendUntilRemoved() {
        jobs.actAs(me)
        await(UserDetailsPageLogic().addFriendRequest(otherId, "Hello"))

        jobs.actAs(other)
        val request = await(SquareNoticeLogic().getFriendNotice(1)).single()
        assertEquals(myId, request.userId)
        assertEquals(1, request.status)
        await(SquareNoticeLogic().friendApplyOperation(0, myId, 2, 0))
        assertEquals(myId, await(UserListLogic().getDataList(1, "", "buddy_list")).single().user_id)

        await(UserDetailsPageLogic().remarkUserName(myId, "Neighbour"))
        assertEquals("Neighbour", await(ObservableUtils.getUserCenterOnservable(null, myId)).remarkName)
        await(UserDetailsPageLogic().cancelFriend(myId, otherId))
        assertTrue(await(UserListLogic().getDataList(1, "", "buddy_list")).isEmpty())

        await(UserDetailsPageLogic().addToBlack(myId))
        assertEquals(myId, await(PersonBlackListLogic().getBlackList("", 1)).single().user_id)
        await(PersonBlackListLogic().removeBlackList("", myId))
        assertTrue(await(PersonBlackListLogic().getBlackList("", 1)).isEmpty())
    }
}
