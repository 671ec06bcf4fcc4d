/*
 * Turns Gift objects into LiveGift objects through a Gson round trip, so only fields whose JSON
 * names match carry over. The new list replaces the one in the shared Ref.
 */
package com.welnotec.live.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvofen.feature.live.bean.LiveGift
import com.lorvofen.liaoba.bean.Gift
import kotlin.jvm.internal.Ref

internal class LiveGiftSetListCallback(
    private val liveGiftList: Ref.ObjectRef<ArrayList<LiveGift>>
) : Function1<List<Gift>, Unit> {
    override fun invoke(list: List<Gift>) {
        val json = Gson()
        val toJson = json.toJson(list)
        liveGiftList.element = json.fromJson(toJson, object : TypeToken<ArrayList<LiveGift>>() {}.type)
    }
}
