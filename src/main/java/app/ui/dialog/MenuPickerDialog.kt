/*
 * Shows a full-width list of menu items along the bottom edge and hands the tapped item to a
 * lambda the caller supplies. newInstance copies the items into the arguments as a parcelable
 * list. initView reads them back, fills MenuSelectAdapterNew and wires the item and cancel clicks,
 * both of which dismiss the dialog. onDismiss runs the dismiss hook whichever way the dialog
 * closes.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.databinding.LayoutMenuPickerBinding
import com.lorvofen.liaoba.mvvm.BaseDialogFragment
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectAdapterNew
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel

class MenuPickerDialog : BaseDialogFragment<LayoutMenuPickerBinding, BaseViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(items: MutableList<MenuItem>): MenuPickerDialog {
            val dialog = MenuPickerDialog()
            val bundle = Bundle()
            // The ArrayList copy fits putParcelableArrayList and keeps later changes to the
            // caller's list out of the dialog.
            bundle.putParcelableArrayList("menu", ArrayList(items))
            dialog.arguments = bundle
            return dialog
        }
    }

    private var itemListener: ((MenuItem) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    override fun createConfig(): DialogConfig {
        return super.createConfig().apply {
            gravity = Gravity.BOTTOM
            isMatchParentWidth = true
        }
    }

    override fun initView(bundle: Bundle?) {
        // This is null if no arguments were set, and it goes to the adapter as is.
        val items: MutableList<MenuItem>? = arguments?.getParcelableArrayList("menu")
        val adapter = MenuSelectAdapterNew()
        adapter.setList(items)
        adapter.setOnItemClickListener { _, _, _position ->
            itemListener?.invoke(adapter.getItem(_position))
            dismiss()
        }
        binding.recyclerMenu.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerMenu.adapter = adapter
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before the base onDismiss on every close, whether from an item tap or cancel.
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }

    fun setItemListener(listener: ((MenuItem) -> Unit)?) {
        itemListener = listener
    }
}
