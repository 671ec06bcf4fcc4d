package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.databinding.ActivityCountryStateSelectBinding
import com.lorvofen.liaoba.model.mine.CountrySelectLogic
import com.lorvofen.liaoba.presenter.mine.impl.CountrySelectPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.CountrySelectContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R
import toast.ToastUtils

/**
 * The country picker: lists the countries by name (with their "+area code" when started with the
 * extra "area" = true) and returns the picked one as the Serializable extra "country", and as the
 * profile edit the profile screen sends ("tag" country, "content" its id). From the profile
 * ("canChangeArea"), a row above the list asks for a country outside the user's area
 * (ChangeMoreCountryActivity).
 */
class CountrySelectActivity :
    ModelVBActivity<ActivityCountryStateSelectBinding, CountrySelectLogic, CountrySelectPresenterImp>(),
    CountrySelectContract.View {

    companion object {
        /** Opens the picker for a result with request code 4353. */
        @JvmStatic
        fun launch(activity: Activity) {
            activity.startActivityForResult(Intent(activity, CountrySelectActivity::class.java), 4353)
        }
    }

    private val adapter = CountryAdapter()

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder().setTitle(R.string.country_select).build(this)
    }

    override fun getView(): BaseView<*> = this

    override fun onInitView(savedInstanceState: Bundle?) {
        adapter.showAreaCode = intent.getBooleanExtra("area", false)
        viewBinding.recycler.layoutManager = LinearLayoutManager(this)
        viewBinding.recycler.adapter = adapter
        if (intent.getBooleanExtra("canChangeArea", false)) {
            val more = layoutInflater.inflate(android.R.layout.simple_list_item_1, viewBinding.recycler, false) as TextView
            more.setText(R.string.my_info_change_country)
            more.setOnClickListener {
                startActivity(Intent(this, ChangeMoreCountryActivity::class.java))
                finish()
            }
            adapter.addHeaderView(more)
        }
        showHUD(getString(R.string.loading))
        mPresenter?.getCountryList()
    }

    override fun onEvent() {
        adapter.setOnItemClickListener { _, _, position ->
            val country = adapter.getItemOrNull(position) ?: return@setOnItemClickListener
            setResult(RESULT_OK, Intent().putExtra("country", country).putExtra("tag", "country").putExtra("content", country.id))
            finish()
        }
    }

    override fun getCountryList(list: MutableList<CountryBean>?) {
        dismiss()
        adapter.setList(list)
    }

    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        ToastUtils.show(this, msg)
    }

    class CountryAdapter : BaseQuickAdapter<CountryBean, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        var showAreaCode = false

        override fun convert(holder: BaseViewHolder, item: CountryBean) {
            holder.setText(android.R.id.text1, item.name)
            holder.setText(android.R.id.text2, if (showAreaCode) "+" + item.area_code else "")
        }
    }
}
