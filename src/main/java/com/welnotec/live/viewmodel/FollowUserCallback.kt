/*
 * On success, records the followed user's id paired with 1 and ignores the response text.
 */
package com.welnotec.live.viewmodel

import kotlin.jvm.internal.Ref

internal class FollowUserCallback(
    private val pair: Ref.ObjectRef<Pair<String, Int>?>,
    private val userId: String
) : (String?) -> Unit {
    override fun invoke(it: String?) {
        pair.element = Pair(userId, 1)
    }
}
