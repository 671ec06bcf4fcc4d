/*
 * A lazily created singleton that produces lowercase hex digests for request signing. signRequest
 * runs MD5 over a fixed leading string plus verify and data, reverses that hex, and runs MD5
 * again. sha1Sign sorts a map into a key=value query string and hashes it with SHA-1. Both methods
 * return an empty string instead of throwing when hashing fails.
 */
package sign

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.TreeSet

class Signer private constructor() {

    private fun buildQueryString(map: Map<String, String>): String {
        val sb = StringBuilder()
        // Example: {b:"2", a:"1"} gives "a=1&b=2". An empty map gives "", because delete clamps
        // its end to the empty builder's length.
        val keys = TreeSet(map.keys)
        for (key in keys) { // 排序
            sb.append("&$key=${map[key].toString()}")
        }
        sb.delete(0, 1) // 去掉首个&符号
        return sb.toString()
    }

    fun signRequest(verify: String, data: String): String {
        // The first hex string is reversed character by character, so the outer MD5 runs over the
        // reversed hex text.
        val md5Str1 = md5("SIGN_SECRET_PLACEHOLDER$verify$data").reversed()
        return md5(md5Str1)
    }

    fun md5(source: String) : String{
        var result = ""
        try {
            val md5 = MessageDigest.getInstance("MD5")
            val encoded = md5.digest(source.toByteArray(Charset.forName("UTF-8")))
            val buf = StringBuffer()
            var str: String
            for (i in encoded.indices) {
                // Masking with 0xFF treats negative bytes as unsigned, and single-digit values get
                // a leading "0", so 16 bytes always give 32 characters.
                str = Integer.toHexString(encoded[i].toInt() and 0xFF)
                if (str.length == 1) {
                    buf.append("0")
                    buf.append(Integer.toHexString(encoded[i].toInt() and 0xFF))
                } else {
                    buf.append(Integer.toHexString(encoded[i].toInt() and 0xFF))
                }
            }
            result = buf.toString()
        } catch (e: NoSuchAlgorithmException) {
        } catch (e: UnsupportedEncodingException) {
        }

        // Stays empty if the MD5 digest could not be created.
        return result
    }

    fun sha1Sign(
        map: Map<String, String>
    ): String {
        val stringSign = buildQueryString(map)
        try {
            val hexDigits = charArrayOf(
                '0',
                '1',
                '2',
                '3',
                '4',
                '5', '6', '7',
                '8',
                '9',
                'a',
                'b', 'c', 'd', 'e', 'f'
            )
            val mdTemp = MessageDigest.getInstance("SHA1")
            mdTemp.update(stringSign.toByteArray(Charsets.UTF_8))
            val md = mdTemp.digest()
            val j = md.size
            val buf = CharArray(j * 2)
            var k = 0
            for (i in md.indices) {
                val byte0 = md[i]
                // Each byte is split into its high and low nibbles, which index hexDigits; byte
                // 0xAB gives 'a','b', and 20 SHA-1 bytes give 40 characters.
                buf[k++] = hexDigits[byte0.toInt().shr(4) and 0xf]
                buf[k++] = hexDigits[byte0.toInt() and 0xf]
            }
            return String(buf)
        } catch (e: Exception) {
            return ""
        }

    }

    companion object {
        val instance: Signer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Signer() }
    }
}
