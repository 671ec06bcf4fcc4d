/*
 * Provides the country picker model. getCountryList fetches countries and sorts them
 * alphabetically on an io thread before delivering on the main thread. getHotCountryList takes the
 * caller's list, keeps entries with a positive sort value and orders them highest first.
 * getOfficeProxyUser is a separate request for an official contact user.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.mine.interfaces.CountrySelectContract;
import com.lorvofen.liaoba.rxjava2.ResultTransformer;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Function;

import network.ApiClient;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 国家选择
 */

public class CountrySelectLogic implements CountrySelectContract.Model {
    @Override
    public Observable<List<CountryBean>> getCountryList(Context context) {
        return ApiClient.getInstance().showLoading(false).build()
                .create(CommonApi.class)
                .getCountryList(CommonParamsMapUtils.getCountryListParams())
                .compose(new ResultTransformer<List<CountryBean>>())
                .observeOn(Schedulers.io())
                .flatMap((Function<List<CountryBean>, ObservableSource<List<CountryBean>>>) list ->
                        new ObservableSource<List<CountryBean>>() {
                            @Override
                            public void subscribe(Observer<? super List<CountryBean>> observer) {
                                // A hand-written ObservableSource must call onSubscribe before any
                                // other signal; the empty Disposable lets downstream operators
                                // receive it.
                                observer.onSubscribe(Disposables.empty());
                                try {
                                    // An English Collator gives a locale-aware alphabetical order
                                    // instead of raw String.compareTo. The list from the server is
                                    // sorted in place and then emitted as the same instance.
                                    Collator instance = Collator.getInstance(Locale.ENGLISH);
                                    Collections.sort(list, (o1, o2) -> instance.compare(o1.getName(), o2.getName()));
                                    observer.onNext(list);
                                    observer.onComplete();
                                } catch (Exception e) {
                                    // Any exception thrown while sorting is delivered as onError,
                                    // so the failure reaches the subscriber and is not thrown on
                                    // the io thread.
                                    observer.onError(e);
                                }
                            }
                        }).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<CountryBean>> getHotCountryList(List<CountryBean> list) {
        return Observable.<List<CountryBean>>
                create(emitter -> {
            try {
                // Builds a new list, so the caller's list is not filtered. Entries with a sort of
                // 0 or less are left out.
                List<CountryBean> listNew = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getSort() > 0) {
                        listNew.add(list.get(i));
                    }
                }
                // Sorts descending by sort. For example, sorts of 3, 0 and 5 give [5, 3].
                Collections.sort(listNew, (lhs, rhs) -> rhs.getSort() - lhs.getSort());
                emitter.onNext(listNew);
            } catch (Exception e) {
                emitter.onError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<OfficialUserBean> getOfficeProxyUser() {
        // Uses add and build("change") instead of put and buildJsonObjectParam, asking for op
        // "contact_admin".
        return ApiClient.getInstance().showLoading(false).build()
                .create(CommonApi.class)
                .getOfficialProxyUser(new RequestParamsBuilder()
                        .add("op", "contact_admin")
                        .build("change"))
                .compose(new ResultTransformer<>());
    }
}
