/*
 * Lets the user choose a poster template from a two-column grid, or an image from the gallery,
 * then returns the choice to the caller with RESULT_OK and finishes. A template tap returns its
 * "position". A gallery image returns "path" with position -1, so the caller can tell the two
 * cases apart. Template images come from the "images" string array extra.
 */
package com.lorvofen.liaoba.view.main.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration;
import com.lorvofen.liaoba.databinding.FragmentRecyclerViewBinding;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.turtalk.ziya.R;

import app.util.DensityUtils;

import poster.PosterAdapter;

import toast.ToastUtils;

import picker.MediaPicker;
/**
 * @Description: 海报列表
 */
public class PosterListActivity extends ModelVBPictureSelectorActivity<FragmentRecyclerViewBinding, BaseModel, BasePresenter<?, ?>> {

    /**
     * Created in onInitView, and onEvent registers its selection listener, so onInitView has to
     * run first.
     */
    PosterAdapter posterAdapter;

    @Override
    protected BaseView getView() {
        // No presenter view is supplied; this screen works only from intent data and the picker.
        return null;
    }

    @Override
    protected void onEvent() {
        posterAdapter.setOnPosterSelectedListener(this::onPosterSelected);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }

        viewBinding.refreshLayout.setBackgroundColor(Color.WHITE);
        // Pull-to-refresh is turned off because the list is fixed by the extra.
        viewBinding.refreshLayout.setEnableRefresh(false);

        // radius is passed as both arguments of SpaceItemDecoration and also sets the list margins
        // below.
        int radius = DensityUtils.dp2px(this, 8.0F);
        int padding = DensityUtils.dp2px(this, 15.0F);


        viewBinding.recyclerFragment.setLayoutManager(new GridLayoutManager(this, 2));
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(radius, radius);
        viewBinding.recyclerFragment.addItemDecoration(spaceItemDecoration);

        posterAdapter = new PosterAdapter(this);

        viewBinding.recyclerFragment.setAdapter(posterAdapter);

        // The margins and images apply only when the caller supplied "images"; otherwise the grid
        // stays empty.
        if (intent.getStringArrayExtra("images") != null) {
            SmartRefreshLayout.LayoutParams layoutParams = (SmartRefreshLayout.LayoutParams) viewBinding.recyclerFragment.getLayoutParams();
            // Example at density 3: 8dp is 24 px, which gives 12 px at the top and bottom. The
            // right margin is 24/8*7 = 21 px, since the division happens first. The left margin
            // uses the 15dp padding, 45 px.
            layoutParams.setMargins(padding, radius / 2, radius / 8 * 7, radius / 2);
            posterAdapter.setImages(intent.getStringArrayExtra("images"));
            posterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPictureSelectorImageResult(String imagePath) {
        Intent intent = new Intent();
        intent.putExtra("position", -1);
        intent.putExtra("path", imagePath);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 4 reopens the gallery after the first permission is granted, cropping to
        // 690 by 760; a denial shows a hint toast instead.
        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery(new MediaPicker.Builder().setCropSize(690, 760).build());
            } else {
                ToastUtils.show(this, R.string.permission_apply_sd_card_hint);
            }
        }
    }

    /**
     * url is not returned; only position identifies the chosen template.
     */
    private void onPosterSelected(String url, int position) {
        Intent intent = new Intent();
        intent.putExtra("position", position);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected CommonToolbar setToolbar() {
        return new CommonToolbar.Builder()
                .setTitle(R.string.poster_template)
                .showImageRight(R.drawable.icon_pic, this::onSelectImageClick)
                .build(this);
    }

    /**
     * Reached from the toolbar icon; crops the picked image to 690 by 394.
     */
    private void pickPosterImage() {
        openGallery(new MediaPicker.Builder().setCropSize(690, 394).build());
    }

    private void onSelectImageClick(View v) {
        pickPosterImage();
    }
}
