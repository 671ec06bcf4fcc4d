/*
 * Stores the member's userId and isFollow value as a pair in the shared Ref that getUserInfo
 * reads.
 */
package com.welnotec.live.viewmodel

import com.welnotec.live.bean.LiveUserBean
import kotlin.jvm.internal.Ref

internal class UserInfoCallback(
    private val pair: Ref.ObjectRef<Pair<String, Int>?>
) : Function1<LiveUserBean, Unit> {
    override fun invoke(it: LiveUserBean) {
        pair.element = Pair(it.userId, it.isFollow)
    }
}
