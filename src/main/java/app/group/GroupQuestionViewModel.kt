/*
 * Holds a group's question list and talks to the group API to load recommended questions, create
 * or edit a question and delete one. Callers set groupId and editingQuestionId before calling the
 * submit or delete methods, and an empty editingQuestionId means a new question is created. On
 * success, each write handler changes the list held by questions in place, posts it again and
 * posts true to operationDone. Failures post the error message to onErrorAction, and every
 * subscription is added to compositeDisposable.
 */
package app.group

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.GroupQuestionBean
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import network.ApiClient
import app.network.utils.disposeWith
import app.network.utils.subscribeAndHandle
import app.network.utils.subscribeWithLoading
import app.util.UserHelper

/**
 * 群问答ViewModel
 */
class GroupQuestionViewModel : BaseViewModel() {

    /**
     * Sent as the "id" parameter by both submit methods and by deleteQuestion.
     */
    var groupId = ""
    /**
     * Empty means create: the new item is added at the top of the list. Otherwise it picks the
     * item to update or delete by id, and it is sent as question_id or delete_id.
     */
    var editingQuestionId = ""
    var editingQid = ""

    /**
     * Success handlers change this list instance in place and post the same instance again, so
     * observers get the same object.
     */
    val questions = MutableLiveData<MutableList<GroupQuestionBean>>()
    val recommendedQuestions = MutableLiveData<List<GroupQuestionBean>>()
    val operationDone = MutableLiveData<Boolean>()
    val questionContent = MutableLiveData<String>("")

    /**
     * 加载推荐题目
     */
    fun loadRecommended() {
        val observable = ApiClient.getInstance().create(GroupApi::class.java)
            .getQuestionList(RequestParamsBuilder()
                .put("op", "recommend_group_question")
                .buildParam("group"))
        // The server list is posted as returned, and a failure only forwards its message.
        observable.subscribeAndHandle(success = { list -> recommendedQuestions.postValue(list) },
                error = { error -> onErrorAction.postValue(error.message) }).disposeWith(compositeDisposable)
    }

    /**
     * 提交/编辑问题
     */
    fun submitQuestion() {
        // This cleaned text is checked, sent to the server and stored in the local item.
        val content = UserHelper.removeLineBreaks(questionContent.value ?: "")
        // Empty input returns before any request, so neither questions nor operationDone is
        // posted.
        if (TextUtils.isEmpty(content)) return

        val observable = ApiClient.getInstance().create(GroupApi::class.java)
            .operateGroup(RequestParamsBuilder()
                .put("id", groupId)
                .put("content", content)
                .put("op", "create_group_question")
                .put("question_id", editingQuestionId)
                .buildParam("group"))
        // newId is the server's result and is read only in the create branch.
        observable.subscribeWithLoading(success = { newId ->
                    val list = questions.value ?: ArrayList()
                    if (editingQuestionId.isNotEmpty()) {
                        // Only the first item with a matching id changes, and with no match the
                        // list is posted unchanged.
                        for (item in list) {
                            if (item.id == editingQuestionId) {
                                // qid is cleared here, whereas submitEditedQuestion sets it to the
                                // source question's id.
                                item.qid = ""
                                item.question = content
                                break
                            }
                        }
                    } else {
                        val item = GroupQuestionBean()
                        item.id = newId
                        item.question = content
                        // When questions has no value yet, this new list holding just the new item
                        // becomes its value.
                        list.add(0, item)
                    }
                    questions.postValue(list)
                    operationDone.postValue(true)
                },
                error = { error -> onErrorAction.postValue(error.message) },
                viewModel = this).disposeWith(compositeDisposable)
    }

    /**
     * 从已有问题编辑
     */
    fun submitEditedQuestion(question: GroupQuestionBean) {
        // Sends the same op as submitQuestion but adds qid from the chosen question, with no
        // empty-text check.
        val observable = ApiClient.getInstance().create(GroupApi::class.java)
            .operateGroup(RequestParamsBuilder()
                .put("id", groupId)
                .put("qid", question.id)
                .put("content", question.question)
                .put("op", "create_group_question")
                .put("question_id", editingQuestionId)
                .buildParam("group"))
        observable.subscribeWithLoading(success = { newId ->
                    val list = questions.value ?: ArrayList()
                    if (editingQuestionId.isNotEmpty()) {
                        for (item in list) {
                            if (item.id == editingQuestionId) {
                                item.qid = question.id
                                item.question = question.question
                                break
                            }
                        }
                    } else {
                        val item = GroupQuestionBean()
                        item.id = newId
                        item.qid = question.id
                        item.question = question.question
                        list.add(0, item)
                    }
                    questions.postValue(list)
                    operationDone.postValue(true)
                },
                error = { error -> onErrorAction.postValue(error.message) },
                viewModel = this).disposeWith(compositeDisposable)
    }

    /**
     * 删除问题
     */
    fun deleteQuestion() {
        val observable = ApiClient.getInstance().create(GroupApi::class.java)
            .operateGroup(RequestParamsBuilder()
                .put("op", "delete_group_question")
                .put("delete_id", editingQuestionId)
                .put("id", groupId)
                .buildParam("group"))
        // The response value is ignored, and the local list is trimmed by id instead.
        observable.subscribeWithLoading(success = { _ ->
                    val list = questions.value ?: ArrayList()
                    if (list.isNotEmpty()) {
                        val iterator = list.iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            if (item.id == editingQuestionId) {
                                // The iterator's remove avoids a ConcurrentModificationException,
                                // and break stops after the first match.
                                iterator.remove()
                                break
                            }
                        }
                    }
                    questions.postValue(list)
                    operationDone.postValue(true)
                },
                error = { error -> onErrorAction.postValue(error.message) },
                viewModel = this).disposeWith(compositeDisposable)
    }
}
