/*
 * Builds one weekly-activity marquee row per entry from an item layout. The entry's type chooses
 * the background drawable and also which parts of the row are shown. Three avatar slots are loaded
 * from the entry with one shared placeholder option, and the title is filled in from the entry.
 * Every view is looked up by id and skipped if the layout lacks it, so each part is optional.
 */
package app.marquee

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import app.util.ImageLoader2
import app.util.ImageUrlUtils
import app.util.ResourceUtils
import com.lorvofen.liaoba.bean.home.WeekActivityRankListBean
import com.turtalk.ziya.R
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestManager

class WeekActivityMarqueeAdapter(context: Context) :
    com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter<View?, WeekActivityRankListBean?>(
        context
    ) {
    /**
     * Created once in init and reused for every row, instead of per call.
     */
    private val inflater: LayoutInflater
    private val imageLoader: RequestManager
    private val defRequestOption: RequestOptions

    init {
        inflater = LayoutInflater.from(context)
        imageLoader = Glide.with(context)
        // The same placeholder options are applied to all three avatar loads.
        defRequestOption = ImageLoader2.placeholderOptions(R.drawable.home_week_activity_flipper_avatar_def)
    }

    override fun createView(data: WeekActivityRankListBean?): View? {
        val root: View =
            inflater.inflate(R.layout.item_home_recommend_week_activity_marquee, null)
        if (data != null) {
            val imgBg: ImageView? = root.findViewById(R.id.img_bg)
            if (imgBg != null) {
                val resId: Int
                // Types 1 through 6 each pick their own background; any other value, 0 included,
                // falls to the gift background.
                when (data.type) {
                    1 -> resId =
                        R.drawable.home_week_activity_flipper_bg_cp

                    2 -> resId =
                        R.drawable.home_week_activity_flipper_bg_pk

                    3 -> resId =
                        R.drawable.home_week_activity_flipper_bg_star

                    4 -> resId =
                        R.drawable.home_month_recharge_flipper_bg_champion

                    5 -> resId =
                        R.drawable.home_birthday_flipper_bg_star

                    6 -> resId =
                        R.drawable.home_recharge_flipper_bg_star

                    else -> resId = R.drawable.home_week_activity_flipper_bg_gift
                }
                imgBg.setImageDrawable(ResourceUtils.getDrawable(resId))
            }
            val tvTitle: TextView? = root.findViewById(R.id.tv_title)
            if (tvTitle != null) {
                tvTitle.text = data.title
            }

            // Avatars are requested by index 0, 1 and 2 from the entry, each expanded to a full
            // URL.
            val avatar1: ImageView? = root.findViewById(R.id.avatar1)
            if (avatar1 != null) {
                imageLoader.load(ImageUrlUtils.getFullUrl(data.getAvatar(0)))
                    .apply(defRequestOption)
                    .into(avatar1)
            }
            val avatar2: ImageView? = root.findViewById(R.id.avatar2)
            if (avatar2 != null) {
                // The second avatar is always made visible, whatever the type.
                avatar2.setVisibility(View.VISIBLE)
                imageLoader.load(ImageUrlUtils.getFullUrl(data.getAvatar(1)))
                    .apply(defRequestOption)
                    .into(avatar2)
            }
            // The visibility switching below sits inside this null check, so if avatar3 is missing
            // from the layout, the rank and headwear views keep their layout defaults.
            val avatar3: ImageView? = root.findViewById(R.id.avatar3)
            if (avatar3 != null) {
                imageLoader.load(ImageUrlUtils.getFullUrl(data.getAvatar(2)))
                    .apply(defRequestOption)
                    .into(avatar3)
                // Type 1 shows two avatars without rank badges or headwear, and type 4 shows two
                // avatars with headwear. Every other type, for example 2, shows all three avatars
                // with rank1 to rank3 and hides the headwear.
                when (data.type) {
                    // Rank and headwear views are looked up with safe calls, so a layout without
                    // them is left unchanged.
                    1 -> {
                        avatar3.setVisibility(View.GONE)
                        root.findViewById<View?>(R.id.rank1)?.setVisibility(View.GONE)
                        root.findViewById<View?>(R.id.rank2)?.setVisibility(View.GONE)
                        root.findViewById<View?>(R.id.rank3)?.setVisibility(View.GONE)
                        root.findViewById<View?>(R.id.headwear1)?.setVisibility(View.GONE)
                        root.findViewById<View?>(R.id.headwear2)?.setVisibility(View.GONE)
                    }

                    4 -> {
                        avatar3.setVisibility(View.GONE)
                        root.findViewById<View?>(R.id.rank1)?.setVisibility(View.GONE)
                        root.findViewById<View?>(R.id.rank2)?.setVisibility(View.GONE)
                        root.findViewById<View?>(R.id.rank3)?.setVisibility(View.GONE)
                        root.findViewById<View?>(R.id.headwear1)?.setVisibility(View.VISIBLE)
                        root.findViewById<View?>(R.id.headwear2)?.setVisibility(View.VISIBLE)
                    }

                    else -> {
                        // Each view is set explicitly in every branch, so a row never relies on
                        // the layout's default visibility for these views.
                        avatar3.setVisibility(View.VISIBLE)
                        root.findViewById<View?>(R.id.rank3)?.setVisibility(View.VISIBLE)
                        root.findViewById<View?>(R.id.rank1)?.setVisibility(View.VISIBLE)
                        root.findViewById<View?>(R.id.rank2)?.setVisibility(View.VISIBLE)
                        root.findViewById<View?>(R.id.headwear1)?.setVisibility(View.GONE)
                        root.findViewById<View?>(R.id.headwear2)?.setVisibility(View.GONE)
                    }
                }
            }
        }
        return root
    }
}
