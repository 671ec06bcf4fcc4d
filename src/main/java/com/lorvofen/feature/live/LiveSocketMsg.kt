package com.lorvofen.feature.live

import java.util.concurrent.atomic.AtomicLong

/** A chat frame as the live room's socket carries it (text, danmaku style and sender). */
data class LiveSocketMsg(
    val avatar: String?,
    val channel_id: String?,
    val chat_data_id: String?,
    val nickname: String?,
    val extra: String?,
    val timestamp: String?,
    val scene: String?,
    val content: String?,
    val style: String?,
    val status: String?,
    val seq_id: Long,
    val user_id: String?
)

private val seqId = AtomicLong(System.currentTimeMillis())

/** A sequence id for the next socket frame, unique within the process. */
fun nextSeqId(): Long = seqId.incrementAndGet()
