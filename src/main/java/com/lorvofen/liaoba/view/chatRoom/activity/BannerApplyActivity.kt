/*
 * Builds the form in code, with no layout file. A picked picture is copied into the cache and
 * shown. On submit the eight trimmed texts and the file are checked and the button is disabled.
 * The upload's address then feeds the application call, and the results come back on the main
 * thread. onDestroy clears the pending request.
 */
package com.lorvofen.liaoba.view.chatRoom.activity

import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.util.DensityUtils
import com.lorvofen.liaoba.model.chatRoom.BannerApplyLogic
import com.turtalk.ziya.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import toast.ToastUtils
import java.io.File

/**
 * The form a room (its "room_id" extra) applies for a home banner with: the banner picture, the
 * dates it runs and the texts and contacts shown with it. The picture is uploaded first, then the
 * application is sent with its address; success closes the screen.
 */
class BannerApplyActivity : AppCompatActivity() {

    /**
     * Holds the submit request so it can be cleared when the activity is destroyed.
     */
    private val disposables = CompositeDisposable()
    private val logic = BannerApplyLogic()
    /**
     * Null until a picture is picked; submit refuses to send while it is null.
     */
    private var imageFile: File? = null
    private lateinit var imageView: ImageView

    /**
     * This is a property initializer because result launchers must be registered before the
     * activity starts. A cancelled pick gives a null uri and changes nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri ?: return@registerForActivityResult
        // The uploader takes a file path, so the picked picture is copied into the cache first.
        val file = File(cacheDir, "banner_apply_image")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        // The cache name is fixed, so a later pick overwrites the earlier copy.
        imageFile = file
        imageView.setImageURI(Uri.fromFile(file))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.banner_apply_title)
        val padding = DensityUtils.dp2px(this, 16f)
        val form = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        imageView = ImageView(this).apply {
            setImageResource(R.drawable.default_banner)
            adjustViewBounds = true
        }
        form.addView(imageView)
        form.addView(Button(this).apply {
            setText(R.string.banner_apply_image)
            setOnClickListener { pickImage.launch("image/*") }
        })
        // The order of these fields is the order of texts at submit, whose indexes 0 to 7 become
        // applyBanner's arguments in turn.
        val begin = field(form, R.string.banner_apply_begin, InputType.TYPE_CLASS_DATETIME)
        val end = field(form, R.string.banner_apply_end, InputType.TYPE_CLASS_DATETIME)
        val roomName = field(form, R.string.banner_apply_room_name, InputType.TYPE_CLASS_TEXT)
        val desc = field(form, R.string.banner_apply_desc, InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        val bannerTitle = field(form, R.string.banner_apply_banner_title, InputType.TYPE_CLASS_TEXT)
        val contact = field(form, R.string.banner_apply_contact, InputType.TYPE_CLASS_TEXT)
        val phone = field(form, R.string.banner_apply_phone, InputType.TYPE_CLASS_PHONE)
        val tel = field(form, R.string.banner_apply_tel, InputType.TYPE_CLASS_PHONE)
        val submit = Button(this).apply { setText(R.string.banner_apply_submit) }
        form.addView(submit)
        setContentView(ScrollView(this).apply { addView(form) })

        // Null when the intent has no room_id extra; it is passed on unchanged.
        val roomId = intent.getStringExtra("room_id")
        submit.setOnClickListener {
            val file = imageFile
            val texts = listOf(begin, end, roomName, desc, bannerTitle, contact, phone, tel).map { it.text.toString().trim() }
            // Trimming makes a field of only spaces count as empty, so it blocks submission just
            // like a blank field.
            if (file == null || texts.any { it.isEmpty() }) {
                ToastUtils.show(this, R.string.banner_apply_missing)
                return@setOnClickListener
            }
            // Disabled so a second tap cannot send again while the request runs. Only the error
            // path re-enables it, because success closes the screen.
            submit.isEnabled = false
            // flatMap runs applyBanner with the address the upload emits. If the upload fails, the
            // application is never sent and the error callback runs.
            disposables.add(
                logic.uploadImage(file.absolutePath)
                    .flatMap { url -> logic.applyBanner(roomId, url, texts[0], texts[1], texts[2], texts[3], texts[4], texts[5], texts[6], texts[7]) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        ToastUtils.show(this, R.string.action_success_tips)
                        finish()
                    }, { error ->
                        submit.isEnabled = true
                        ToastUtils.show(this, error.message)
                    })
            )
        }
    }

    /**
     * Each EditText is added to the form as soon as it is created, so the fields appear in the
     * order of these calls.
     */
    private fun field(form: LinearLayout, hint: Int, type: Int): EditText =
        EditText(this).apply {
            setHint(hint)
            inputType = type
            form.addView(this)
        }

    /**
     * Clearing disposes the pending request, so its callbacks do not run on a destroyed activity.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
