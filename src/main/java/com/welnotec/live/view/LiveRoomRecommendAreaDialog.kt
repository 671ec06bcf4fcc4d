/*
 * Builds its whole view in code, with no layout file: one CheckBox per region from
 * ConfigData.getBannedRegions(), then a column of two buttons. Both buttons dismiss before calling
 * the listener.
 */
package com.welnotec.live.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.format.ConfigData
import com.turtalk.ziya.R
import org.json.JSONArray

/**
 * Recommends a live room in the regions ticked (onConfirm2 with their ids), or takes the
 * recommendation away (onConfirm). Recommend needs at least one region.
 */
class LiveRoomRecommendAreaDialog(private val listener: LiveRoomConfirmListener? = null) : DialogFragment() {

    interface LiveRoomConfirmListener {
        fun onConfirm()
        fun onConfirm2(selectList: JSONArray)
    }

    /** A copy the system re-creates (after a rotation) has lost its listener: it closes. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        // Kept as a list in region order and read on every recommend click, so the ticks at click
        // time are what count.
        val boxes = ConfigData.getBannedRegions().map { region ->
            CheckBox(context).apply {
                text = region.name
                // The tag holds the region id that the recommend button copies out.
                tag = region.id
                root.addView(this)
            }
        }
        val buttons = LinearLayout(context).apply { gravity = Gravity.CENTER; orientation = LinearLayout.VERTICAL }
        buttons.addView(Button(context).apply {
            text = getString(R.string.chat_room_live_admin_dialog_unrecommend)
            setOnClickListener {
                // dismissAllowingStateLoss, unlike dismiss, does not throw when the click comes
                // after the state is saved.
                dismissAllowingStateLoss()
                listener?.onConfirm()
            }
        })
        buttons.addView(Button(context).apply {
            text = getString(R.string.chat_room_live_admin_dialog_recommend)
            setOnClickListener {
                // Built fresh on each click, so with regions 3, 5 and 8 shown and 5 and 8 ticked,
                // it holds [5, 8].
                val selected = JSONArray()
                boxes.filter { it.isChecked }.forEach { selected.put(it.tag) }
                // With nothing ticked the click is ignored: the dialog stays open and the listener
                // is not called.
                if (selected.length() == 0) return@setOnClickListener
                dismissAllowingStateLoss()
                listener?.onConfirm2(selected)
            }
        })
        root.addView(buttons)
        return root
    }
}
