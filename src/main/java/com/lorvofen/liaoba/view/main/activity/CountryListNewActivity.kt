/*
 * Shows every country in a two-column grid, headed by a second two-column grid of hot countries.
 * onInitView creates the main adapter, shows loading and asks the presenter for data. The
 * presenter answers through getCountryHotData on success or showErrorWithStatus on failure, and
 * that error's retry repeats the request. A tap in either grid opens
 * CountryChatRoomListNewActivity for the tapped country through start, so its cache flag is false.
 */
package com.lorvofen.liaoba.view.main.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryHotBean
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.lorvofen.liaoba.databinding.ActivityHomeCountryListBinding
import com.lorvofen.liaoba.databinding.ViewHeadCountryHotListBinding
import com.lorvofen.liaoba.model.home.CountryHotLogic
import com.lorvofen.liaoba.presenter.home.impl.CountryHotPresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.CountryHotContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.main.adapter.CountryListHotAdapter
import app.util.DensityUtils
import com.turtalk.ziya.R

/**
 * 区域交友
 */
class CountryListNewActivity : ModelVBActivity<ActivityHomeCountryListBinding, CountryHotLogic, CountryHotPresenterImp>(), CountryHotContract.View {

    /**
     * 所有国家UI数据
     */
    private var countryAdapter: CountryListHotAdapter? = null

    /**
     * The country is read from the adapter that was tapped. Header taps therefore resolve against
     * the hot list, and main grid taps against the full list.
     */
    private fun onHotCountryClick(view: CountryListNewActivity,
                                  adapter: CountryListHotAdapter,
                                  baseQuickAdapter: BaseQuickAdapter<*, *>,
                                  itemView: View,
                                  position: Int) {
        CountryChatRoomListNewActivity.start(view, adapter.getItem(position))
    }


    private fun onCountryClick(view: CountryListNewActivity,
                               adapter: CountryListHotAdapter,
                               baseQuickAdapter: BaseQuickAdapter<*, *>,
                               itemView: View,
                               position: Int) {
        CountryChatRoomListNewActivity.start(view, adapter.getItem(position))
    }

    /**
     * Both arguments are ignored. If mPresenter is null, the loading view appears but no request
     * is made.
     */
    private fun retryLoad(view: CountryListNewActivity, clickedView: View) {
        viewBinding.progressActivity.showLoading()
        mPresenter?.getCountryHotData()
    }

    /**
     * The header carries its own RecyclerView for hot countries. The hot icon is enabled only on
     * that header adapter, not on the main one.
     */
    override fun getCountryHotData(data: CountryHotBean) {
        viewBinding.progressActivity.showContent()
        val hotHeadBinding = ViewHeadCountryHotListBinding.inflate(LayoutInflater.from(this), null, false)
        countryAdapter?.addHeaderView(hotHeadBinding.root)
        val hotCountry = hotHeadBinding.hotCountry
        hotCountry.layoutManager = GridLayoutManager(this@CountryListNewActivity, 2)
        // 1 dp spacing in both directions, the same as the main grid so the header and list line
        // up.
        hotCountry.addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(1f), DensityUtils.dp2px(1f)))
        val adapter = CountryListHotAdapter(this)
        adapter.setShowHotIcon(true)
        adapter.setList(data.hotList)
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            onHotCountryClick(this@CountryListNewActivity, adapter, baseQuickAdapter, view, position)
        }
        hotCountry.adapter = adapter
        // countryAdapter is assigned in onInitView before the first request, so the full list
        // lands in the main grid. While it is null, the header and list are both dropped.
        countryAdapter?.setList(data.countryList)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // apply returns the RecyclerView itself, so the adapter assignment below targets it. also
        // keeps the same adapter in countryAdapter for the data callback.
        viewBinding.countryRecycler
                .apply {
                    layoutManager = GridLayoutManager(this@CountryListNewActivity, 2)
                    addItemDecoration(SpaceItemDecoration(DensityUtils.dp2px(1f), DensityUtils.dp2px(1f)))
                }.adapter = CountryListHotAdapter(this).also {
            countryAdapter = it
            it.setOnItemClickListener { baseQuickAdapter, view, position ->
                onCountryClick(this@CountryListNewActivity, it,
                        baseQuickAdapter, view, position)
            }
        }
        viewBinding.progressActivity.showLoading()

        mPresenter?.getCountryHotData()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
                .setTitle(R.string.user_country)
                .build(this)
    }

    override fun onEvent() {}
    override fun showErrorWithStatus(error: String?) {
        // Both empty strings are passed as given. The lambda's view argument reaches retryLoad,
        // which ignores it.
        viewBinding.progressActivity.showError(
                R.drawable.default_no_netword,
                error, "", ""
        ) {
            retryLoad(this@CountryListNewActivity, it)
        }
    }

    override fun getView(): BaseView<*>? {
        return this
    }
}
