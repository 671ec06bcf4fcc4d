/*
 * Carries the List<Message> type that Gson needs in HistoryMapCollector.
 */
package app.group

import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.message.Message

class MessageListTypeToken : TypeToken<List<Message>>()
