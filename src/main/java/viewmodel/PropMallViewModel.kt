/*
 * Backs the prop mall screen: it loads paged prop listings, caches the user's special-relation
 * info, decodes SVGA animations and places purchases, all on viewModelScope, with results posted
 * to EventLiveData fields. Network flows run on the IO dispatcher through flowOn before results
 * are posted. The relation info cached by loadSpecialRelation is read later by buildRelationError,
 * so it should be loaded before a purchase that may fail with code 571 or 572; without it those
 * failures show nothing.
 */
package viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.network.utils.flowRequest
import app.network.utils.startIn
import app.network.utils.toFlow
import app.util.LevelBadges
import app.util.StringUtils
import app.util.UserHelper
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import livedata.EventLiveData
import com.opensource.svgaplayer.SVGADrawable
import kotlinx.coroutines.Dispatchers
import analytics.Analytics
import java.net.URL

class PropMallViewModel : BaseViewModel() {

    /**
     * Carries the requested page number with its page data, so observers know which page the items
     * belong to.
     */
    val propsPage = EventLiveData<Pair<Int, PageData<PropItemBean>>>()

    val purchaseResult = EventLiveData<Any?>()
    /**
     * Posted after a successful purchase with the prop type, the prop and the resolved target id.
     */
    val purchaseAlert = EventLiveData<Triple<Int, PropItemBean, String>>()
    var user: User = User()
    val propEvent = EventLiveData<Pair<Int, PropItemBean?>>()

    val selectedProp = EventLiveData<PropItemBean>()
    /**
     * Written by loadSpecialRelation and read by buildRelationError; stays null until that load
     * emits.
     */
    var specialRelation: SpecialRelationInfo? = null

    /**
     * Returns the two caller-supplied ints from loadListSvga unchanged beside the decoded
     * drawable, so an observer can match the result to its request.
     */
    val svgaResult = EventLiveData<Triple<Int, Int, SVGADrawable>>()

    val purchaseCode = EventLiveData<Int>()

    fun loadProps(page: Int, pageSize: Int) {
        ApiUserImpl.getPropMallList(
            page,
            pageSize
        )
            .flowOn(Dispatchers.IO)
            .map { list ->
                val now = LevelBadges.getServerTime()
                list.forEach {
                    // A difference of exactly 604800 still counts as new, 604801 does not; items
                    // outside the window are left as they came, never reset to not-new.
                    if (now - it.addTime < 604800 + 1) {// 7天内上架的道具标记为新
                        it.isNew = true
                    }
                }
                list
            }
            .onEach { data ->
                propsPage.postValue(page to PageData(pageSize, data))
            }
            .startIn(viewModelScope)
    }

    fun loadSpecialRelation() {
        ApiUserImpl.getSpecialRelation().flowOn(Dispatchers.IO)
            .onEach {
                specialRelation = it
            }
            .startIn(viewModelScope)
    }

