/*
 * Stores the received LiveUserInfoBean in the shared reference, so the suspended request can
 * return it after it resumes.
 */
package com.welnotec.live.viewmodel

import com.lorvofen.feature.live.bean.LiveUserInfoBean
import kotlin.jvm.internal.Ref

internal class EndLiveUserInfoCallback(
    private val pair: Ref.ObjectRef<LiveUserInfoBean?>
) : (LiveUserInfoBean) -> Unit {
    override fun invoke(it: LiveUserInfoBean) {
        pair.element = it
    }
}
