/*
 * Computes display sizes for community posts and comments and writes the results back onto the
 * beans passed in. Each measure method formats the item's age and splits its pipe-separated image
 * string into a list. From the image count it then sets the width and height of the image grid.
 * measurePostSize also picks the item layout type and builds a sized thumbnail URL for each image.
 * measureSize measures a post plus only its first comment, using a separate width for that
 * comment.
 */
package app.community

import android.net.Uri
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import app.util.DateUtils
import app.util.ImageUrlUtils

open class PostSizePresenter<V : BaseView<*>, M : BaseModel?> : TokenPresenter<V, M>() {
    private fun measureCommentSizeNew(bean: CommentBean, width: Int) {
        // The age is the current Unix time in seconds minus createTime, so createTime is read as
        // seconds.
        bean.createTimeFormat = DateUtils.formatTimeAgo(
            (System.currentTimeMillis() / 1000).toInt() - bean.createTime,
        )
        // replyImage must be non-null; when it is empty, images keeps whatever value it already
        // had.
        if (bean.replyImage!!.isNotEmpty()) {
            if (bean.replyImage!!.contains("|")) {
                bean.images = ArrayList(bean.replyImage!!.split("|"))
            } else {
                bean.images = arrayListOf(bean.replyImage!!)
            }
        }
        val images = bean.images
        if (images != null) {
            bean.imgRecyclerWidth = width
            // Height grows in thirds of the width: with width 900, one to three images give 300,
            // four to six give 600, and seven or more give 900.
            if (images.size < 4) {
                bean.imgRecyclerHeight = width / 3
            } else if (images.size < 7) {
                bean.imgRecyclerHeight = width * 2 / 3
            } else {
                bean.imgRecyclerHeight = width
            }
        }
    }

    fun measureCommentSize(it: CommentBean, width: Int) {
        it.createTimeFormat = DateUtils.formatTimeAgo(
            (System.currentTimeMillis() / 1000).toInt() - it.createTime,
        )
        if (it.replyImage!!.isNotEmpty()) {
            if (it.replyImage!!.contains("|")) {
                it.images = ArrayList(it.replyImage!!.split("|"))
            } else {
                it.images = arrayListOf(it.replyImage!!)
            }
        }
        val images = it.images
        if (images != null) {
            it.imgRecyclerWidth = width
            if (images.size < 4) {
                it.imgRecyclerHeight = width / 3
            } else if (images.size < 7) {
                it.imgRecyclerHeight = width * 2 / 3
            } else {
                it.imgRecyclerHeight = width
            }
        }
    }

    fun measurePostSize(bean: PostListBean, width: Int, scale: Float) {
        bean.createTimeFormat = DateUtils.formatTimeAgo(
            (System.currentTimeMillis() / 1000).toInt() - bean.createTime,
        )
        if (bean.image!!.isNotEmpty()) {
            if (bean.image!!.contains("|")) {
                bean.images = ArrayList(bean.image!!.split("|"))
            } else {
                bean.images = arrayListOf(bean.image!!)
            }
        }

        // Item type 0 remains for posts with no images and for five or more images; the branches
        // below set 3, 1 or 2.
        bean.setItemType(0)
        val images = bean.images
        if (images != null) {
            var thumbWidth: Int
            var thumbHeight: Int

            if (images.size == 1) {
                bean.setItemType(3)
                try {
                    // a single image is sized from the w/h query parameters of its URL
                    val uri = Uri.parse(images[0])
                    val wParam = uri.getQueryParameter("w")
                    val w = if (wParam != null) wParam.toInt() else 0
                    val hParam = uri.getQueryParameter("h")
                    val h = if (hParam != null) hParam.toInt() else 0
                    // Landscape: because w > h, h * fw / w is always below fw, so the height
                    // always becomes fw, which is 585 for width 900.
                    if (w > h) {
                        bean.imgRecyclerWidth = width
                        val fw = width * 13f / 20f
                        var fh = h * fw / w
                        if (fh < fw) {
                            fh = fw
                        }
                        bean.imgRecyclerHeight = fh.toInt()
                    } else {
                        val fullWidth = width.toFloat()
                        val fw = fullWidth * 25f / 27f
                        bean.imgRecyclerHeight = fw.toInt()
                        // With both parameters missing, w and h are 0, so this throws and the
                        // catch below applies; a parameter that is not a number ends there too.
                        require(h != 0)
                        var fh = w * fw / h
                        val minWidth = fullWidth * 35f / 54f
                        if (fh < minWidth) {
                            fh = minWidth
                        }
                        bean.imgRecyclerWidth = fh.toInt()
                    }
                    thumbWidth = bean.imgRecyclerWidth
                    thumbHeight = bean.imgRecyclerHeight
                } catch (e: Exception) {
                    // The fallback is a square one third of the width, 300 by 300 for width 900.
                    bean.imgRecyclerWidth = (width / 3f).toInt()
                    bean.imgRecyclerHeight = bean.imgRecyclerWidth
                    thumbWidth = width / 3
                    thumbHeight = thumbWidth
                }
            } else if (images.size == 2) {
                bean.setItemType(1)
                bean.imgRecyclerWidth = width
                bean.imgRecyclerHeight = (width / 2f).toInt()
                thumbWidth = bean.imgRecyclerHeight
                thumbHeight = bean.imgRecyclerHeight
            } else if (images.size == 3) {
                bean.setItemType(2)
                bean.imgRecyclerWidth = width
                bean.imgRecyclerHeight = (width / 3f).toInt()
                thumbWidth = bean.imgRecyclerHeight
                thumbHeight = bean.imgRecyclerHeight
            } else {
                // With width 900, four images give a 600 by 600 grid with 450 px thumbnails; five
                // or six give 900 by 600 and seven or more give 900 by 900, both with 300 px
                // thumbnails.
                if (images.size == 4) {
                    bean.setItemType(1)
                    bean.imgRecyclerWidth = (width * 2f / 3f).toInt()
                    bean.imgRecyclerHeight = bean.imgRecyclerWidth
                    thumbWidth = width / 2
                } else if (images.size < 7) {
                    bean.imgRecyclerWidth = width
                    bean.imgRecyclerHeight = (width * 2f / 3).toInt()
                    thumbWidth = width / 3
                } else {
                    bean.imgRecyclerWidth = width
                    bean.imgRecyclerHeight = width
                    thumbWidth = width / 3
                }
                thumbHeight = thumbWidth
            }
            // The thumbnails list is rebuilt on each call, with one URL per image in the same
            // order.
            bean.thumbnails = ArrayList()
            for (image in images) {
                bean.thumbnails?.add(ImageUrlUtils.thumbUrl(image, thumbWidth, thumbHeight))
            }
        }
    }

    fun measureSize(bean: PostListBean, width: Int, commentWidth: Int, scale: Float) {
        measurePostSize(bean, width, scale)
        val postCommentInfo = bean.postCommentInfo
        // Only the first comment is measured, and it uses commentWidth rather than width.
        if (postCommentInfo != null && postCommentInfo.isNotEmpty()) {
            measureCommentSizeNew(postCommentInfo[0], commentWidth)
        }
    }
}
