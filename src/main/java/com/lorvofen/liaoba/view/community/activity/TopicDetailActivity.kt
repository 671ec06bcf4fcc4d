package com.lorvofen.liaoba.view.community.activity

/**
 * 移除 postUid 与 [id] 相同的帖子
 */
private fun TopicDetailActivity.removePosts(id: String) {
    mAdapter?.let { adapter ->
        val iterator = adapter.data.listIterator()
        // Removing through the iterator keeps the loop valid while items are dropped.
        while (iterator.hasNext()) {
            if (iterator.next().postUid.toString() == id) {
                iterator.remove()
            }
        }
        adapter.notifyDataSetChanged()
    }
}
