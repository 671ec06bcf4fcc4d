/*
 * Shows the app's About screen and turns each row's tap into a navigation. onInit fills in the
 * launcher icon and the "name V<version>" label, and shows the anchor-center row only when the
 * cached user_is_anchor flag is true. It then wires the rows to open H5 pages in WebViewActivity,
 * open the app market, start the network test, or ask the view model to check for a new version.
 * createObserver listens to the view model's pending events. For event code 1 it tries to open the
 * payload URL in an external app, and if that fails it opens the page in-app, copies the URL to
 * the clipboard and shows a toast.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ActivityAboutBinding
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.turtalk.ziya.R
import app.util.ResourceUtils
import app.util.StringUtils
import app.util.UserHelper
import app.home.chatroom.MainViewModel

class AboutActivity : ModelMVVMActivity<ActivityAboutBinding, MainViewModel>() {

    override fun createObserver() {
        super.createObserver()
        // Only events whose first element is 1 are handled here. The second element is turned into
        // a string and parsed as a URI, and all other event codes are ignored.
        viewModel.getPendingEvents().observe(this) {
            if (it.first == 1) {
                val name = it.second.toString()
                var intent = Intent(Intent.ACTION_VIEW, Uri.parse(name))
                // startActivity throws when no installed app can handle ACTION_VIEW for this URI.
                // The catch then opens the same address inside the app instead.
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    //以网页方式打开(WebViewActivity)
                    WebViewActivity.start(this, name)
                    //复制官网地址到系统剪切板
                    UserHelper.copyToClipboard(applicationContext, name)
                    viewModel.showToast(R.string.copy_official_web_success)
                }
            }
        }
    }

    /**
     * 初始化
     */
    override fun onInit() {
        val drawable = ResourceUtils.getDrawable(R.mipmap.ic_launcher)
        binding.iconApp.setImageDrawable(drawable)
        // Builds a label such as "<app name> V1.11.0" from the string resource and the version
        // literal passed here.
        binding.appVersion.text = StringUtils.format(
            "%s V%s",
            getString(R.string.app_name),
            "1.11.0"
        )

        // A missing user_is_anchor value reads as false, so the anchor-center row is hidden unless
        // the flag was cached as true.
        binding.anchorCenter.visibility = if (UserHelper.getBoolean(
                "user_is_anchor",
                false
            )
        ) View.VISIBLE else View.GONE

        //用户    用户使用规则
        binding.userRule.setOnClickListener {
            // The three policy rows share one title string and differ only in the H5 URL passed.
            WebViewActivity.startWithTitle(
                this,
                H5constant.URL_PRIVACY_TEAMS_OF_SERVICE,
                getString(R.string.chose_login_rule_text)
            )
        }

        // 权限和隐私设置
        binding.permissionRule.setOnClickListener {
            WebViewActivity.startWithTitle(
                this,
                H5constant.URL_POLICY_USER_PRIVACY,
                getString(R.string.chose_login_rule_text)
            )
        }

        //版权侵权申诉处理
        binding.copyrightRule.setOnClickListener {
            WebViewActivity.startWithTitle(
                this,
                H5constant.URL_POLICY_COPYRIGHT,
                getString(R.string.chose_login_rule_text)
            )
        }

        //社区守则(用户违规行为处理方案守则)
        binding.communityRule.setOnClickListener {
            // Unlike the policy rows, this URL is read from UserHelper at click time and opened
            // through a different WebViewActivity entry point.
            WebViewActivity.startWithoutTitleReset(
                this,
                UserHelper.getResponsibilityUrl(),
                getString(R.string.violation_management_rules)
            )
        }

        //App官方网站(URL_APP_OFFICIAL_WEB)
        binding.officialWeb.setOnClickListener {
            WebViewActivity.start(this, H5constant.URL_APP_OFFICIAL_WEB)
        }


        //给应用商店评分
        binding.rateUs.setOnClickListener {
            // Uses the application instance as the context rather than this activity.
            UserHelper.openMarket(BaseApplication.instance)
        }


        // 主播中心（URL_ANCHOR_DETAIL）
        binding.anchorCenter.setOnClickListener {
            WebViewActivity.start(this, H5constant.URL_ANCHOR_DETAIL)
        }

        //网络测试
        binding.netTest.setOnClickListener {
            startActivity(Intent(this, NetworkTestActivity::class.java))
        }

        //检查新版本
        binding.checkVersion.setOnClickListener {
            viewModel.checkNewVersion()
        }
    }

    /**
     * 设置标题信息
     */
    override fun setToolbar(): CommonToolbar {
        // Turns off isShowBroadcast for this screen as part of building the toolbar.
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(R.string.about)
            .build(this)
    }
}
