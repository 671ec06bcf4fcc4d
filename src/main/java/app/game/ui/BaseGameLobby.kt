/*
 * Defines the base for a game lobby screen tied to a FragmentActivity. Subclasses supply the
 * config, layout, title, background, adapter, view model, data loading, lifecycle hooks,
 * listeners, and header, footer and item binding. The base supplies defaults: item scale 1.0,
 * full-width items off, the display's pixel width, and a three-column grid.
 */
package app.game.ui

import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBase

/**
 * 游戏大厅基类
 */
abstract class BaseGameLobby(
    protected val activity: FragmentActivity
) : GameController {

    /** 游戏配置（子类必须实现） */
    abstract fun createConfig(): GameConfig

    /** 当前游戏信息 */
    var gameInfo: GameInfoBase? = null

    /** 根布局资源ID */
    abstract fun getLayoutRes(): Int

    /** 标题 */
    abstract fun getTitle(): String?

    /** 背景 */
    abstract fun getBackground(): Drawable?

    // 列表项缩放比例（默认 1.0f）
    open fun getItemScale(): Float = 1.0f

    // 是否 Item 需要占满屏幕宽度
    open fun needsFullWidth(): Boolean = false

    // 获取屏幕宽度
    open fun getScreenWidth(): Int =
        activity.resources.displayMetrics.widthPixels

    // 适配器（子类必须提供）
    abstract fun getAdapter(): GameAdapter

    /** ViewModel（首次访问时创建） */
    private val viewModelLazy: Lazy<BaseGameViewModel> = lazy { createViewModel() }

    /** 创建 ViewModel（子类必须提供） */
    abstract fun createViewModel(): BaseGameViewModel

    /**
     * The view model is built lazily: the first read calls createViewModel once, and every later
     * read returns that same instance. Because creation waits for first access, a subclass's
     * fields are already set unless viewModel is read during construction. Reading viewModel
     * inside createViewModel would re-enter the initialiser endlessly.
     */
    val viewModel: BaseGameViewModel by viewModelLazy

    /** 布局管理器（可覆盖，默认网格3列） */
    open fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(activity, 3)

    /** 初始化数据（子类必须实现） */
    abstract fun initData()

    /** 生命周期：恢复 */
    abstract override fun onResume()

    /** 生命周期：暂停 */
    abstract fun onPause()

    /** 生命周期：销毁 */
    abstract fun onDestroy()

    /** 绑定头部视图 */
    abstract fun bindHeader(headerView: View)

    /** 绑定底部视图 */
    abstract fun bindFooter(footerView: View)

    /** 绑定列表项（子类必须实现） */
    abstract fun bindItem(itemView: View?)

    /** 设置监听 */
    abstract fun setupListeners()

    companion object {

    }
}
