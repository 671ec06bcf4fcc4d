/*
 * Lets the user create a new topic or edit an existing one by collecting a title, an introduction,
 * a category, a cover image and a set of regions. A "topicData" bean in the intent switches the
 * screen to edit mode and prefills the fields. Region choices are held in the isSelected flags of
 * the BannedType list from ConfigData and flattened into comma-separated regionIds and
 * regionNames. Every input change goes through updateCreateButton, which enables the submit button
 * only when isFormValid passes. Submitting with a newly picked image first calls the presenter's
 * uploadPhoto, and the view's uploadPhoto(image) override then sends modifyTopic or createTopic.
 */
package com.lorvofen.liaoba.view.community.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.BannedType
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.common.widget.DividerItemDecoration
import com.lorvofen.liaoba.databinding.ActivityTopicCreateBinding
import com.lorvofen.liaoba.model.community.TopicListLogic
import com.lorvofen.liaoba.presenter.community.impl.TopicCreatePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.TopicListContract
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity
import app.ui.dialog.ConfirmDialog
import app.format.ConfigData
import app.util.DensityUtils
import app.util.NameInputFilter
import app.util.StringUtils
import app.util.UserHelper
import com.turtalk.ziya.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import toast.ToastUtils
import media.LocalMediaPathResolver
import picker.MediaPicker
class TopicCreateActivity :
    ModelVBPictureSelectorActivity<ActivityTopicCreateBinding, TopicListLogic, TopicCreatePresenterImp>(),
    TopicListContract.CreateView, View.OnClickListener {

    /**
     * Attached only to the introduction field; it refreshes the character counter and re-validates
     * the form on each edit.
     */
    private val textCountWatcher = TextCountWatcher()

    /**
     * Attached only to the title field; it re-validates the form on each edit.
     */
    private val buttonStateWatcher = ButtonStateWatcher()

    /**
     * Non-null only in edit mode. Its id and existing image are reused on submit, and it switches
     * uploadPhoto from createTopic to modifyTopic.
     */
    private var topicBean: TopicBean? = null

    /**
     * Holds the ids of the selected regions, comma-separated, e.g. "4,9"; after a dialog confirm
     * it has no trailing comma. It is sent to the presenter as is.
     */
    private var regionIds: String = ""

    /**
     * Holds the display names of the selected regions, always with a trailing comma, which
     * showRegionText strips before display.
     */
    private var regionNames: String = ""

    /**
     * Built lazily on the first open and reused, so the adapter and its selection flags survive
     * between openings.
     */
    private var pickerDialog: ConfirmDialog? = null

    /**
     * Local path of a newly picked image. A non-null value means submit must upload the image
     * before creating or modifying.
     */
    private var imagePath: String? = null

    /**
     * Holds the list returned by ConfigData.getBannedRegions(); its isSelected flags are the
     * working selection state for the region dialog.
     */
    private var regions: MutableList<BannedType>? = null

    private var cateList: ArrayList<TopicCateBean>? = null

    /**
     * 0 means no category is chosen, and isFormValid then keeps the submit button disabled.
     */
    private var cateId: Int = 0

    /**
     * The category the screen opened with; modifyTopic receives it alongside the possibly changed
     * cateId.
     */
    private var initialCateId: Int = 0

    override fun getView(): BaseView<*> = this

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder().setTitle(R.string.topic_create).build(this)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        topicBean = intent.getParcelableExtra("topicData")
        cateList = intent.getParcelableArrayListExtra("topicCateData")
        cateId = intent.getIntExtra("topicCateId", 0)
        initialCateId = cateId
        val topicCateName = intent.getStringExtra("topicCateName")
        // Edit mode: copies the topic's regions, text and cover into the form and relabels the
        // submit button.
        topicBean?.let { topic ->
            regionIds = topic.region!!
            viewBinding.editTitle.setText(topic.title)
            viewBinding.editDesc.setText(topic.introduce)
            // Loads the existing cover only when the stored image string is non-empty.
            if (topic.image != "") {
                Glide.with(this)
                    .load(topic.image)
                    .into(viewBinding.imageCreate)
            }
            viewBinding.textCate.setContent(topicCateName)
            viewBinding.btnCreate.setText(R.string.edit)
        }
        val regionList = ConfigData.getBannedRegions()
        // Marks each region whose id appears in regionIds and collects its name. For example,
        // regionIds "2,5" with regions 2 = A and 5 = B gives regionNames "A,B,", which is
        // displayed as "A,B".
        regionList?.let { list ->
            if (regionIds.isNotEmpty()) {
                list.forEach { region ->
                    if (regionIds.split(",").contains(region.id)) {
                        region.isSelected = true
                        regionNames = regionNames + region.content + ","
                    }
                }
                showRegionText(regionNames)
            }
        }
        // Stored even when null; showRegionDialog then builds no dialog, so the region picker does
        // nothing.
        this.regions = regionList
        // In edit mode with title, introduction, category and cover already present, the button
        // starts enabled.
        updateCreateButton()
    }

    override fun onEvent() {
        // 标题和简介共用同一组过滤器
        val filters = arrayOf<InputFilter>(NameInputFilter())
        // The same filter array instance is assigned to both fields.
        viewBinding.editTitle.filters = filters
        viewBinding.editDesc.filters = filters
        viewBinding.editTitle.addTextChangedListener(buttonStateWatcher)
        viewBinding.editDesc.addTextChangedListener(textCountWatcher)
        viewBinding.imageCreate.setOnClickListener(this)
        viewBinding.btnCreate.setOnClickListener(this)
        viewBinding.textCountry.setOnClickListener(this)
        viewBinding.textCate.setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (data == null) {
            return
        }
        // 0x1002 is the request code used below when launching TopicCateSelectActivity. A missing
        // id extra yields 0, which disables the button.
        if (requestCode == 0x1002) {
            cateId = data.getIntExtra("topicCateId", 0)
            val topicCateName = data.getStringExtra("topicCateName")
            viewBinding.textCate.setContent(topicCateName ?: "")
            updateCreateButton()
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_create -> {
                openImagePicker()

            }
            R.id.btn_create -> {
                // A newly picked image must be uploaded first; the uploadPhoto(image) callback
                // below finishes the create or modify.
                if (imagePath != null) {
                    showHUD(getString(R.string.loading))
                    mPresenter?.uploadPhoto(imagePath!!)
                } else {
                    // With no new image, only edit mode with a non-empty existing cover submits
                    // directly. In create mode nothing is sent here, and isFormValid already keeps
                    // the button disabled in that case.
                    topicBean?.let { topic ->
                        if (topic.image!!.isNotEmpty()) {
                            showHUD(getString(R.string.loading))
                            mPresenter?.modifyTopic(
                                topic.id,
                                topic.image!!,
                                viewBinding.editTitle.editableText.toString(),
                                viewBinding.editDesc.editableText.toString(),
                                regionIds,
                                cateId,
                                initialCateId
                            )
                        }
                    }
                }
            }
            R.id.text_country -> {
                showRegionDialog()
            }
            R.id.text_cate -> {
                val intent = Intent(this, TopicCateSelectActivity::class.java)
                intent.putParcelableArrayListExtra("topicCateData", cateList)
                intent.putExtra("topicCateId", cateId)
                // The current category list and selection are passed along so the picker can show
                // them; the result returns under the same request code.
                startActivityForResult(intent, 0x1002)
            }
        }
    }

    /**
     * Receives the uploaded image reference. In edit mode it modifies the topic and returns early;
     * otherwise it creates a new topic, passing whether the user is a super admin.
     */
    override fun uploadPhoto(image: String) {
        topicBean?.let { topic ->
            mPresenter?.modifyTopic(
                topic.id,
                image,
                viewBinding.editTitle.editableText.toString(),
                viewBinding.editDesc.editableText.toString(),
                regionIds,
                cateId,
                initialCateId
            )
            return
        }
        mPresenter?.createTopic(
            image,
            viewBinding.editTitle.editableText.toString(),
            viewBinding.editDesc.editableText.toString(),
            regionIds,
            cateId,
            UserHelper.isSuperAdmin()
        )
    }

    override fun onPictureSelectorImagesResult(result: List<LocalMedia>) {
        // Only the first selected item is used.
        if (result.isEmpty()) {
            return
        }
        // Resolves the path on the IO dispatcher, then switches to Main so imagePath, the preview
        // and the button state update together on the UI thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val resolvedPath = LocalMediaPathResolver.resolve(result[0]).path
            withContext(Dispatchers.Main) {
                imagePath = resolvedPath
                Glide.with(this@TopicCreateActivity)
                    .load(imagePath)
                    .into(viewBinding.imageCreate)
                updateCreateButton()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 0x1101 is handled. The picker is retried when the first permission is
        // granted; otherwise a storage hint toast is shown.
        if (requestCode != 0x1101) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openImagePicker()
        } else {
            ToastUtils.show(this, R.string.permission_apply_sd_card_hint)
        }
    }

    /**
     * Success callback: it hides the HUD and finishes with RESULT_OK so the caller can refresh.
     */
    override fun createTopic() {
        dismiss()
        setResult(RESULT_OK)
        finish()
    }

    override fun showErrorWithStatus(msg: String) {
        dismiss()
        ToastUtils.show(this, msg)
    }

    override fun onDestroy() {
        // Both watchers are detached before the views go away.
        viewBinding.editTitle.removeTextChangedListener(buttonStateWatcher)
        viewBinding.editDesc.removeTextChangedListener(textCountWatcher)
        super.onDestroy()
    }

    private fun openImagePicker() {
        val config = MediaPicker.Builder()
            .setShowCamera(true)
            .setCrop(true)
            .build()
        openGallery(config)
    }

    private fun showRegionDialog() {
        if (pickerDialog == null) {
            val dialogView = LayoutInflater.from(this)
                .inflate(R.layout.view_dialog_topic_region, null)
            val recyclerView = dialogView.findViewById<RecyclerView>(R.id.recycler)
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    this, R.color.proportion_unselected, DensityUtils.dp2px(1F), 0
                )
            )
            // When regions is null, pickerDialog stays null and the show call below is a no-op.
            regions?.let { data ->
                val adapter = RegionAdapter(data)
                recyclerView.adapter = adapter
                // Toggling only flips the shared item flag; regionIds and regionNames change only
                // on confirm.
                adapter.setOnItemClickListener { _, _, position ->
                    val item = adapter.getItem(position)
                    item.isSelected = !item.isSelected
                    adapter.notifyItemChanged(position)
                }
                pickerDialog = ConfirmDialog.Builder()
                    .setContentView(dialogView)
                    .setCancelVisible(true)
                    .setConfirmResButton(R.string.sure) {
                        // Rebuilds both strings from the flags. For example, selected ids 4 and 9
                        // build "4,9," and are trimmed to "4,9". regionNames keeps its trailing
                        // comma for showRegionText.
                        regionIds = ""
                        regionNames = ""
                        adapter.data.forEach { region ->
                            if (region.isSelected) {
                                regionIds += region.id + ","
                                regionNames += region.content + ","
                            }
                        }
                        if (regionIds.isNotEmpty()) {
                            regionIds = regionIds.substring(0, regionIds.length - 1)
                        }
                        showRegionText(regionNames)
                        updateCreateButton()
                    }.build(this)
            }
        }
        pickerDialog?.show()
    }

    /**
     * Drops the last character, which is expected to be the trailing comma; an empty string shows
     * empty.
     */
    private fun showRegionText(content: String) {
        viewBinding.textCountry.setContent(
            if (content.isNotEmpty()) {
                content.substring(0, content.length - 1)
            } else {
                ""
            }
        )
    }

    private fun updateCreateButton() {
        viewBinding.btnCreate.isEnabled = isFormValid()
    }

    /**
     * Valid only when the title and introduction are non-empty, a category is chosen, and there is
     * either an existing cover or a newly picked image.
     */
    private fun isFormValid(): Boolean {
        if (viewBinding.editTitle.editableText.toString().isEmpty()) {
            return false
        }
        if (viewBinding.editDesc.editableText.toString().isEmpty()) {
            return false
        }
        if (cateId == 0) {
            return false
        }
        if (topicBean?.image.isNullOrEmpty() && imagePath == null) {
            return false
        }
        return true
    }

    private inner class TextCountWatcher : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                // Shows the current length against 500, e.g. "12/500". The 500 is only displayed
                // here, not enforced.
                viewBinding.textCount.text = StringUtils.format("%d/%d", it.length, 500)
                updateCreateButton()
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
    }

    private inner class ButtonStateWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateCreateButton()
        }
    }
}
