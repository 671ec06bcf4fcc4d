/*
 * Full-width popup with a radio group for filtering nearby people by sex. Checking an option
 * reports a code to the listener and closes the popup. Male gives 2, female gives 1, and any other
 * checked id gives 0.
 */
package overlay

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioGroup
import com.lorvofen.liaoba.databinding.PopupWindowNearbySexFilterBinding
import com.turtalk.ziya.R

/**
 *  根据性别查看附近的人
 */
class NearbySexFilterPopup(private val context: Context) : PopupWindow(
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
) {

    private val binding = PopupWindowNearbySexFilterBinding
        .inflate(LayoutInflater.from(context))

    private var onSelected: ((Int) -> Unit)? = null

    init {
        contentView = binding.root
        // A focusable popup takes input focus, so it receives key events such as back.
        isFocusable = true

        binding.radioGroup.setOnCheckedChangeListener { radioGroup: RadioGroup, id: Int ->
            onCheckedChange(
                radioGroup,
                id
            )
        }
    }

    // 女 1，男 2，其他 0
    private fun onCheckedChange(
        group: RadioGroup,
        checkedId: Int
    ) {
        // RadioGroup fires only when the checked id changes. Tapping the option that is already
        // checked reports nothing and leaves the popup open.
        when (checkedId) {
            R.id.radio_male -> {
                onSelected?.invoke(2)
            }
            R.id.radio_female -> {
                onSelected?.invoke(1)
            }
            else -> {
                onSelected?.invoke(0)
            }
        }
        // The popup is dismissed after the code is reported, even with no listener set.
        dismiss()
    }

    fun setOnSelectedListener(listener: ((Int) -> Unit)?) {
        onSelected = listener
    }
}
