package com.lorvofen.liaoba.view.community.activity

// Closes the detail page when the loaded, non-cached post belongs to the given user id.
class PostOwnerCheckTask(private val activity: PostDetailActivity, private val uid: String) {

    fun run() {
        val postDetailBean = PostDetailActivity.getPostData(activity) ?: return
        if (postDetailBean.isCache) {
            return
        }
        // Compared as text, so uid must match postUid's toString form, e.g. "42".
        if (postDetailBean.postUid.toString() != uid) {
            return
        }
        activity.finish()
    }
}
