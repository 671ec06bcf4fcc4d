package app.chatroom3

import com.lorvofen.liaoba.bean.Gift
import kotlinx.coroutines.flow.FlowCollector
import toast.ToastUtils

/**
 * A failed gift list request is logged with its room, type and page, then passed on to the
 * request's error handler (which posts an empty page).
 */
internal class GiftListLoader(
    private val type: Int,
    private val vm: GiftViewModel,
    private val page: Int,
    private val roomId: String
) : suspend (FlowCollector<Pair<Boolean, List<Gift>>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<Boolean, List<Gift>>>, cause: Throwable) {
        ToastUtils.log("GiftViewModel", "gift list $roomId/${vm.region} type $type page $page: ${cause.message}")
        throw cause
    }
}
