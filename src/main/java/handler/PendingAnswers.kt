package handler

import com.lorvofen.liaoba.socket.bean.BaseBeanData
import response.BeanResponse

/**
 * Answer bookkeeping for tracked messages (Login, JoinRoom, JoinLiveHouse): the server echoes the
 * sent message's time in its answer, which marks that pending message done.
 */
class PendingAnswers {
    private val answered: MutableSet<String> = HashSet()

    fun answer(time: String) {
        synchronized(answered) { answered.add(time) }
    }

    /** Done once answered; resent after 5 s without an answer; given up after 30 s. */
    fun check(data: BaseBeanData): BeanResponse {
        synchronized(answered) {
            if (answered.remove(data.time)) return BeanResponse.REMOVE
        }
        val age = System.currentTimeMillis() - (data.time.toLongOrNull() ?: 0L)
        return when {
            age >= 30000L -> BeanResponse.REMOVE
            age >= 5000L -> BeanResponse.RESEND
            else -> BeanResponse.KEEP
        }
    }
}
