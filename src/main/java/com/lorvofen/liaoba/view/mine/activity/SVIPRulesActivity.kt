/*
 * Fills the SVIP rules screen by joining string resources into each content TextView, some of them
 * formatted with hard-coded amounts. Each amount goes through
 * NumberFormatter.formatCompactTenThousand before StringUtils.format places it into the resource
 * template. There is no data loading: getView returns null and onEvent does nothing, so all text
 * is fixed in onInitView.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.os.Bundle
import app.format.NumberFormatter
import app.util.StringUtils
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.databinding.ActivitySvipRulesBinding
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.turtalk.ziya.R

class SVIPRulesActivity : ModelVBActivity<ActivitySvipRulesBinding, BaseModel, BasePresenter<*, *>>() {
    override fun getView(): BaseView<*>? {
        return null
    }

    override fun onEvent() {

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Plain concatenation of two resources; StringBuilder is a CharSequence, so it is assigned
        // straight to text.
        viewBinding.content11.text = StringBuilder()
            .append(getString(R.string.svip_rules_content1_1))
            .append(getString(R.string.svip_rules_content1_2))

        // The two formatted amounts fill the template's two placeholders in order.
        viewBinding.content23.text = StringBuilder()
            .append(getString(R.string.svip_rules_content2_3))
            .append(
                StringUtils.format(
                    R.string.svip_rules_content2_3_2,
                    NumberFormatter.formatCompactTenThousand(600000),
                    NumberFormatter.formatCompactTenThousand(8640000)
                )
            )

        // Same layout as content23, with a different template and second amount.
        viewBinding.content25.text = StringBuilder()
            .append(getString(R.string.svip_rules_content2_3))
            .append(
                StringUtils.format(R.string.svip_rules_content2_4_2,
                    NumberFormatter.formatCompactTenThousand(600000),
                    NumberFormatter.formatCompactTenThousand(700000)
                )
            )

        // The first template gets 1000000, 7640000 and the formula text for
        // 8640000-1000000=7640000. The second gets 19800000 and the formula for
        // 8640000-600000+11760000=19800000. A change to any of these constants must be repeated in
        // the matching formula, or the sums shown will no longer hold.
        viewBinding.content26.text = StringBuilder()
            .append(getString(R.string.svip_rules_content2_3))
            .append(
                StringUtils.format(R.string.svip_rules_content2_6,
                    NumberFormatter.formatCompactTenThousand(1000000),
                    NumberFormatter.formatCompactTenThousand(7640000),
                    StringUtils.format("%s-%s=%s",
                        NumberFormatter.formatCompactTenThousand(8640000),
                        NumberFormatter.formatCompactTenThousand(1000000),
                        NumberFormatter.formatCompactTenThousand(7640000)
                    )
                )
            ).append(
                StringUtils.format(
                    R.string.svip_rules_content2_6_2,
                    NumberFormatter.formatCompactTenThousand(19800000),
                    StringUtils.format("%s-%s+%s=%s",
                        NumberFormatter.formatCompactTenThousand(8640000),
                        NumberFormatter.formatCompactTenThousand(600000),
                        NumberFormatter.formatCompactTenThousand(11760000),
                        NumberFormatter.formatCompactTenThousand(19800000)
                    )
                )
            )

        viewBinding.content31.text = StringBuilder()
            .append(getString(R.string.svip_rules_content3_1))
            .append(getString(R.string.svip_rules_content3_1_2))

        // Built from three pieces: the shared content2_3 prefix, one amount in content3_4, then
        // two amounts in content3_4_2.
        viewBinding.content34.text = StringBuilder()
            .append(getString(R.string.svip_rules_content2_3))
            .append(
                StringUtils.format(
                    R.string.svip_rules_content3_4,
                    NumberFormatter.formatCompactTenThousand(7392000)
                )
            ).append(
                StringUtils.format(
                    R.string.svip_rules_content3_4_2,
                    NumberFormatter.formatCompactTenThousand(500000),
                    NumberFormatter.formatCompactTenThousand(600000)
                )
            )
    }

    /**
     * Broadcast display is turned off before the toolbar is built.
     */
    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder().setTitle(R.string.svip_rules).build(this)
    }
}
