/*
 * Lets the user request a change of their own country. The current country comes from the cached
 * user, and a picker started for a result supplies the new one. A tap on apply checks that a
 * country is selected and a reason is filled in, then opens a dialog comparing the two countries.
 * Confirming shows a loading HUD and hands the selected country and reason to the presenter. The
 * presenter reports back through applySuccess or showErrorWithStatus, and both dismiss before
 * acting.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.CountryBean
import com.lorvofen.liaoba.databinding.ActivityMyInfoChangeMoreCountryBinding
import com.lorvofen.liaoba.model.mine.UserAreaChangeLogic
import com.lorvofen.liaoba.presenter.mine.impl.UserAreaChangePresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.UserAreaChangeContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R
import app.ui.dialog.ConfirmDialog
import app.home.MineFragment
import com.bumptech.glide.Glide
import room.KeyboardUtils
import skin.CacheManager
import toast.ToastUtils
import app.util.DensityUtils
import app.util.ResourceUtils
import app.util.StringUtils

class ChangeMoreCountryActivity : ModelVBActivity<ActivityMyInfoChangeMoreCountryBinding, UserAreaChangeLogic, UserAreaChangePresenterImp>(),
    UserAreaChangeContract.View {

    /**
     * Set only in onActivityResult when the picker returns a CountryBean, and null until then.
     * Both the apply check and the presenter call read this field.
     */
    private var selectedCountry: CountryBean? = null

    // 输入理由时更新字数
    private var reasonWatcher:TextWatcher? = object : TextWatcher{
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // The counter shows the current length over a fixed 500, so 12 characters gives
            // "(12/500)" and a null sequence counts as 0.
            viewBinding?.tvCount?.text = StringUtils.format("(%d/%d)", s?.length ?: 0, 500)
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    override fun getView(): BaseView<*> = this

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.my_info_change_country).build(this)
    }

    /**
     * If no user is cached, the current-country row keeps its layout defaults, but the rules hint
     * is always filled in.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        val user = CacheManager.getInstance().user
        viewBinding.apply {
            if (user != null) {
                Glide.with(this@ChangeMoreCountryActivity)
                    .load(user.country_url)
                    .into(flagCurrent)
                nameCurrent.text = user.country
            }
            tvHint.text = buildHintText()
        }
    }

    override fun onEvent() {
       viewBinding.apply {
           // The watcher added here is removed again in onDestroy.
           etReason.addTextChangedListener(reasonWatcher)
           viewSelect.setOnClickListener { openCountrySelect(it) }
           btnApply.setOnClickListener { onApplyClick(it) }
       }
    }

    /**
     * Asks the picker for a result with isChangeArea set to true. The answer is matched by
     * REQ_CODE_SELECT_COUNTRY in onActivityResult.
     */
    private fun openCountrySelect(view: View?) {
        val intent = Intent(this, CountrySelectActivity::class.java)
        intent.putExtra("isChangeArea", true)
        startActivityForResult(intent, REQ_CODE_SELECT_COUNTRY)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed while the field still holds the same instance that was added,
        // and only then is the field cleared.
        viewBinding?.etReason?.removeTextChangedListener(reasonWatcher)
        reasonWatcher = null
    }

    /**
     * 展示选择的国家
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results from this request code are handled. A cancel keeps any earlier selection
        // and its views unchanged.
        if (requestCode == REQ_CODE_SELECT_COUNTRY && resultCode == Activity.RESULT_OK) {
            try {
                // The safe cast gives null when the extra is missing or is not a CountryBean, and
                // then nothing changes. Any exception thrown while reading is swallowed.
                val country = data?.getSerializableExtra("country") as? CountryBean
                if (country != null) {
                    selectedCountry = country
                    viewBinding.apply {
                        // The selected flag becomes visible only once a country has been picked.
                        flagSelect.visibility = View.VISIBLE
                        Glide.with(this@ChangeMoreCountryActivity)
                            .load(country.countryFlag)
                            .into(flagSelect)
                        nameSelect.text = country.name
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The checks run in order: a selected country first, then a reason. The first failure shows a
     * toast and returns before any dialog opens. A reason of only spaces passes, because
     * TextUtils.isEmpty only tests for length zero.
     */
    private fun onApplyClick(view: View?) {
        KeyboardUtils.hideKeyboard(this)
        val countryBean = selectedCountry
        if (countryBean == null) {
            ToastUtils.show(this, R.string.user_edit_country_hint)
            return
        }
        val reason = viewBinding.etReason.editableText
        if (TextUtils.isEmpty(reason?.toString())) {
            ToastUtils.show(this, R.string.enter_reason_hint)
            return
        }
        showConfirmDialog(countryBean)
    }

    /**
     * Builds the dialog from a freshly inflated layout. It carries the same hint text as the
     * screen, the cached user's country on one side and countryBean on the other. The medal list
     * in that layout is hidden.
     */
    private fun showConfirmDialog(countryBean: CountryBean) {
        val inflate = View.inflate(this, R.layout.dialog_country_change_view, null)
       val confirmDialog = ConfirmDialog.Builder()
            .setContentView(inflate)
            .setCanceledOnTouchOutside(false)
            .setWidth(DensityUtils.dp2px(300f))
            .build(this)
        val hintTv = inflate.findViewById<TextView>(R.id.tv_hint)
        hintTv.setTextColor(ResourceUtils.getColor(R.color.text_hint))
        hintTv.textSize = 11F
        hintTv.text = buildHintText()
        val curCountryNameTv = inflate.findViewById<TextView>(R.id.tv_country_cur)
        val changeCountryNameTv =
            inflate.findViewById<TextView>(R.id.tv_country_change)
        val curCountryFlagIv =
            inflate.findViewById<ImageView>(R.id.img_country_cur)
        val countryChangeFlagIv =
            inflate.findViewById<ImageView>(R.id.img_country_change)
        val curRecycle = inflate.findViewById<RecyclerView>(R.id.medal_recycler)
        // 这里隐藏勋章列表
        curRecycle.visibility = View.GONE
        val userInfo = CacheManager.getInstance().user
        if (userInfo != null) {
            curCountryNameTv.text = userInfo.country
            Glide.with(this).load(userInfo.country_url).into(curCountryFlagIv)
        }
        changeCountryNameTv.text = countryBean.name
        Glide.with(this).load(countryBean.countryFlag).into(countryChangeFlagIv)
        // The confirm button does not dismiss on its own. Its handler shows the HUD, reads the
        // reason at tap time, and calls the presenter with the selectedCountry field rather than
        // the parameter. It then closes the dialog, and the HUD stays up until the presenter calls
        // back.
        confirmDialog.setConfirmResNoDismissButton(R.string.confirm_to_change
        ) {
            showHUD(R.string.loading)
            val reason = viewBinding?.etReason?.editableText?.toString()
            mPresenter?.apply(selectedCountry, reason)
            confirmDialog.dismiss()
        }
        confirmDialog.show()
    }

    /**
     * The result is a rules title, two rule lines and a blank line, followed by the warning
     * heading and the fourth hint line as one colored block.
     */
    private fun buildHintText(): SpannableStringBuilder {
        val spannedBuilder = SpannableStringBuilder()
        // 规则
        spannedBuilder.append(getString(R.string.rules) + "\n")
        spannedBuilder.append(getString(R.string.my_info_change_area_hint2) + "\n")
        spannedBuilder.append(getString(R.string.my_info_change_area_hint3) + "\n\n")
        // 警告 warning!
        val bWarning =
            SpannableStringBuilder(
                getString(R.string.warning_hint)
                    .toString() + "\n" + getString(R.string.my_info_change_area_hint4)
            )
        // The span covers the whole warning block, from 0 to its length, so both lines are
        // colored. It is set before appending, so it carries into spannedBuilder at shifted
        // offsets.
        bWarning.setSpan(
            ForegroundColorSpan(Color.parseColor("#b478ff")),
            0,
            bWarning.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannedBuilder.append(bWarning)
        return spannedBuilder
    }


    /**
     * Resets MineFragment.lastUserDetailTime to 0, dismisses the same way as the error path, and
     * closes the screen.
     */
    override fun applySuccess(data: CountryBean) {
        ToastUtils.show(this, R.string.action_success_tips)
        MineFragment.lastUserDetailTime = 0L
        dismiss()
        finish()
    }

    /**
     * Dismisses first and then shows the message. The activity stays open, so the user can confirm
     * again.
     */
    override fun showErrorWithStatus(msg: String?) {
        dismiss()
        ToastUtils.show(this, msg)
    }

    companion object {
        /**
         * Used only to start the picker and to match its result.
         */
        private const val REQ_CODE_SELECT_COUNTRY = 0x1101
    }

}
