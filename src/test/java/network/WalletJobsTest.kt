/*
 * Checks an agent's coin transfer end to end. The store credits the agent 1000 and makes them an
 * agent, then the view model sends 300 to the user. Records, bills and balances are then read back
 * through the app's APIs. waitFor polls until the view model's live totals are set, and call and
 * await fetch the flow and RxJava reads.
 */
package network

import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.model.chatRoom.TreasureLogic
import com.lorvofen.liaoba.model.mine.BillDetailLogic
import kotlinx.coroutines.flow.first
import network.Jobs.Companion.await
import network.Jobs.Companion.call
import network.Jobs.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import viewmodel.TransferBranchViewModel

/** An agent's coin transfer, its record and both users' balances and bills, through the transfer view model and bill logic. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {
    private val jobs = Jobs()
    private val agent = jobs.user("5550601")
    private val user = jobs.user("5550602")
    private val userId = user["user_id"] as String

    @After
    fun stop() = jobs.stop()

    @Test
    fun aTransferMovesCoinsAndShowsInRecordsAndBills() {
        jobs.backend.store().credit(agent["user_id"] as String, 1000)
        jobs.backend.store().makeAgent(agent["user_id"] as String)
        jobs.actAs(agent)
        val transfer = TransferBranchViewModel()
        // 300 is the amount, as the balances 1000 to 700 and 0 to 300 show.
        transfer.transferAmount(userId, 1, 300)
        waitFor { transfer.getTransferTotalsLive().value }
        assertEquals(userId, call { ApiUserImpl.getAgentTransferRecord(0, 1).first() }.single().other_id)
        // The agent's bill holds two entries, with goldStatus -1 then 1.
        assertEquals(listOf(-1, 1), await(BillDetailLogic().getBillDetailList(null, 1, "")).map { it.goldStatus })
        assertEquals(700.0, await(TreasureLogic().getCredit("")).credit, 0.0)

        jobs.actAs(user)
        // Read as the receiver, the balance is exactly the 300 sent.
        assertEquals(300.0, call { ApiUserImpl.getBalance().first() }.credit, 0.0)
    }
}
