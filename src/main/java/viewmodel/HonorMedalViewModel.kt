/*
 * Holds a fixed in-memory list of medal entries, each a display name plus an animation URL, built
 * once in the init block. postPage hands the whole list, together with a caller-given position, to
 * observers of pageData so a view can render the list and focus one entry. loadNameplateSVGA
 * decodes one animation on the IO dispatcher with the shared SVGA parser and passes the resulting
 * drawable, tagged with the requested position, to whatever function is stored in callback.
 * onCleared drops that function, so decodes that finish afterwards reach no receiver.
 */
package viewmodel

import androidx.lifecycle.viewModelScope
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.EventLiveData
import com.opensource.svgaplayer.SVGADrawable
import java.net.URL

class HonorMedalViewModel : BaseViewModel() {
    /**
     * Filled only by init and not modified anywhere else in this class; insertion order is the
     * order observers see, so index 0 is the first entry added below.
     */
    private val props = arrayListOf<PropItemBean>()

    init {
        // One variable is reassigned to a fresh PropItemBean for each entry, and each add stores
        // that new object, so later assignments do not overwrite earlier entries.
        var date = PropItemBean()
        date.prop_name = "Monthly Recharge Star"
        date.svga =
            "https://media.example/attachment/2023/05/26/d40434eddad931c104f211c5f67c7537d5a734f6.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Weekly Recharge Star"
        date.svga =
            "https://media.example/attachment/2023/05/26/e2dc654c55c730b4987f63bbb136f67f6403f5fd.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Monthly Recharge Bonus TOP1"
        date.svga =
            "https://media.example/attachment/2023/05/25/40578bbde2ba89e0fdc6373f27fbec52ee41870e.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Monthly Recharge Bonus TOP2"
        date.svga =
            "https://media.example/attachment/2023/05/25/30e6455f1c6bd050ed07925c02ff88b654e7096d.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Monthly Recharge Bonus TOP3"
        date.svga =
            "https://media.example/attachment/2023/05/25/a6a8ce8bf031d887e75fa6285e960d08c9341972.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Wealth TOP1"
        date.svga =
            "https://media.example/attachment/2023/05/24/3da397f9567a06d6ead589c90a07650aa8ac19af.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Wealth TOP2"
        date.svga =
            "https://media.example/attachment/2023/05/24/967a5060a3c7003be9d3ebf6b8432b3eec02431c.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Wealth TOP3"
        date.svga =
            "https://media.example/attachment/2023/05/24/a104d3cb156fd292c4e4e44183c21c0abb9eaea4.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Charm TOP1"
        date.svga =
            "https://media.example/attachment/2023/05/24/75946c5dda3a5a28f11499d29ef7dea452729b8f.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Charm TOP2"
        date.svga =
            "https://media.example/attachment/2023/05/24/20412098f0ffe9acb63da86c40d175599439ee7c.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Charm TOP3"
        date.svga =
            "https://media.example/attachment/2023/05/24/12b638eca5d0268b8b8b8b9cdb7886de8def5e7e.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Slot Weekly Events Reward"
        date.svga =
            "https://media.example/attachment/2023/02/24/de3ddfe2eaaf8561a39cb5e513f219fb313b7977.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Candy Weekly Events Reward"
        date.svga =
            "https://media.example/attachment/2023/05/06/3bd3c07de3d827abddfb4571c29bc5a797ef5f94.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Weekly CP Love TOP1"
        date.svga =
            "https://media.example/attachment/2023/03/10/925eaf061c51c9c975ba524d11f735639f02e3da.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Weekly CP Love TOP2"
        date.svga =
            "https://media.example/attachment/2023/03/28/97e7a40cb6fcb4feb1907a2865021a9a1c3ec32a.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Weekly CP Love TOP3"
        date.svga =
            "https://media.example/attachment/2023/03/28/91a14bf81e3ae5bb00584762667b5900ef8fdddb.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Weekly CP Bless TOP1"
        date.svga =
            "https://media.example/attachment/2023/03/24/cbc43e4b4444a24f79f127aee5f9417b889170d6.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Weekly CP Bless TOP2"
        date.svga =
            "https://media.example/attachment/2023/03/28/581adb93d9ac3565b5de93b06cd985b5804874e9.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Weekly CP Bless TOP3"
        date.svga =
            "https://media.example/attachment/2023/03/28/679e18dbebd9612412e1cc11c001b29ebe46cb31.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Gemini Star Weekly Events Reward"
        date.svga =
            "https://media.example/attachment/2023/05/22/c75fee5370792eda9703f4950c65de845771eccb.svga"
        props.add(date)

        date = PropItemBean()
        date.prop_name = "Gemini Star TOP1-3"
        date.svga =
            "https://media.example/attachment/2023/05/22/f563fa5c97e6b0664a71cad8cd397b143bd48fdc.svga"
        props.add(date)
    }

    /**
     * Each postPage call posts a new PageData that wraps the same props list instance rather than
     * a copy made here.
     */
    val pageData = EventLiveData<PageData<PropItemBean>>()
    /**
     * position is not checked against the size of props; postPage(3) simply yields PageData(3,
     * props), and the observer decides what index 3 means.
     */
    fun postPage(position: Int) {
        pageData.postValue(PageData(position, props))
    }

    /**
     * Must be set by the view before a load completes; it receives the position given to
     * loadNameplateSVGA and the decoded drawable. onComplete reads this field at delivery time, so
     * the function set at that moment is called, not the one set when the load began.
     */
    var callback: ((Int, SVGADrawable) -> kotlin.Unit)? = null
    /**
     * Each call starts an independent coroutine, so loads for different positions can finish in
     * any order; this is why the position travels with the completion object. A malformed url
     * throws inside the try, and then no callback fires.
     */
    fun loadNameplateSVGA(position: Int, url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                SVGAParser.shareParser().decodeFromURL(URL(url), SvgaLoadCallback(this@HonorMedalViewModel, position))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * viewModelScope is cancelled when the view model is cleared, but a decode already handed to
     * the parser can still complete; with callback set to null, the safe call in onComplete does
     * nothing.
     */
    override fun onCleared() {
        super.onCleared()
        callback = null
    }

    /**
     * Captures the position at launch so the result is routed to the right item, and keeps the
     * view model rather than the callback, so a callback replaced or cleared later is the one
     * consulted.
     */
    private class SvgaLoadCallback(private val viewModel: HonorMedalViewModel, private val position: Int) : SVGAParser.ParseCompletion {
        /**
         * A decode failure produces no call to callback, so the receiver sees nothing for that
         * position.
         */
        override fun onError() {
        }

        override fun onComplete(item: SVGAVideoEntity) {
            // Creates a new SVGADrawable for each completed decode, so two loads of the same URL
            // yield separate drawables.
            viewModel.callback?.invoke(position, SVGADrawable(item))
        }
    }

}
