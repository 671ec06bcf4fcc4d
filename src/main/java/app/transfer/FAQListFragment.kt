package app.transfer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean
import com.lorvofen.liaoba.bean.mine.FAQBean
import com.lorvofen.liaoba.bean.mine.FeedbackBean
import com.lorvofen.liaoba.databinding.ActivityFaqBinding
import com.lorvofen.liaoba.model.mine.FAQListLogic
import com.lorvofen.liaoba.presenter.mine.impl.FAQListPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQListContract
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.mine.activity.FeedbackCreateActivity
import com.lorvofen.liaoba.view.mine.adapter.FAQTypeAdapter
import com.lorvofen.lib.common.uiframe.root.mvp.base.BaseVBFragment
import com.turtalk.ziya.R
import app.util.LevelBadges
import app.format.ConfigData

class FAQListFragment: BaseVBFragment<ActivityFaqBinding, FAQListLogic, FAQListPresenterImp>(), FAQListContract.View {
    private var faqType = 0
    private var typeAdapter : FAQTypeAdapter? = null
    private val fragments = ArrayList<FaqListFragment>()

    override fun getOfficialInfo(
        roomId: String,
        userId: String
    ) {
        if (userId.isNotEmpty()) {
            viewBinding?.btnIm?.setOnClickListener {
                IMManager.getInstance().startChat(it.context, userId, "")
            }
        }
    }

    override fun getMyFeedbackList(
        op: Int,
        data: MutableList<FeedbackBean>
    ) {

    }

    override fun getFeedbackListByType(
        op: Int,
        data: CustomerFeedbackBean
    ) {

    }

    override fun getSearchData(
        op: Int,
        data: CustomerFeedbackBean
    ) {

    }

    override fun getFAQList(
        op: Int,
        data: MutableList<FAQBean>
    ) {


    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun onEvent() {
        typeAdapter?.setSelectedPosition(faqType)
        typeAdapter?.setOnItemClickListener { _, _, position ->
            typeAdapter?.setSelectedPosition(position)
            showFragment(position)
            faqType = position
        }
        viewBinding?.btnRoom?.setOnClickListener {
            val intent = Intent(context, FeedbackCreateActivity::class.java)
            activity?.startActivityForResult(intent, 4097)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        faqType = savedInstanceState?.getInt("faqType") ?: arguments?.getInt("faqType", 0) ?: 0

        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()

        val types = ConfigData.getFaqTypes()

        typeAdapter = FAQTypeAdapter().apply {
            setNewInstance(types)
        }
        viewBinding?.recyclerFaqType?.layoutManager = GridLayoutManager(context, 3)
        viewBinding?.recyclerFaqType?.adapter = typeAdapter

        fragments.clear()
        for (type in types) {
            fragments.add((childFragmentManager.findFragmentByTag("faq_${fragments.size}") as? FaqListFragment)
                ?: FaqListFragment.newInstance(type.id))
        }

        if (!fragments[faqType].isAdded) {
            transaction.add(R.id.fragment_view, fragments[faqType], "faq_$faqType")
        }
        // 提交事务
        transaction.commit()

        if (LevelBadges.getActiveNobleLevel() > 0 && LevelBadges.checkLevelCondition(14, 4)) {
            viewBinding?.rlFeedback?.visibility = View.VISIBLE
            viewBinding?.btnIm?.visibility = View.VISIBLE
        }

        if (LevelBadges.getSvipLevel() > 0) {
            viewBinding?.rlFeedback?.visibility = View.VISIBLE
            viewBinding?.btnRoom?.visibility = View.VISIBLE
        }
    }

    override fun onFirstVisible() {
        // 在这里进行首次可见时的初始化操作
        mPresenter?.getOfficialInfo()
    }

    private fun showFragment(index: Int) {
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        fragments[index].let {
            if (!it.isAdded) {
                transaction.add(R.id.fragment_view, it, "faq_$index")
            }

            transaction.hide(fragments[faqType])
            transaction.show(it)
        }
        // 提交事务
        transaction.commitAllowingStateLoss()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("faqType", faqType)
    }

    override fun showErrorWithStatus(msg: String) {

    }
}
