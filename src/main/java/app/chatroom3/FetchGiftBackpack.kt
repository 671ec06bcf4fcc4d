/*
 * Returns the gift backpack flow from ApiUserImpl.getGiftBackpack, which is always called with the
 * fixed arguments 1 and false.
 */
package app.chatroom3

import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.BackpackBean
import kotlinx.coroutines.flow.Flow

internal class FetchGiftBackpack {
    suspend fun fetchBackpack(force: Boolean): Flow<List<BackpackBean>> {
        return ApiUserImpl.getGiftBackpack(1, false)
    }
}
