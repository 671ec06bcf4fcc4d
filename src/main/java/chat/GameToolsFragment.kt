/*
 * Shows two game tool buttons and forwards each tap to an optional GameToolsListener. The listener
 * comes from newInstance or setListener. onInit wires the clicks, and each click reads the field
 * at tap time, so a listener set after onInit still gets taps. With no listener, taps do nothing.
 */
package chat

import android.view.View
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.databinding.TuiFragmentGameToolsBinding
import com.turtalk.ziya.R

class GameToolsFragment : BaseMvvmFragment<TuiFragmentGameToolsBinding, BaseViewModel>() {

    interface GameToolsListener {
        fun onSheepSelected()
        fun onSnakeSelected()
    }

    /**
     * Null unless set; every callback goes through a safe call.
     */
    private var listener: GameToolsListener? = null

    companion object {
        fun newInstance(listener: GameToolsListener?): GameToolsFragment {
            val fragment = GameToolsFragment()
            fragment.setListener(listener)
            return fragment
        }
    }

    override fun getLayout() = R.layout.tui_fragment_game_tools

    fun setListener(listener: GameToolsListener?) {
        this.listener = listener
    }

    override fun onInit() {
        binding.gameToolSheep.setOnClickListener {
            listener?.onSheepSelected()
        }

        binding.gameToolSnake.setOnClickListener {
            listener?.onSnakeSelected()
        }
    }
}
