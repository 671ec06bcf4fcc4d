/*
 * Backs a prop mall screen. It pages through purchasable props along with a top avatar strip, and
 * it buys whichever prop was last posted to selectedProp. Both requests go through
 * subscribeWithLoading with this view model and are disposed with it. Results reach the UI only
 * through the LiveData fields.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import livedata.EventLiveData
import network.ApiClient
import app.network.utils.disposeWith
import app.network.utils.subscribeWithLoading
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.model.MallParamsMapUtils
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import app.util.UserHelper
import com.turtalk.ziya.R
import java.util.ArrayList

class PropMallViewModel2 : BaseViewModel() {
    val propsData = EventLiveData<PageData<PropItemBean>>()// 道具列表数据
    val topAvatars = EventLiveData<ArrayList<String>>()// 顶部头像数据
    val selectedProp = EventLiveData<PropItemBean>()   //购买的道具
    //购买成功
    val buySuccess = MutableLiveData(false)

    fun loadProps(page: Int) {
        ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(UserApi::class.java)
                .getCpPropMallList(MallParamsMapUtils.getPropsParams(12, page))
                .subscribeWithLoading({ bean ->
                    propsData.value = PageData(page, bean.list ?: ArrayList())
                    // As with the prop list, a missing avatar array becomes an empty list, so a
                    // successful load never posts null.
                    topAvatars.value = bean.top_avatar ?: ArrayList()
                }, { onError(it) }, this).disposeWith(compositeDisposable)
    }

    //购买道具
    fun buyProp() {
        // Returns without a request if no prop is selected or its id is null, so the UI must post
        // selectedProp first.
        val prop = selectedProp.value?.id ?: return
        ApiClient.getInstance()
                .showLoading(false)
                .build()
                .create(CommonApi::class.java)
                .postResult(MallParamsMapUtils.getPropBuyParams(prop, UserHelper.getUserId()))
                .subscribeWithLoading({
                    // buySuccess is set to true here and is never reset to false in this class.
                    buySuccess.value = true
                }, {
                    when (it.code) {
                        // Code 574 shows the string resource prop_repeated_purchase_tips through
                        // onErrorAction. Every other code goes to the shared onError handling.
                        574 -> {
                            onErrorAction.value = UserHelper.getString(R.string.prop_repeated_purchase_tips)
                        }
                        else -> onError(it)
                    }
                }, this).disposeWith(compositeDisposable)
    }
}
