package com.lorvofen.liaoba.bean

/**
 * One page of a list as the view models hand it to adapters: the page number it was loaded for
 * (1 is the first page; callers pass -1 and below for a failed load) and its items.
 */
class PageData<T>(val page: Int, val data: List<T>) {
    companion object {
        /** A failed load: page -1 and no items. */
        @JvmStatic
        fun <T> error(): PageData<T> = PageData(-1, ArrayList())
    }
}
