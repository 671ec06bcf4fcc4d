package com.lorvofen.liaoba.model.chatRoom

import com.lorvofen.base.base.BaseModel

/** The model of the rock-paper-scissors result card, which makes no requests. */
class FingerGuessingVsLogic : BaseModel
