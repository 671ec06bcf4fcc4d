/*
 * Maps each backpack list from the source to a Boolean that says whether a newer prop has
 * appeared. It compares the id of the first filtered item with the id saved under backpackData,
 * and saves the new id each time.
 */
package app.chatroom3

import app.util.UserHelper
import com.lorvofen.liaoba.bean.BackpackBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NewPropCheckFlow(
    private val source: Flow<List<BackpackBean>>,
    private val vm: GiftViewModel
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { list ->
            var filteredList = vm.filterEmptyBackpacks(list)
            // Stores the newest prop id and reports whether it is newer than the last stored one
            val hasNewProps = if (filteredList.isEmpty()) {
                false
            } else {
                try {
                    // When nothing is saved, the default is 0, so a top id of 42 gives true.
                    val localId = UserHelper.getString("backpackData", "0").toInt()
                    val topId = filteredList[0].getId().toInt()
                    UserHelper.putString("backpackData", topId.toString())
                    localId < topId
                } catch (_: NumberFormatException) {
                    // A parse failure reports true and saves nothing.
                    true
                }
            }
            collector.emit(hasNewProps)
        }
    }
}
