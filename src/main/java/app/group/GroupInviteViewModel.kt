/*
 * Holds the screen state for inviting members to one group and sends the request that adds them.
 * Title, subtitle, hint and questions are exposed as LiveData for the screen, and none of them is
 * written here. setGroupId must run before addMembers, because addMembers sends whatever groupId
 * holds at that moment. Success is reported through the statusCode LiveData, and errors go to
 * onErrorAction.
 */
package app.group

import androidx.lifecycle.MutableLiveData
import app.network.utils.disposeWith
import app.network.utils.subscribeWithLoading
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import network.ApiClient
import org.json.JSONArray

class GroupInviteViewModel : BaseViewModel() {

    /**
     * This is set only through setGroupId and is read when addMembers builds its request.
     */
    private var groupId: String = ""
    private val questionsLiveData: MutableLiveData<List<GroupQuestionBean>> = MutableLiveData()
    private val titleLiveData: MutableLiveData<String> = MutableLiveData("")

    private val subtitleLiveData: MutableLiveData<String> = MutableLiveData("")

    private val hintLiveData: MutableLiveData<String> = MutableLiveData("")

    /**
     * It stays unset until addMembers succeeds, when it receives 200.
     */
    private val statusCodeLiveData: MutableLiveData<Int> = MutableLiveData()

    fun statusCode(): MutableLiveData<Int> {
        return statusCodeLiveData
    }

    fun title(): MutableLiveData<String> {
        return titleLiveData
    }

    fun subtitle(): MutableLiveData<String> {
        return subtitleLiveData
    }

    fun hint(): MutableLiveData<String> {
        return hintLiveData
    }


    fun questions(): MutableLiveData<List<GroupQuestionBean>> {
        return questionsLiveData
    }

    /**
     * Sends an add_group_member request that carries the given JSON array as its content. Success
     * sets statusCode to 200, and failure puts the error's message into onErrorAction. The
     * subscription is registered with compositeDisposable.
     */
    fun addMembers(users: JSONArray) {
        ApiClient.getInstance().create(CommonApi::class.java).postResult(
            RequestParamsBuilder()
                .put("op", "add_group_member")
                .put("group_id", groupId)
                .put("content", users)
                .buildParam("group")
        ).subscribeWithLoading({
            statusCode().value = 200
        }, {
            onErrorAction.value = it.getMsg()
        }, this).disposeWith(compositeDisposable)
    }

    fun setGroupId(gId: String) {
        groupId = gId
    }
}
