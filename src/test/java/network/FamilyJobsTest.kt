/*
 * Creates a family as the owner and takes a second user through applying, being accepted and
 * leaving. The test mixes Rx logic calls (await), suspend flows (call) and FamilyDetailsViewModel
 * LiveData read with waitFor. Members are always counted through a fresh view model, so each count
 * reflects what the members page loads. The second test checks the view model's error texts when
 * the creator tries to leave, or to disband while members remain.
 */
package network

import app.home.chatroom.FamilyDetailsViewModel
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.model.community.SquareNoticeLogic
import com.lorvofen.liaoba.model.home.FamilySquareLogic
import kotlinx.coroutines.flow.first
import network.Jobs.Companion.await
import network.Jobs.Companion.call
import network.Jobs.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Creating a family, finding it and asking to join, the owner letting the member in, its members and leaving, through the family logic and view model. */
@RunWith(RobolectricTestRunner::class)
class FamilyJobsTest {
    private val jobs = Jobs()
    private val owner = jobs.user("5550701")
    private val member = jobs.user("5550702")

    @After
    fun stop() = jobs.stop()

    /**
     * waitFor idles the main looper until memberPageLiveData is set, then page 1 is counted. The
     * count includes the owner: 1 before acceptance, 2 after.
     */
    private fun members(familyId: String): Int {
        val details = FamilyDetailsViewModel().apply { this.familyId = familyId }
        details.loadFamilyMembers(1)
        return waitFor { details.memberPageLiveData.value }.data.size
    }

    /** The owner accepts the one request waiting, as the guild notices' accept does. */
    private fun letTheRequestIn(familyId: String) {
        jobs.actAs(owner)
        // Reads the owner's guild notices for this family. single() requires exactly one pending
        // request.
        val request = await(ApiClient.getInstance().create(UserApi::class.java).getGuildNoticeList(UserParamsMapUtils.getGuildNoticeList(1, familyId))).data.single()
        // Operation 1 on the request lets the member in, as the following count of 2 shows.
        await(SquareNoticeLogic().guildApplyOperation(request.id, 1))
    }

    @Test
    fun aFamilyIsFoundJoinedAndLeft() {
        jobs.actAs(owner)
        // createFamily returns the new family's id, which every later call uses.
        val familyId = await(FamilySquareLogic().createFamily("Night owls", "Welcome", null, "", true, "0"))

        jobs.actAs(member)
        val found = await(FamilySquareLogic().getRecommendFamilyList(1, 1)).list.single()
        assertEquals("Night owls", found.family_name)
        // The finder is not in the family yet, and its identity reads 0.
        assertEquals(0, found.identity)
        // applyGuild returns a Flow. call runs it on Dispatchers.IO and takes the first emission.
        call { ApiHomeImpl.applyGuild(familyId).first() }
        // Applying alone adds no member: the count stays at the owner's 1.
        assertEquals(1, members(familyId))
        letTheRequestIn(familyId)
        // letTheRequestIn leaves the owner's token set, so the member is made current again before
        // counting.
        jobs.actAs(member)
        assertEquals(2, members(familyId))

        val details = FamilyDetailsViewModel().apply { this.familyId = familyId }
        details.leaveFamily()
        // Waits for leaveSuccess so that the count runs after the leave has completed.
        waitFor { details.leaveSuccess.value }
        assertEquals(1, members(familyId))
    }

    @Test
    fun theCreatorCannotLeaveAndDisbandsOnlyWhenAlone() {
        jobs.actAs(owner)
        val familyId = await(FamilySquareLogic().createFamily("Night owls", "Welcome", null, "", true, "0"))
        jobs.actAs(member)
        call { ApiHomeImpl.applyGuild(familyId).first() }
        letTheRequestIn(familyId)

        val details = FamilyDetailsViewModel().apply { this.familyId = familyId }
        details.leaveFamily()
        // letTheRequestIn left the owner current, so this leave is the creator's and is refused
        // with an error text.
        assertEquals("The creator cannot leave the family", waitFor { details.onErrorAction.value })
        details.applyDisband()
        // onErrorAction still holds the leave error, so waitFor only accepts a message containing
        // "members", which is the disband error.
        assertEquals("The family still has members", waitFor { details.onErrorAction.value?.takeIf { it.contains("members") } })

        jobs.actAs(member)
        val leaving = FamilyDetailsViewModel().apply { this.familyId = familyId }
        leaving.leaveFamily()
        waitFor { leaving.leaveSuccess.value }
        jobs.actAs(owner)
        // The same owner view model disbands once the member has left. The family then drops out
        // of the recommended list.
        details.applyDisband()
        waitFor { details.disbandSuccess.value }
        assertEquals(0, await(FamilySquareLogic().getRecommendFamilyList(1, 1)).list.size)
    }
}
