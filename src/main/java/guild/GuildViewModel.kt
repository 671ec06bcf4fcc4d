/*
 * Loads pages of recommended guilds and submits guild applications through the home API,
 * publishing results to LiveData for the view. Both requests run as flows started in the view
 * model's scope. Page one also carries activity info. A successful application shows a toast and
 * posts the pair of 1 and the guild id.
 */
package guild

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.utils.startIn
import app.network.utils.flowRequest
import com.lorvofen.liaoba.api.impl.ApiHomeImpl
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.guild.ActivityInfo
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.turtalk.ziya.R
import kotlinx.coroutines.flow.onEach
import livedata.EventLiveData

class GuildViewModel : BaseViewModel(){
    val familyListLiveData by lazy { EventLiveData<PageData<FamilyBean>>() }
    val activityInfoLiveData by lazy { MutableLiveData<ActivityInfo>() }
    val resultLiveData by lazy { EventLiveData<Pair<Int,String?>>() }
    fun loadRecommendGuild(page : Int){
        // Failures go to the shared error handler, so a failed page is reported.
        ApiHomeImpl.getRecommendGuild(page)
                .flowRequest(onError = this::onError)
                .onEach {
                    // Only the first page updates the activity info, so loading later pages leaves
                    // it unchanged.
                    if(page == 1){
                        activityInfoLiveData.postValue(it.activityInfo)
                    }
                    // A null list becomes an empty list, so observers still receive the page
                    // number.
                    familyListLiveData.postValue(PageData(page,it.list ?: arrayListOf()))
                }
                .startIn(viewModelScope)
    }

    fun applyGuild(guildId : String?) {
        // Null or empty ids return without sending a request.
        if (!guildId.isNullOrEmpty()) {
            ApiHomeImpl.applyGuild(guildId)
                .flowRequest(loading = this::isLoading, onError = this::onError)
                .onEach {
                    showToast(R.string.action_success_tips)
                    // The pair pairs 1 with the applied guild id for observers of the result.
                    resultLiveData.postValue(1 to guildId)
                }.startIn(viewModelScope)
        }
    }

}
