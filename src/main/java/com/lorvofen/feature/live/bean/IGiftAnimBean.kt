package com.lorvofen.feature.live.bean

/** A gift whose effect the live room plays (GiftAnimBean carries the gift). */
interface IGiftAnimBean
