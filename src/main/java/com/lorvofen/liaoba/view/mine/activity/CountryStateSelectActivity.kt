/*
 * Lists the states of one country and returns the tapped state's id and name as the activity
 * result. launch passes the country id and a confirm flag through extras. onInit sets up the list
 * with a divider, observes the view model's state pages, and then requests page 1. With the flag
 * set, a tap first asks through a confirmation dialog; otherwise the result is returned at once. A
 * first page that holds only an entry with id "0" gets an empty-hint footer.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryState
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.ActivityCountryStateSelectBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.CountryStateListAdapter
import com.turtalk.ziya.R
import app.util.DialogUtils
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.StringUtils
import viewmodel.CountryStateViewModel

class CountryStateSelectActivity :
    ModelMVVMActivity<ActivityCountryStateSelectBinding, CountryStateViewModel>() {

        companion object {
            @JvmStatic
            fun launch(context: Activity, countryId: String?, requestCode: Int, isShowConfirm: Boolean) {
                val intent = Intent(context, CountryStateSelectActivity::class.java)
                intent.putExtra("country_id", countryId)
                intent.putExtra("isShowConfirm", isShowConfirm)
                context.startActivityForResult(intent, requestCode)
            }
        }

        private var adapter: CountryStateListAdapter? = null

      /**
       * Read from the launch intent in onInit, and false when the extra is absent.
       */
      private var showConfirm = false
      override fun onInit() {
          val countryId = intent.getStringExtra("country_id")
          showConfirm = intent.getBooleanExtra("isShowConfirm", false)
          binding.recycler.layoutManager =
              LinearLayoutManager(this)
          binding.recycler.addItemDecoration(
              DividerItemDecoration(
                  this,
                  R.color.view_line_normal,
                  2,
                  0
              )
          )
          adapter = CountryStateListAdapter()

          adapter?.setShowLoadingView(false)
          binding.recycler.adapter = adapter
          // getItemOrNull yields null for a position outside the data, and the tap is then
          // ignored. Both branches put the same two extras.
          adapter?.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
              val country = adapter?.getItemOrNull(position)
              if (country != null) {
                  if (!showConfirm) {
                      val intent = Intent()
                      intent.putExtra("country_state_id", country.id)
                      intent.putExtra("country_state_name", country.stateName)
                      setResult(RESULT_OK, intent)
                      finish()
                  } else {
                      // The result is set only in the dialog's callback, whose String argument
                      // goes unused. If that callback never runs, the activity stays open.
                      DialogUtils.showConfirmDialog(
                          this, StringUtils.format(
                              R.string.confirm_change_to,
                              country.stateName
                          )
                      ) { s: String? ->
                          val intent = Intent()
                          intent.putExtra("country_state_id", country.id)
                          intent.putExtra("country_state_name", country.stateName)
                          setResult(RESULT_OK, intent)
                          finish()
                      }
                  }
              }
          }
          // Each emitted page is appended to the adapter through addPageData, including the id "0"
          // entry.
          viewModel.getCountryStates().observe(
              this
          ) { data: PageData<CountryState> ->
              adapter?.addPageData(data)
              // 第一页只有 id 为 "0" 的一项时显示空提示
              if ((data.page == 1) && (data.data.size == 1) && TextUtils.equals(
                      data.data[0].id,
                      "0"
                  )
              ) {
                  adapter?.setFooterView(
                      TextView(this).also {
                          it.textSize = 12F
                          it.setTextColor(ResourceUtils.getColor(R.color.text_hint))
                          it.setText(R.string.user_state_empty_hint)
                          it.gravity = Gravity.CENTER
                          val padding = DensityUtils.dp2px(10f)
                          it.setPaddingRelative(padding, padding, padding, padding)
                          it.layoutParams = ViewGroup.LayoutParams(
                              ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                          )
                      }
                  )
              }
          }
          // Only page 1 is requested here.
          viewModel.loadStates(
              countryId,
              1
          )
      }
      override fun getLayout(): Int = R.layout.activity_country_state_select

      override fun setToolbar(): CommonToolbar {
          // Broadcast display is turned off as the toolbar is built.
          isShowBroadcast = (false)
          return CommonToolbar.Builder().setTitle(R.string.user_state).build(this)
      }
  }
