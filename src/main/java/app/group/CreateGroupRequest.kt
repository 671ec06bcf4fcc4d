/*
 * Builds the create_group request as a function object, so it can be passed straight to flatMap.
 */
package app.group

import network.ApiClient
import com.lorvofen.base.net.response.HttpResponse
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.model.RequestParamsBuilder
import io.reactivex.ObservableSource
import org.json.JSONArray

/**
 * Called with the uploaded avatar URL, which becomes face_url. The request sets type "Public", the
 * constructor's name and introduction, and an empty member_list. The API client is obtained on
 * each call.
 */
internal class CreateGroupRequest(
    private val name: String,
    private val introduction: String
) : (String) -> ObservableSource<out HttpResponse<String>> by({ path ->
    ApiClient.getInstance().create(GroupApi::class.java)
        .operateGroup(
            RequestParamsBuilder()
                .put("type", "Public")
                .put("op", "create_group")
                .put("name", name)
                .put("introduction", introduction)
                .put("face_url", path)
                .put("member_list", JSONArray(ArrayList<Any>()))
                .buildParam("group")
        )
})
