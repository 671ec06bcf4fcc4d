/*
 * Wraps three model requests: the user's groups for the picker, creating a family and editing one.
 * Each method passes its arguments straight to the model and reports either success or the error
 * message to the view. Results are normalised so that the view never gets a null id or a null
 * list.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.presenter.home.interfaces.FamilySquareContract
import com.lorvofen.liaoba.rxjava2.BaseObserver

/** Creates a family or edits one, and lists the groups it can be tied to. */
class FamilyCreatePresenterImp : FamilySquareContract.CreatePresenter() {

    override fun getMyGroupList() {
        mModel?.getMyGroupList()?.subscribe(object : BaseObserver<List<GroupBean>>(disposable) {
            override fun onSuccess(list: List<GroupBean>?) {
                mView?.getMyGroupList(list ?: emptyList())
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun createFamily(name: String?, notice: String?, avatarPath: String?, groupId: String?, autoJoin: Boolean, joinLevel: String?) {
        mModel?.createFamily(name, notice, avatarPath, groupId, autoJoin, joinLevel)?.subscribe(object : BaseObserver<String>(disposable) {
            override fun onSuccess(familyId: String?) {
                // A null id from the server becomes an empty string, so the view has to read "" as
                // no id.
                mView?.createSuccess(familyId ?: "")
            }

            override fun onError(ex: ResponseThrowable?) {
                mView?.showErrorWithStatus(ex?.message)
            }
        })
    }

    override fun editFamilyInfo(
        familyId: String?, name: String?, notice: String?, avatarPath: String?, groupId: String?, autoJoin: Boolean, joinLevel: String?
    ) {
        mModel?.editFamilyInfo(familyId, name, notice, avatarPath, groupId, autoJoin, joinLevel)
            ?.subscribe(object : BaseObserver<String>(disposable) {
                override fun onSuccess(id: String?) {
                    // The id falls back from the response to the familyId that was sent, then to
                    // "". For example, a null response with familyId "12" gives "12". notice and
                    // joinLevel are the values that were sent, not values read back.
                    mView?.editSuccess(id ?: familyId ?: "", notice, joinLevel)
                }

                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.message)
                }
            })
    }
}
