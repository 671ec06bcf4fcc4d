/*
 * Builds one rank marquee row per entry. The row shows up to three images taken from the entry's
 * list and the entry's rank name, loaded through one Glide request manager. A room entry uses a
 * room-style placeholder and any other entry uses the avatar placeholder, for loading and for
 * failure alike.
 */
package app.marquee

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.util.ImageUrlUtils
import com.lorvofen.liaoba.bean.discovery.CountryMarqueeRankBean
import com.lorvofen.liaoba.databinding.MarqueeItemCountryChatRoomListRankBinding
import com.turtalk.ziya.R

class RankMarqueeAdapter(context: Context) :
    com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter<View?, CountryMarqueeRankBean?>(context) {
    private val context: Context
    private var requestManager: RequestManager

    init {
        this.context = context
        this.requestManager = Glide.with(context)
    }


    override fun createView(data: CountryMarqueeRankBean?): View? {
        val userDefRes: Int
        val roomDefRes: Int
        val binding: MarqueeItemCountryChatRoomListRankBinding =
            MarqueeItemCountryChatRoomListRankBinding.inflate(
                LayoutInflater.from(
                    context
                ), null, false
            )
        roomDefRes = R.drawable.default_preloading
        userDefRes = R.drawable.default_avatar
        // Example: a room entry uses default_preloading, while a user entry or a null entry uses
        // default_avatar.
        val defRes: Int = if ((data != null) && data.isRoom()) roomDefRes else userDefRes
        if (data != null) {
            // Images fill the avatar slots in list order. A one-item list fills only avatar1,
            // leaving avatar2 and avatar3 with their layout content, and items past the third are
            // ignored.
            val list: List<String>? = data.getList()
            if (list != null) {
                if (list.size > 0) {
                    requestManager.load(ImageUrlUtils.getFullUrl(list[0]))
                        .placeholder(defRes)
                        .error(defRes)
                        .into(binding.avatar1)
                }
                if (list.size > 1) {
                    requestManager.load(ImageUrlUtils.getFullUrl(list[1]))
                        .placeholder(defRes)
                        .error(defRes)
                        .into(binding.avatar2)
                }
                if (list.size > 2) {
                    requestManager.load(ImageUrlUtils.getFullUrl(list[2]))
                        .placeholder(defRes)
                        .error(defRes)
                        .into(binding.avatar3)
                }
            }
        }
        // A null entry sets the rank name text to null.
        binding.rankName.text = if ((data != null)) data.rank_name else null
        return binding.root
    }
}
