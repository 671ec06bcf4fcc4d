/*
 * Runs the friend flow between two registered users through the logic classes. It then checks
 * SquareNoticeFragment by itself inside a bare FragmentActivity. Because the fragment loads its
 * list from the network on its own, the UI tests poll with until(), which re-checks a condition
 * between Screens.idle calls for up to 10 s.
 */
package network

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.transfer.SquareNoticeFragment
import com.lorvofen.liaoba.model.ObservableUtils
import com.lorvofen.liaoba.model.community.SquareNoticeLogic
import com.lorvofen.liaoba.model.mine.PersonBlackListLogic
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic
import com.lorvofen.liaoba.model.mine.UserListLogic
import com.lorvofen.liaoba.view.mine.adapter.FriendNoticeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.turtalk.ziya.R
import com.turtalk.ziya.start.Screens
import network.Jobs.Companion.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A friend request answered, the friend listed and named by a remark, removed and blocked, through the profile, notice and black list logic classes. */
@RunWith(RobolectricTestRunner::class)
class FriendJobsTest {
    private val jobs = Jobs()
    private val me = jobs.user("5550501")
    private val other = jobs.user("5550502")
    /**
     * Ids are taken as strings from the registered user maps. The logic calls and the assertions
     * compare them as strings.
     */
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
        // The incoming request is pending, with status 1, before it is answered.
        assertEquals(1, request.status)
        // Answers the request from myId with operation 2. The buddy list then holds exactly that
        // user.
        await(SquareNoticeLogic().friendApplyOperation(0, myId, 2, 0))
        assertEquals(myId, await(UserListLogic().getDataList(1, "", "buddy_list")).single().user_id)

        await(UserDetailsPageLogic().remarkUserName(myId, "Neighbour"))
        // The remark appears as remarkName on the profile that other fetches.
        assertEquals("Neighbour", await(ObservableUtils.getUserCenterOnservable(null, myId)).remarkName)
        // cancelFriend takes both ids. Afterwards the buddy list is empty again.
        await(UserDetailsPageLogic().cancelFriend(myId, otherId))
        assertTrue(await(UserListLogic().getDataList(1, "", "buddy_list")).isEmpty())

        // Blocking is separate from friendship: the blocked user stays on the black list until
        // removed.
        await(UserDetailsPageLogic().addToBlack(myId))
        assertEquals(myId, await(PersonBlackListLogic().getBlackList("", 1)).single().user_id)
        await(PersonBlackListLogic().removeBlackList("", myId))
        assertTrue(await(PersonBlackListLogic().getBlackList("", 1)).isEmpty())
    }

    @Test
    fun aRequestListThatCannotLoadStopsRefreshing() {
        jobs.actAs(other)
        // no network
        jobs.backend.stop()
        val refresh = noticesPage().requireView() as SmartRefreshLayout
        // The failed load shows a toast. Waiting for it ensures the error path has run before the
        // refresh state is checked.
        until { ShadowToast.getLatestToast() != null }
        Screens.idle(Duration.ofSeconds(2))
        // After the failure, the refresh layout must be back at None rather than still refreshing.
        assertEquals(RefreshState.None, refresh.state)
    }

    @Test
    fun anAnswerForARowNoLongerListedChangesNoRow() {
        jobs.actAs(me)
        await(UserDetailsPageLogic().addFriendRequest(otherId, "Hello"))
        jobs.actAs(other)
        val page = noticesPage()
        // Keeps the adapter's data list itself, so later reads see the rows the page loads.
        val rows = (page.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter as FriendNoticeAdapter).data
        // Waits for the page's own load to bring in the one request.
        until { rows.size == 1 }
        // the answer names the row the request had before the list lost a row
        page.friendOperationSuccess(rows[0].id, 2, 1)
        Screens.idle(Duration.ofMillis(500))
        assertEquals(1, rows.single().status)
    }

    /** The friend requests page of the notices, in a bare activity. */
    private fun noticesPage(): SquareNoticeFragment {
        // setup() drives the activity to resumed, so commitNow attaches the fragment and creates
        // its view at once.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = SquareNoticeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    /** Waits (up to 10 s of real time, the clock running on) until the condition holds. */
    private fun until(condition: () -> Boolean) {
        // The deadline is wall-clock time. Started at t ms, the wait fails once the time passes t
        // + 10000 ms.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
            // Each pass idles for 250 ms, so at most about 40 passes run before the deadline.
            Screens.idle(Duration.ofMillis(250))
        }
    }
}