    fun loadListSvga(first:Int,second:Int,svga:String) {
        flow<SVGADrawable> {
            // Bridges SVGAParser's callback API into the flow: onComplete resumes with the entity,
            // and onError fails the flow with an IllegalStateException, so nothing is emitted or
            // posted for a failed decode.
            val videoItem = suspendCancellableCoroutine<SVGAVideoEntity> {cont->
                SVGAParser.shareParser().decodeFromURL(URL(svga), object : SVGAParser.ParseCompletion{
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        cont.resume(videoItem)
                    }

                    override fun onError() {
                        cont.resumeWithException(IllegalStateException())
                    }

                })
            }
            this.emit(SVGADrawable(videoItem))
        }.flowOn(Dispatchers.IO)
            .onEach {
                svgaResult.postValue(Triple(first,second,it))
            }
            .startIn(viewModelScope)
    }


    /**
     * 购买道具
     * [prop] 购买的道具
     * [type] 道具类型
     * [otherId] 接收道具方id
     * */
    fun purchaseProps(
        prop: PropItemBean,
        type: Int,
        otherId: String? = null,
        flag: Int = 0
    ) {
        //type为7且未指定对象时传入自己的id
        val target = if (type == 7) otherId ?: UserHelper.getUserId() else otherId ?: ""
        // True only for type 7 with flag -1; type 7 with the default flag 0 sends false.
        val check = type == 7 && flag == -1
        ApiUserImpl.purchaseProps(prop.id, target, check).flowRequest({ isLoading(it) },
            { e ->
                if (e.code == 571
                    || e.code == 572
                ) {
                    // An empty message shows nothing, the "0" sentinel posts a null
                    // purchaseResult, and any other text is toasted.
                    val msg = buildRelationError(prop, target, e.code)
                    if (!TextUtils.isEmpty(msg)) {
                        if (TextUtils.equals("0", msg)) {
                            purchaseResult.postValue(null)
                        } else {
                            showToast(msg)
                        }
                    }
                } else {
                    showToast(e.msg)
                }
            }).onEach {
            purchaseAlert.postValue(Triple(type, prop, target))
            // Only types 1 and 3 log this analytics event.
            if (type == 1 || type == 3) {
                Analytics.getInstance().logEvent("Headwear_Mounts", null)
            }
        }.startIn(viewModelScope)
    }

    /**
     * Returns "" when no relation info is cached; code 571 runs the capacity checks, and any other
     * code runs the branch that looks for an existing relation with otherId.
     */
    private fun buildRelationError(bean: PropItemBean, otherId: String, code: Int): String {
        val relationInfo = specialRelation
        if (relationInfo == null) {
            return ""
        }
        if (code == 571) {
            var index = 0
            var relationCount = 0
            val list = relationInfo.list
            if (list != null) {
                val size = list.size
                while (index < size) {
                    val it = list[index]
                    // Counts entries whose type is not 1; only the first entry is tested against a
                    // prop with special type 1.
                    if (it.type != 1) {
                        relationCount++
                    }
                    if (index == 0) {
                        if (bean.getSpecialType() == 1 && it.type == 1) {
                            return UserHelper.getString(R.string.special_relation_error4)
                        }
                    }
                    index++
                }
            }
            with(relationInfo) {
                // Example: seatNumber 2 with five non-type-1 entries gives 5 == 2 + 3, so "0" is
                // returned; seatNumber 9 with twelve gives 12, which returns error4; any other
                // count returns error2.
                if (relationCount == seatNumber + 2 + 1) {
                    return if (relationCount == 2 + 10) {
                        UserHelper.getString(R.string.special_relation_error4)
                    } else {
                        0.toString()
                    }
                } else {
                    return UserHelper.getString(R.string.special_relation_error2)
                }
            }
        } else {
            relationInfo.list?.let { list ->
                if (list.isNotEmpty()) {
                    for (i in 0 until list.size) {
                        val it = list[i]

                        // A match on either id of an entry returns error1 with that entry's label,
                        // and is tested before the first-entry check, so a matching first entry
                        // yields error1.
                        if (otherId == it.userId || otherId == it.otherId) {
                            return StringUtils.format(R.string.special_relation_error1, relationTypeLabel(it.type))
                        }
                        if (i == 0) {
                            if (bean.getSpecialType() == 1 && it.type == 1) {
                                return UserHelper.getString(R.string.special_relation_error4)
                            }
                        }
                    }

                    // With no match, a prop of special type 1 still gets error2, while other props
                    // get "" and nothing is shown.
                    if (bean.getSpecialType() == 1) {
                        return UserHelper.getString(R.string.special_relation_error2)
                    }
                    return ""
                }
            }

            // Reached for a null or empty list, with the same fallback as a list that has no
            // match.
            if (bean.getSpecialType() == 1) {
                return UserHelper.getString(R.string.special_relation_error2)
            }
            return ""
        }
    }

    /**
     * Relation types 1 to 3 get their own labels; any other type gets the generic tag.
     */
    private fun relationTypeLabel(type: Int): String {
        return when (type) {
            1 -> UserHelper.getString(R.string.ranking_cp)
            2 -> UserHelper.getString(R.string.special_friend_forever)
            3 -> UserHelper.getString(R.string.special_friend_close)
            else -> UserHelper.getString(R.string.special_relation_tag)
        }
    }
}
