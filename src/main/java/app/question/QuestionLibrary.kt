/*
 * Question record whose images field holds a JSON string array, decoded with Gson on each
 * getImageList call.
 */
package app.question

import app.util.GsonUtils
import com.google.gson.reflect.TypeToken

data class QuestionLibrary(
    var id: Long,
    var type: String,
    var title: String,
    var answer: String,
    var times: String,
    var question_des: String,
    var reply_desc: String,
    /// JSON
    var images: String,
) {

    fun getImageList(): List<String> {
        return GsonUtils.getGson().fromJson(images, StringListTypeToken().type)
    }

    /**
     * Subclassing TypeToken keeps the List<String> element type for Gson.
     */
    class StringListTypeToken : TypeToken<List<String>>()
}
