/*
 * Adapts a flow of tag lists into a flow of ArraySet: a private collector converts each upstream
 * list, caches it and forwards it, so downstream gets one set per upstream emission.
 */
package app.home.chatroom

import androidx.collection.ArraySet
import com.lorvofen.liaoba.tencentIM.IMManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import skin.CacheManager

/**
 * 打招呼标签流：把标签列表转换为 ArraySet 并缓存到 CacheManager。
 */
class SayHiTagFlow(private val upstream: Flow<List<String>>) : Flow<ArraySet<String>> {
    override suspend fun collect(collector: FlowCollector<ArraySet<String>>) {
        upstream.collect(SayHiTagMapper(collector))
    }

    // 打招呼标签映射：把每个标签经 toImUserId 转换后放入 ArraySet 并缓存到 CacheManager，内部类被 SayHiTagFlow 类持有
    private class SayHiTagMapper(private val collector: FlowCollector<ArraySet<String>>) : FlowCollector<List<String>> {
        override suspend fun emit(value: List<String>) {
            // A new set is built for each emission; converted duplicates collapse, so the set may
            // be smaller than the input list.
            val list = ArraySet<String>()
            for(sayTag in value){
                list.add(IMManager.getInstance().toImUserId(sayTag))
            }
            CacheManager.getInstance().sayHiTags = list
            collector.emit(list)
        }
    }
}
