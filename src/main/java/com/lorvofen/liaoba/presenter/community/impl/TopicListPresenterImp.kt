/*
 * Loads community topic lists and categories for the view and sends follow or unfollow requests.
 * Each method gets an Rx stream from mModel, sometimes reshapes the items, and subscribes with a
 * BaseObserver tied to the shared disposable. Each result is passed to the matching mView
 * callback, and each error goes to showErrorWithStatus. The first page of a non-empty topic list
 * is also stored in CacheManager. If mModel is null, a call does nothing.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.presenter.community.interfaces.TopicListContract
import com.lorvofen.liaoba.rxjava2.BaseObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import skin.CacheManager
import io.reactivex.Observable
import io.reactivex.ObservableSource
import org.json.JSONObject

class TopicListPresenterImp : TopicListContract.Presenter() {

        override fun getMyTopicList() {
            mModel?.apply {
                getMyTopicList()
                    .subscribe(object : BaseObserver<List<TopicBean>>(disposable) {
                        override fun onSuccess(t: List<TopicBean>) {
                            mView?.apply {
                                getMyTopicList(t)
                            }
                        }

                        override fun onError(throwable: ResponseThrowable?) {
                            mView?.showErrorWithStatus(throwable?.msg)
                        }
                    })

            }
        }

        override fun getFollowTopicList(page: Int) {
            // The page number goes straight into the JSON text, so page 2 gives the body {"pn":2}.
            val body = getRequestBody("""{"pn":$page}""")
            mModel?.apply {
                getFollowTopicList(body)
                    .observeOn(Schedulers.computation())

                    .flatMap<List<TopicBean>> {
                        // Everything in this list is a topic the user follows, so each item gets
                        // follow = 1 before the view sees it. This happens on the computation
                        // scheduler, and delivery then switches back to the main thread.
                        return@flatMap Observable.create { emitter ->
                            for (i in it) {
                                i.follow = 1
                            }
                            emitter.onNext(it)
                        }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<List<TopicBean>>(disposable) {
                        override fun onError(ex: ResponseThrowable) {
                            mView?.showErrorWithStatus(ex.msg)
                        }

                        override fun onSuccess(t: List<TopicBean>) {
                            mView?.apply {
                                getFollowTopicList(t, page)
                            }
                            // Only a non-empty first page is cached, so later pages and empty
                            // replies never overwrite the stored first page.
                            if (page == 1 && !t.isNullOrEmpty()) {
                                CacheManager.getInstance()
                                    .put("community_follow_topic_list_cache", t)
                            }
                        }
                    })
            }
        }

        override fun getTopicCate() {
            mModel?.apply {
                getTopicCate()
                    .observeOn(Schedulers.io())
                    .flatMap {
                        Observable.create { emitter ->
                            if (it.isNotEmpty()) {
                                // The first category is marked selected so the view opens with it
                                // chosen. An empty list is passed on unchanged.
                                it[0].isSelected = true
                            }
                            emitter.onNext(it)
                        } as ObservableSource<out MutableList<TopicCateBean>>
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseObserver<MutableList<TopicCateBean>>(disposable) {
                        override fun onError(throwable: ResponseThrowable?) {
                            mView?.showErrorWithStatus(throwable?.msg)
                        }

                        override fun onSuccess(t: MutableList<TopicCateBean>) {
                            mView?.apply {
                                getTopicCate(t)
                            }
                        }

                    })
            }

        }

        // cateId 0 shows an empty list, -1 the user's own topics, -2 the followed topics
        override fun getTopicList(page: Int, cateId: Int) {
            if (cateId == 0) {
                // The empty list goes out with page 1 no matter what page was asked for, so the
                // view treats it as a fresh first page.
                mView?.getTopicList(arrayListOf<TopicBean?>() as MutableList<TopicBean>, 1)
                return
            }
            val observable = when (cateId) {
                -1 -> {
                    // Your own topics come in a single request. Any page past 1 returns an empty
                    // list, which tells the view there is nothing more to load.
                    if (page == 1) {
                        mModel?.getMyTopicList()
                    } else {
                        Observable.just(arrayListOf<TopicBean?>() as MutableList<TopicBean>)
                    }
                }
                -2 -> {
                    val body = getRequestBody("""{"pn":$page}""")
                    // This repeats getFollowTopicList's follow = 1 marking, but on the io
                    // scheduler, and it hands the result to getTopicList instead.
                    mModel?.getFollowTopicList(body)?.observeOn(Schedulers.io())
                        ?.map {
                            for (i in it) {
                                i.follow = 1
                            }
                            it
                        }?.observeOn(AndroidSchedulers.mainThread())
                }
                else -> {
                    // For example, page 1 in category 5 sends {"pn":1,"cate_id":5}.
                    val body = getRequestBody("""{"pn":$page,"cate_id":$cateId}""")
                    mModel?.getTopicList(body)
                }
            }
            // observable is null only when mModel is null, and then nothing is subscribed and the
            // view gets no callback.
            observable?.subscribe(object : BaseObserver<MutableList<TopicBean>>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: MutableList<TopicBean>) {
                    mView?.apply {
                        getTopicList(t, page)
                    }
                    // The same cache key is written for every cateId other than 0, including -1
                    // and -2. The last first page loaded replaces whatever was stored before.
                    if (page == 1 && !t.isNullOrEmpty()) {
                        CacheManager.getInstance()
                            .put("community_topic_list_cache", t)
                    }
                }

            })
        }

        override fun followTopic(id: Int, follow: Boolean, position: Int) {
            val body = getRequestBody(JSONObject().apply {
                put("id", id)
                // Following sends action 1 and unfollowing sends action 2.
                put("action", if (follow) 1 else 2)
            }.toString())
            mModel?.followTopic(body)
                ?.subscribe(object : BaseObserver<Any?>(disposable) {
                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }

                    override fun onSuccess(t: Any?) {
                        mView?.apply {
                            // The response body is ignored. The view gets back the id, the
                            // requested state and the list position, so it can update that one
                            // row.
                            followTopicSuccess(id, follow, position)
                        }
                    }
                })
        }
    }
