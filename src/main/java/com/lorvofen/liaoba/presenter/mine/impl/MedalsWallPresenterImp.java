/*
 * Fetches all medals, then group() filters them, buckets them and picks a representative per
 * bucket before the view gets them with the tab type. activeMedal activates one medal by id and
 * echoes the medal and its list index back to the view. Failures in either show the
 * ResponseThrowable's msg.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.util.SparseArray;

import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.presenter.mine.interfaces.MedalsWallContract;
import com.lorvofen.liaoba.rxjava2.BaseObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import skin.CacheManager;

/**
 * The medal wall: loads every medal, caches the list under "medal_" plus the tab's type, and shows
 * one entry per glory_type (the most expensive received medal of the group, or its first one)
 * carrying the whole group sorted by price.
 */
public class MedalsWallPresenterImp extends BasePresenter<MedalsWallContract.View, MedalsWallContract.Model> {

    public void getMedalsList(int medalType) {
        if (mModel == null) return;
        mModel.getMedalsList().subscribe(new BaseObserver<List<Medals>>(getDisposable()) {
            @Override
            public void onSuccess(List<Medals> medals) {
                // The full list is cached before filtering, so this tab's cache entry holds medals
                // of every type, not just this tab's.
                CacheManager.getInstance().put("medal_" + medalType, medals);
                if (mView != null) mView.getMedalsWall(group(medals, medalType), medalType);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }

    private static List<Medals> group(List<Medals> medals, int medalType) {
        SparseArray<List<Medals>> groups = new SparseArray<>();
        List<Integer> order = new ArrayList<>();
        for (Medals item : medals) {
            // Only medals whose getMedal() equals the tab's type are kept; when none match, the
            // result is an empty list.
            if (item.getMedal() != medalType) continue;
            List<Medals> list = groups.get(item.getGlory_type());
            if (list == null) {
                list = new ArrayList<>();
                groups.put(item.getGlory_type(), list);
                order.add(item.getGlory_type());
            }
            list.add(item);
        }
        List<Medals> result = new ArrayList<>();
        for (int gloryType : order) {
            List<Medals> list = groups.get(gloryType);
            Medals shown = list.get(0);
            for (Medals item : list) {
                // A received medal replaces the current pick if the pick is unreceived or cheaper,
                // and price ties keep the earlier one. Example: [A unreceived 10, B received 5, C
                // received 8] picks B, then C. When none are received, the first one stays.
                if (item.isReceived() && (!shown.isReceived() || item.getPriceDouble() > shown.getPriceDouble())) {
                    shown = item;
                }
            }
            // The pick is itself a member of the group, so its own list includes it alongside the
            // others.
            for (Medals item : list) {
                shown.addMdeal(item);
            }
            // Sorted ascending by price. Collections.sort is stable, so equal prices keep their
            // arrival order.
            Collections.sort(shown.getMedalsList(), (o, o2) -> Double.compare(o.getPriceDouble(), o2.getPriceDouble()));
            result.add(shown);
        }
        // Highest glory_type first.
        Collections.sort(result, (o, o2) -> o2.getGlory_type() - o.getGlory_type());
        return result;
    }

    public void activeMedal(Medals medal, int index) {
        if (mModel == null) return;
        mModel.activeMedal(medal.getId()).subscribe(new BaseObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String result) {
                if (mView != null) mView.activeMedal(medal, index);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.msg);
            }
        });
    }
}
