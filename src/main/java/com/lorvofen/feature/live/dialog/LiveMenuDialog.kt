package com.lorvofen.feature.live.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * A bottom dialog listing a live room's actions, one line each; a tap runs the action and closes
 * the dialog. Subclasses name their actions in menuItems.
 */
abstract class LiveMenuDialog : DialogFragment() {

    /** The title above the actions, or null for none. */
    protected open fun menuTitle(): String? = null

    protected abstract fun menuItems(): List<Pair<String, () -> Unit>>

    /** A copy the system re-creates (after a rotation) has lost its state and listener: it closes. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        menuTitle()?.let {
            root.addView(TextView(requireContext()).apply {
                text = it
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
            })
        }
        menuItems().forEach { (label, action) ->
            root.addView(TextView(requireContext()).apply {
                text = label
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    dismissAllowingStateLoss()
                    action()
                }
            })
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
