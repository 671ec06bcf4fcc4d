/*
 * Fetches the common config rule as a flow by returning ApiHomeImpl.getConfigRule directly, with
 * no transformation.
 */
package app.chatroom3

import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.bean.CommonConfigBean
import kotlinx.coroutines.flow.Flow

internal class FetchConfigRule {
    suspend fun fetchRule(roomId: Int): Flow<CommonConfigBean> {
        return ApiHomeImpl.getConfigRule()
    }
}
