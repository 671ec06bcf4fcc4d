/*
 * Hosts a bundled HTML verification page in a bridge WebView and returns the code the page
 * produces. initView inflates the layout, enables JavaScript and local file access, and registers
 * the "getSlideData" handler. showWithCallback shows the dialog, stores the listener and loads the
 * page with the user's language as a query parameter. Non-empty data from the page is saved to
 * CommonParamsMapUtils.SMS_VERIFY_CODE and passed to the listener. dismiss unregisters the
 * handler, turns JavaScript off, destroys the WebView and drops the listener.
 */
package dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.lorvofen.liaoba.common.jsbridge.DefaultHandler
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R
import app.util.UserHelper
import toast.ToastUtils

class SmsVerifyDialog(context: Context) :
    BasePickerDialog<BaseModel, BasePresenter<*, *>>(context) {

    private var webView: BridgeWebView? = null
    private var cancelView: View? = null
    private var listener: ((String) -> Unit)? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.view_sms_verify_dialog, contentContainer)
        // When contentView is null, webView stays null and every later webView?.run block is
        // skipped.
        if (contentView != null) {
            webView = contentView.findViewById<BridgeWebView>(R.id.webView)
            cancelView = contentView.findViewById(R.id.cancel)
        }
        webView?.run {
            settings?.run {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = true
            }
            setDefaultHandler(DefaultHandler())

            // The verification page reports its result through this bridge handler
            registerHandler("getSlideData") { data, callback ->
                if (!TextUtils.isEmpty(data)) {
                    ToastUtils.log("sms_verify= ", data)
                    CommonParamsMapUtils.SMS_VERIFY_CODE=data
                    listener?.invoke(data!!)
                }
                dismiss()
            }
        }
    }

    override fun bindListeners() {
        cancelView?.setOnClickListener {
            dismiss()
        }
    }

    fun showWithCallback(listener: (String) -> Unit) {
        super.show()
        // The listener is set before loadUrl, so the page cannot call the handler before a
        // receiver exists.
        this.listener = listener
        webView?.run {
            loadUrl("file:android_asset/sms_verify/verify.html?language=" + UserHelper.getLanguage2())
        }
    }

    override fun dismiss() {
        super.dismiss()
        webView?.run {
            unregisterHandler("getSlideData")
            settings.javaScriptEnabled = false
            clearHistory()
            removeAllViews()
            webChromeClient = null
            destroy()
        }
        // Dropping the listener stops this dialog from holding the caller's lambda after it
        // closes.
        listener = null
    }

    override fun initOptions() {
        mPickerOptions.apply {
            cancelOnTouchOutside = false
            dialogStyle = R.style.chat_room_dialog_normal
            gravity = Gravity.CENTER
        }
        animGravity = Gravity.CENTER
    }

    override fun getBaseView(): BaseView<*>? {
        return null
    }
}
