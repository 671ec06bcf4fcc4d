/*
 * Reports a tap on an unread count from the mine screen to the server without returning anything
 * to the caller.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.base.net.response.HttpResponse;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.model.UserParamsMapUtils;

import network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的界面的点击
 */

public class MineLogicUtil {

    public static void unReadCountClick(Context context, int when) {
        // enqueue sends the request asynchronously and returns at once. Both callbacks are empty,
        // so success and failure are both ignored, and a failed report is not retried.
        ApiClient.getInstance().showLoading(false).build()
                .create(CommonApi.class)
                .functionPost(UserParamsMapUtils.getMineUnReadCountClick(when))
                .enqueue(new Callback<HttpResponse<String>>() {
                    @Override
                    public void onResponse(Call<HttpResponse<String>> call, Response<HttpResponse<String>> response) {

                    }

                    @Override
                    public void onFailure(Call<HttpResponse<String>> call, Throwable t) {

                    }
                });
    }
}
