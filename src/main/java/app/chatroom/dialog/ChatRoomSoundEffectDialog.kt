/*
 * Shows a centered, transparent-background grid of sound effects and plays the one tapped.
 * initView inflates the layout and wraps it in SoundEffectViews. bindListeners then builds a
 * four-column grid filled from ConfigData and wires the back button to dismiss. It depends on
 * initView having run first; otherwise viewHolder is null and nothing is bound.
 */
package app.chatroom.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.DebouncedItemClickListener
import app.format.ConfigData
import app.music.player.MusicPlayerManager
import app.util.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomSoundEffectAdapter
import com.lorvofen.liaoba.view.common.wedget.PickerView.BasePickerDialog
import com.turtalk.ziya.R

class ChatRoomSoundEffectDialog(context: Context) :
    BasePickerDialog<BaseModel, BasePresenter<*, *>>(context) {
    private var viewHolder: SoundEffectViews? = null

    private fun onDismissClick(view: View?) {
        dismiss()
    }

    override fun initView() {
        val strict: View =
            LayoutInflater.from(context).inflate(R.layout.view_chat_room_sound_effect_dialog, contentContainer)
        viewHolder = SoundEffectViews(strict)
    }

    override fun bindListeners() {
        viewHolder?.let { holder ->
            val recyclerView = holder.recyclerView
            recyclerView.layoutManager = GridLayoutManager(context, /*spanCount=*/4)

            val effectAdapter = ChatRoomSoundEffectAdapter(context)
            recyclerView.adapter = effectAdapter
            effectAdapter.setList(ConfigData.getSoundEffects())
            // Clicks are wrapped in DebouncedItemClickListener with a 3000 ms interval. Each click
            // that gets through looks up the item at its adapter position and passes its id and
            // path to the MusicPlayerManager instance.
            effectAdapter.setOnItemClickListener(
                DebouncedItemClickListener(
                    { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                        val item = effectAdapter.getItem(position)
                        MusicPlayerManager.getInstance()
                            .play(item.getId(), item.getPath())
                    }, /*interval=*/3000L)
            )
            holder.backButton.setOnClickListener { view: View? ->
                this.onDismissClick(
                    view
                )
            }
        }
    }

    override fun initOptions() {
        mPickerOptions.let { options ->
            options.backgroundColor = ResourceUtils.getColor(context, R.color.transparent)
            options.gravity = Gravity.CENTER
            animGravity = Gravity.CENTER
        }
    }

    protected override fun getBaseView(): BaseView<*>? {
        return null
    }

    /**
     * findViewById runs once at construction, and both properties are declared non-null, so the
     * layout must contain both ids.
     */
    class SoundEffectViews(view: View) {
        val backButton: View = view.findViewById(R.id.sound_effect_back)
        val recyclerView: RecyclerView = view.findViewById(R.id.sound_effect_recycler)
    }
}
