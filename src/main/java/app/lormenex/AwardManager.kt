/*
 * Keeps one shared award progress bean, refreshes it from the server every 30 seconds once bind is
 * called, and draws it into an optional floating view as a betGold/needGold label and a capped
 * progress bar. A draw request sends getLevel plus one and posts each result to resultLiveData for
 * the dialogs. It then updates the local bean, so the view changes before the next refresh. bind
 * sets the view, the scope and the polling job together, and release drops them together.
 */
package app.lormenex

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.format.NumberFormatter
import livedata.EventLiveData
import app.network.utils.startIn
import app.network.utils.flowRequest
import toast.ToastUtils
import app.util.ResourceUtils
import app.util.StringUtils
import com.lorvofen.liaoba.api.impl.ApiUserImpl
import com.lorvofen.liaoba.bean.mine.LormeNexBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.databinding.ViewAwardFloatBinding
import com.turtalk.ziya.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Process-wide singleton. bind must run before release, and before lotteryLormeNex with a null
 * scope, because awardScope is lateinit.
 */
class AwardManager private constructor() {
    private lateinit var awardScope: CoroutineScope
    private var awardJob: Job? = null
    private var binding: ViewAwardFloatBinding? = null

    var lormeNex: LormeNexBean? = null
        private set
    val resultLiveData: EventLiveData<String> = EventLiveData<String>()

    companion object {
        // Renames the JVM getter of instance, which would otherwise be getInstance and clash with
        // the function below. The SYNCHRONIZED lazy builds exactly one manager even if threads
        // race on first access.
        @get:JvmName("lazyInstance")
        private val instance by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = ::AwardManager,
        )

        @JvmStatic
        fun getInstance(): AwardManager {
            return instance
        }
    }

    private fun requestLormeNex() {
        ApiUserImpl.getLormeNexInfo().flowRequest()
            .onEach { bean ->
                updateAwardView(bean)
            }
            .startIn(awardScope)
    }

    private fun updateAwardView(bean: LormeNexBean) {
        lormeNex = bean
        // lormeNex is stored even with no bound view, so the dialogs can still read it.
        val bind = binding ?: return
        bind.root.visibility = (if (bean.currentLevel >= 0) View.VISIBLE else View.GONE)
        val betGold = bean.betGold
        // Cost of the current level; an index outside levelInfo or a null list gives 0. With
        // betGold 1500 and needGold 2000, percent is 75f. With betGold 3000 it is 150f, and the
        // bar is capped at 100 below. needGold 0 skips the division and gives 0f.
        val needGold = bean.levelInfo?.getOrElse(bean.currentLevel) { 0L } ?: 0L
        val percent = if (needGold > 0) {
            betGold.toFloat().times(100) / needGold
        } else {
            0f
        }

        // 格式化数字
        val content = StringUtils.format("%s/%s",NumberFormatter.formatGrouped(betGold), NumberFormatter.formatGrouped(needGold))
        val spanBuilder = SpannableStringBuilder(content)
        val slashIndex = spanBuilder.indexOfFirst {
            it == '/'
        }
        // Colours only the betGold part before the first slash white; a slash at index 0 or no
        // slash at all leaves the text uncoloured.
        if (slashIndex > 0 && slashIndex < spanBuilder.length) {
            spanBuilder.setSpan(
                ForegroundColorSpan(Color.WHITE),
                0,
                slashIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        bind.textProgress.text = spanBuilder
        bind.progressAward.progress = if (percent > 100) 100 else percent.toInt()
    }

    fun release() {
        awardJob?.cancel()
        awardScope.cancel()
        binding = null
    }

    fun withContext(context: Context): AwardManager {
        return this
    }

    fun lotteryLormeNex( coroutineScope: CoroutineScope?) {
        val award = lormeNex ?: return
        val itemGold = award.getLevel
        // Uses the caller's scope when one is given, so the request ends with that scope; a null
        // scope falls back to awardScope, which bind must have set. Errors only show a toast.
        ApiUserImpl.getLormeNex(itemGold+1).flowRequest(onError = {
            ToastUtils.show(
                BaseApplication.context,
                it.msg
            )
        })
            .onEach {
                resultLiveData.postValue(it)
                lormeNex?.let {
                    val betGold = it.betGold
                    val getGold = it.levelInfo?.getOrElse(it.currentLevel) { 0L } ?: 0L
                    // Deducts the current level's cost locally, so betGold 5000 with cost 2000
                    // becomes 3000. It also moves getLevel on, so the next draw sends one higher.
                    // currentLevel is left unchanged until the next poll replaces the whole bean.
                    it.betGold = betGold - getGold
                    it.getLevel += 1
                    updateAwardView(it)
                }
            }
            .startIn(coroutineScope ?: awardScope)
    }

    fun bind(view: ViewAwardFloatBinding?) {
        // A new MainScope is made on each call. Because updateAwardView returns early when binding
        // is null, bind(null) still polls and keeps lormeNex current.
        awardScope = MainScope()
        binding = view
        view?.imageMore?.apply {
            val drawable: Drawable = ResourceUtils.getDrawable(R.drawable.icon_game_award_more)
            drawable.isAutoMirrored = true
            setImageDrawable(drawable)
        }
        // Refreshes lormeNex every 30 seconds until release cancels the scope.
        awardJob = awardScope.launch(Dispatchers.Default) {
            while (true) {
                requestLormeNex()
                delay(30 * 1000)
            }
        }
    }
}
