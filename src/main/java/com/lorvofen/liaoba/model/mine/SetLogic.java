package com.lorvofen.liaoba.model.mine;

import android.content.Context;
import android.text.format.Formatter;

import com.bumptech.glide.Glide;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.NetWorkApi;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.mine.interfaces.SetContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.ApiClient;

/**
 * Settings: the user's switches and the friend request level are profile fields (change_user with
 * the field as op), and the cache is the image cache plus the app's cache directory.
 */
public class SetLogic implements SetContract.Model {

    /** on goes as "1", off as "0". */
    @Override
    public Observable<String> setSwitch(String name, boolean on) {
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("op", name).put(name, on ? "1" : "0").buildParam(NetWorkApi.editUserInfo))
                .compose(new ResultTransformer<>());
    }

    @Override
    public Observable<String> setFriendLevel(String level) {
        return ApiClient.getInstance().build()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("op", "add_friend_level").put("add_friend_level", level).buildParam(NetWorkApi.editUserInfo))
                .compose(new ResultTransformer<>());
    }

    /** Empties the caches and emits the size left, formatted ("0 B" once all is gone). */
    @Override
    public Observable<String> clearCache(Context context) {
        return Observable.fromCallable(() -> {
                    Glide.get(context).clearDiskCache();
                    File dir = context.getCacheDir();
                    delete(dir);
                    return Formatter.formatFileSize(context, size(dir));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static void delete(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) delete(file);
            file.delete();
        }
    }

    private static long size(File file) {
        if (file.isFile()) return file.length();
        long total = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) total += size(child);
        }
        return total;
    }
}
