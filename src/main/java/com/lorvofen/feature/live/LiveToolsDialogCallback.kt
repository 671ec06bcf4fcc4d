/*
 * Carries out the tools dialog's choices for a ChatLiveFragment. Camera, mic and video toggles go
 * to the application's RTC engine and are also recorded in the fragment's view model. The
 * high-classify flag is only recorded. The remaining choices are forwarded to the hosting activity
 * when it is an EventController.
 */
package com.lorvofen.feature.live

import com.lorvofen.feature.live.callback.EventController
import com.lorvofen.feature.live.dialog.LiveToolsDialog
import com.lorvofen.liaoba.common.base.BaseApplication

/**
 * The live tools applied for the fragment's room: the engine's camera, mic and video, the settings
 * kept in the view model, and the screens the hosting activity opens.
 */
class LiveToolsDialogCallback(private val fragment: ChatLiveFragment) : LiveToolsDialog.LiveToolsListener {

    private val controller: EventController?
        get() = fragment.activity as? EventController

    private val engine
        get() = BaseApplication.instance.appComponent.rtcEngine

    override fun switchCamera() {
        engine.switchCamera()
        // Flips the stored facing instead of reading it from the engine, so it stays correct only
        // if every camera switch passes through here.
        fragment.mLiveViewModel.mIsFrontCamera = !fragment.mLiveViewModel.mIsFrontCamera
    }

    override fun switchMic(micOn: Boolean) {
        fragment.mLiveViewModel.mMicOn = micOn
        engine.muteLocalAudioStream(!micOn)
    }

    override fun switchVideo(cameraOn: Boolean) {
        fragment.mLiveViewModel.mCameraOn = cameraOn
        engine.enableLocalVideo(cameraOn)
        engine.muteLocalVideoStream(!cameraOn)
    }

    override fun switchHighClassify(highClassifyOff: Boolean) {
        fragment.mLiveViewModel.mHighClassifyOff = highClassifyOff
    }

    override fun openMusic() {
        controller?.onMusicOpen()
    }

    override fun switchStream() {
        controller?.switchStream()
    }

    override fun openBlockList() {
        controller?.clickBlockList()
    }

    override fun openAnnounce() {
        controller?.clickAnnounce()
    }
}
