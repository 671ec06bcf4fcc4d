/*
 * Covers the mine area with two users. It checks feedback and the ban-appeal cycle, that an
 * account deletion request blocks login, that profile and album edits are seen by the other user,
 * and that a bought prop can be worn. Rx logic calls go through await, suspend flows through call,
 * and the ranking view model through waitFor. Errors are caught with runCatching and checked by
 * their codes. Store.credit writes coins into the backend store directly.
 */
package network

import app.home.chatroom.RankingViewModel
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.base.net.exception.ServerException
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.model.ObservableUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.chatRoom.TreasureLogic
import com.lorvofen.liaoba.model.common.FeedBackLogic
import com.lorvofen.liaoba.model.login.UserLoginLogic
import com.lorvofen.liaoba.model.mine.AccountDelLogic
import com.lorvofen.liaoba.model.mine.FAQListLogic
import com.lorvofen.liaoba.model.mine.OrderHallLogic
import com.lorvofen.liaoba.model.mine.PerfectUserDetailLogic
import com.lorvofen.liaoba.model.mine.PropOfMyLogic
import com.lorvofen.liaoba.model.mine.UserDetailsPageLogic
import com.lorvofen.liaoba.rxjava2.ResultTransformer
import kotlinx.coroutines.flow.first
import network.Jobs.Companion.await
import network.Jobs.Companion.call
import network.Jobs.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feedback, reports and the order hall, deleting the account, completing the profile and the album, buying and wearing props, through the mine logic classes. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    private val jobs = Jobs()
    private val me = jobs.user("5550301")
    private val other = jobs.user("5550302")
    private val myId = me["user_id"] as String
    private val otherId = other["user_id"] as String

    @After
    fun stop() = jobs.stop()

    @Test
    fun feedbackIsListedAndABannedUserIsReportedAppealedAndUnbanned() {
        jobs.actAs(me)
        await(FeedBackLogic().toFeedBack("2", "The room has no sound", "", false, "", listOf()))
        // The submitted text comes back as question_des in my feedback list, which holds only this
        // entry.
        assertEquals("The room has no sound", await(FAQListLogic().getMyFeedbackList(1)).single().question_des)

        await(FeedBackLogic().report("1", "3", otherId, "", "", "Spam in the room", listOf()))
        // The ban on the other user then appears once in the appeal list queried with (1, 1), with
        // violation_number 1.
        await(OrderHallLogic().bannedId(otherId, "Spam", 3))
        val ban = await(OrderHallLogic().getOrderAppealList(1, 1)).single()
        assertEquals(otherId, ban.user_id)
        assertEquals(1, ban.violation_number)

        // An appeal against the ban raises its complain_number to 1.
        await(OrderHallLogic().orderAppealSubmit(otherId, ban.id, "It was a joke"))
        assertEquals(1, await(OrderHallLogic().getOrderAppealDetail(ban.id)).complain_number)
        await(OrderHallLogic().unbanBySVIP(ban.id))
        // After unbanBySVIP, the list queried with (1, 2) is empty.
        assertTrue(await(OrderHallLogic().getOrderAppealList(1, 2)).isEmpty())
    }

    @Test
    fun anAccountAskedToBeDeletedCannotLogIn() {
        jobs.actAs(me)
        // isFamily is 0 before deletion is requested.
        assertEquals(0, await(AccountDelLogic().getAccountInfo()).isFamily)
        await(AccountDelLogic().applyDeleteAccount())
        // Login uses the account and the password that Jobs.user registered. Once deletion has
        // been requested, login fails with code 607.
        val refused = runCatching { await(UserLoginLogic().userMobileLogin("5550301", "secret", "1")) }.exceptionOrNull()
        assertEquals(607, (refused as ResponseThrowable).code)
    }

    @Test
    fun aCompletedProfileShowsItsNameAndAlbum() {
        jobs.actAs(me)
        await(PerfectUserDetailLogic().editUserInfo("", "Ann", 2, "12", "", ""))
        // The album add goes through CommonApi's change form directly. The returned value is the
        // new photo's id, which is later used to delete it.
        val photoId = await(ApiClient.getInstance().build().create(CommonApi::class.java)
            .postResult(RequestParamsBuilder().add("op", "add_album").add("image_url", "album/a.png").build("change"))
            .compose(ResultTransformer()))

        jobs.actAs(other)
        // Another user sees the new nickname and the single album image.
        val profile = await(ObservableUtils.getUserCenterOnservable(null, myId))
        assertEquals("Ann", profile.nickname)
        assertEquals("album/a.png", profile.album_list.single().imageUrl)

        jobs.actAs(me)
        await(UserDetailsPageLogic().delAlbum(myId, photoId))
        // Deleting by that id leaves the album empty.
        assertTrue(await(ObservableUtils.getUserCenterOnservable(null, myId)).album_list.isEmpty())
    }

    @Test
    fun aBoughtPropIsWornSeenByOthersAndRanksTheBuyer() {
        jobs.actAs(me)
        // The prop mall's first page holds a single item.
        val headwear = call { ApiUserImpl.getPropMallList(1, 1).first() }.single()
        // With no coins the purchase fails. This suspend API raises a ServerException with code
        // 402, where the Rx calls raise a ResponseThrowable.
        val refused = runCatching { call { ApiUserImpl.purchaseProps(headwear.id, "", false).first() } }.exceptionOrNull()
        assertEquals(402, (refused as ServerException).code)

        // Adds 500 coins in the store. The balance of 400 afterwards shows that the prop cost 100.
        jobs.backend.store().credit(myId, 500)
        call { ApiUserImpl.purchaseProps(headwear.id, "", false).first() }
        assertEquals(400.0, await(TreasureLogic().getCredit(myId)).credit, 0.0)
        val mine = await(PropOfMyLogic().getBackPacket(1)).single()
        // Wears the bought prop, which is the only item in the backpack.
        await(PropOfMyLogic().useProp(mine.id, true))

        jobs.actAs(other)
        // Another user's view of my backpack lists the same prop.
        assertEquals(mine.id, call { ApiUserImpl.getBackPacket(myId).first() }.single().id)
        val ranking = RankingViewModel()
        // the tycoons (coins spent) are the rankings' kind 1
        ranking.setFilter(1, 0)
        // Under that filter, the first rank is the buyer, who is the only one to have spent coins
        // in this test.
        ranking.loadRankings(1)
        assertEquals(myId, waitFor { ranking.firstRank.value }.user_id)
    }
}
