package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.FingerGuessingVsDialogContract

/** The presenter of the rock-paper-scissors result card; the card only shows what it is given. */
class FingerGuessingVsPresenterImp : BasePresenter<FingerGuessingVsDialogContract.View, BaseModel>()
