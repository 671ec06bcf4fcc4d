package app.chatroom3

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.bean.BannerGiftBean
import com.lorvofen.liaoba.bean.Gift
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the activity panel's answer (a list of banners, each with its gifts) into panel rows: each
 * banner becomes a gift with itemType 1, followed by its gifts. The rows are fresh data (false).
 */
internal class BannerGiftFlow(private val source: Flow<Any?>) : Flow<Pair<Boolean, List<Gift>>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, List<Gift>>>) {
        source.collect { data ->
            val gson = Gson()
            val banners: List<BannerGiftBean>? = if (data == null) null else
                gson.fromJson(gson.toJson(data), object : TypeToken<List<BannerGiftBean>>() {}.type)
            val result = ArrayList<Gift>()
            banners?.forEach { item ->
                val banner = Gift()
                banner.banner = BannerGiftBean(item.showUrl, item.jumpUrl)
                banner.setItemType(1)
                result.add(banner)
                item.gifts?.let { result.addAll(it) }
            }
            collector.emit(false to result)
        }
    }
}
