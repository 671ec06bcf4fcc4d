// Stand-in for SVGAPlayer-Android's SVGACache: only the cache key (MD5 hex of the URL), as the library builds it.
package com.opensource.svgaplayer

import java.net.URL
import java.security.MessageDigest

object SVGACache {
    fun buildCacheKey(str: String): String =
        MessageDigest.getInstance("MD5").digest(str.toByteArray()).joinToString("") { "%02x".format(it) }

    fun buildCacheKey(url: URL): String = buildCacheKey(url.toString())
}
