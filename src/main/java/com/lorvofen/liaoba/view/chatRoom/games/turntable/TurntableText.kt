package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean

/**
 * The room's knock-out wheel: its options sit on a [TurntableMainCommonView2]; each [spin] turns
 * the wheel to the next option of the result list given to [setResultAndStart], takes that option
 * off the wheel and reports it to [turnTableListener]. The last option left is the winner.
 */
class TurntableText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val wheel = TurntableMainCommonView2(context)

    /** The options still on the wheel. */
    val listData: MutableList<TurntableMainCommonView2.Item> = ArrayList()

    /** The ids still to be knocked out, in order. */
    private val results = ArrayList<String>()

    var turnTableListener: TurntableMainCommonView2.TurntableListener<TurnTextBean>? = null

    /** 1 gift, 2 mic seat, 3 text options. */
    var type: Int = 0
        set(value) {
            field = value
            wheel.setType(value)
        }

    init {
        addView(wheel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        attachWheelListener()
    }

    private fun attachWheelListener() {
        wheel.setTurnTableListener(object : TurntableMainCommonView2.TurntableListener<TurntableMainCommonView2.Item> {
            override fun onSelected(id: Int) {
                turnTableListener?.onSelected(id)
            }

            override fun onTick(data: TurntableMainCommonView2.Item) {
                if (data is TurnTextBean) turnTableListener?.onTick(data)
            }

            override fun onResult(result: TurntableMainCommonView2.Item) {
                listData.remove(result)
                wheel.setData(listData, false)
                if (result is TurnTextBean) turnTableListener?.onResult(result)
            }
        })
    }

    /** Puts [list] on the wheel; [reset] turns the wheel back to its start. */
    fun setOptions(list: List<TurntableMainCommonView2.Item>, reset: Boolean) {
        listData.clear()
        listData.addAll(list)
        wheel.setData(listData, reset)
    }

    /** Takes the knock-out order [list] (option ids) and spins for the first of them. */
    fun setResultAndStart(list: MutableList<String>) {
        results.clear()
        results.addAll(list)
        spin()
    }

    /** Spins to the next option to knock out; nothing while spinning or with one option left. */
    fun spin() {
        if (isSpinning() || listData.size <= 1) return
        val next = results.firstOrNull { id -> listData.any { it.id == id } } ?: return
        results.remove(next)
        wheel.setResultAndStart(next)
    }

    fun isSpinning(): Boolean = wheel.isTurning()

    /** Stops a spin where it is; no result is reported for it. */
    fun stop() {
        wheel.release()
        attachWheelListener()
    }

    /** Stops and empties the wheel. */
    fun reset() {
        stop()
        results.clear()
        setOptions(ArrayList(), true)
    }
}
