/*
 * Backs the couple-propose screen. It pages the propose square, loads the special-relation roll
 * list together with its prop, decodes SVGA animations in a coroutine, and buys the prop for a
 * chosen user. Page results go into LiveData fields, with header data refreshed only on page 1,
 * while roll-list and drawable results go to caller callbacks. Buying needs user and propItem
 * filled first. On error code 571 or 572 it chains a relation lookup, and the text built from that
 * lookup is posted through onErrorAction.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.util.UserHelper
import app.util.StringUtils
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.HomeBlessCoupleBean
import com.lorvofen.liaoba.bean.mine.HomeCoupleInfoBean
import com.lorvofen.liaoba.bean.mine.HomeCoupleTopBean
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo
import com.lorvofen.liaoba.model.MallParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import livedata.EventLiveData
import network.ApiClient
import com.opensource.svgaplayer.SVGADrawable
import java.net.URL

class CoupleProposeViewModel : BaseViewModel() {
    /**
     * Set only while loading page 1; it is true when the response's isSpecial equals 1.
     */
    var special = false
    /**
     * Only written here, with -1, after a page load fails.
     */
    val page = MutableLiveData<Int>()

    var topInfo = MutableLiveData<HomeCoupleTopBean>()
        private set
    var cpInfo = MutableLiveData<HomeCoupleInfoBean>()
        private set
    val blessInfo = MutableLiveData<HomeBlessCoupleBean>()
    val squareList = EventLiveData<PageData<HomeBlessCoupleBean>>()
    /**
     * Filled by loadCoupleList; buyProp reads its id and returns early while it is null.
     */
    val propItem = MutableLiveData<PropItemBean?>()
    /**
     * Target of the purchase; buyProp does nothing until this holds a user with a user_id.
     */
    val user = MutableLiveData<User?>()

    fun loadCoupleProposePage(index: Int) {
        ApiClient.getInstance().showLoading(false).build().create(UserApi::class.java).getCoupleProposeInfoInDiscover(
                    RequestParamsBuilder().put("op", "propose_list").put("page", index.toString())
                        .buildParam("special")
                ).subscribeAndHandle({
                    // Header data belongs to the first page only, so later pages leave the special
                    // flag and the top, couple and bless info untouched.
                    if (index == 1) {
                        special = it.isSpecial == 1
                        topInfo.value = it.topInfo
                        cpInfo.value = it.cpInfo
                        blessInfo.value = it.blessInfo
                    }
                    // Every page posts its own index with its list, a null list becoming empty, so
                    // an observer can tell a refresh (index 1) from a later page.
                    squareList.value = PageData(index, it.squareList ?: arrayListOf())
                }, {
                    onError(it)
                    page.value = -1
                }).disposeWith(compositeDisposable)
    }



    /**
     * The callback receives rollList on success and null on any failure, so callers must treat
     * null as a failed load.
     */
    fun loadCoupleList(data: (data: List<SpecialRelationBean>?) -> Unit) {
        ApiClient.getInstance().showLoading(false).build().create(UserApi::class.java).getCoupleList(
                    RequestParamsBuilder().put("op", "special_info")
                        .buildParam("special")
                ).subscribeAndHandle({
                    // Stored before the callback so that buyProp can later read the prop id.
                    propItem.value = it.propInfo
                    data.invoke(it.rollList)
                }, {
                    data.invoke(null)
                }).disposeWith(compositeDisposable)

    }

    fun loadSVGADrawable(url: String, index: Int, success: (drawable: SVGADrawable, index: Int) -> Unit) {
        // Runs on Dispatchers.Default. Success is called only from the parser's completion, so a
        // failed parse or a malformed URL calls nothing.
        viewModelScope.launch(Dispatchers.Default) {
            val svgaParser = SVGAParser.shareParser()
            try {
                svgaParser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val drawable = SVGADrawable(videoItem)
                        // index is passed back unchanged so the caller can match the drawable to
                        // the slot that asked for it.
                        success.invoke(drawable, index)
                    }

                    override fun onError() {

                    }

                })
            } catch (e: Exception) {
            }
        }
    }

    fun buyProp(success: (userId: String) -> Unit) {
        // Both lookups return silently when missing, before the loading state is touched.
        val userId = user.value?.user_id ?: return
        val propId = propItem.value?.id ?: return
        isLoading(true)
        ApiClient.getInstance().showLoading(false).build().create(CommonApi::class.java)
                    .postResult(MallParamsMapUtils.getPropBuyParams(propId, userId)).subscribeAndHandle({
                    isLoading(false)
                    onErrorAction.value = UserHelper.getString(R.string.action_success_tips)
                    success.invoke(userId)
                }, {
                    // 571、572 时查询已有特殊关系并提示
                    when(it.code) {
                        // Loading stays on here; loadSpecialRelation turns it off when its own
                        // request ends.
                        571, 572 -> {
                            loadSpecialRelation(it.code, userId)
                        }
                        else -> {
                            isLoading(false)
                            onError(it)
                        }
                    }


                }).disposeWith(compositeDisposable)
    }

    /**
     * Queries the relations of the id from UserHelper.getUserId(), not of oppUserId, and posts the
     * built message through onErrorAction.
     */
    private fun loadSpecialRelation(errCode: Int, oppUserId: String?) {
        ApiClient.getInstance().showLoading(false).build().create(UserApi::class.java)
                    .getSpecialRelation(UserParamsMapUtils.getSpecialRelation(UserHelper.getUserId())).subscribeAndHandle({
                    isLoading(false)
                    onErrorAction.value = buildRelationError(it, errCode, oppUserId)
                }, {
                    isLoading(false)
                    onError(it)
                }).disposeWith(compositeDisposable)
    }

    private fun buildRelationError(
        data: SpecialRelationInfo,
        errCode: Int,
        oppUserId: String?
    ): String {
        // For 571 the message depends only on whether any relation has type 1: error4 if so,
        // error2 otherwise.
        if (errCode == 571) {
            if (data.list?.any { it.type == 1 } == true) {
                return UserHelper.getString(R.string.special_relation_error4)
            }
            return UserHelper.getString(R.string.special_relation_error2)
        }
        if (!data.list.isNullOrEmpty()) {
            // For 572 the items are checked in list order and the first hit wins. A relation with
            // oppUserId on either side gives error1 with its type label. A type 1 relation met
            // earlier with someone else gives error4 instead. For example, [type 1 with X, type 2
            // with opp] yields error4.
            for (item in data.list ?: arrayListOf()) {
                if (oppUserId == item.userId || oppUserId == item.otherId) {
                    return StringUtils.format(
                        R.string.special_relation_error1,
                        relationTypeLabel(item.type)
                    )
                } else if (item.type == 1) {
                    return UserHelper.getString(R.string.special_relation_error4)
                }
            }
            // No item involved oppUserId or had type 1, so the generic error2 is used; an empty or
            // null list gets the same.
            return UserHelper.getString(R.string.special_relation_error2)
        } else {
            return UserHelper.getString(R.string.special_relation_error2)
        }
    }

    /**
     * Types 1 to 3 have their own labels, and any other value falls back to the generic relation
     * tag.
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
