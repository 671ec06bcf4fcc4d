/*
 * Returns a new default-configured Gson instance on every createGson call.
 */
package sign

import com.google.gson.Gson

class GsonHolder {
    companion object {
        fun createGson(): Gson {
            return Gson()
        }
    }
}
