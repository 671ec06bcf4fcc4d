package com.lorvofen.liaoba.common.networks.traditional

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** Glide settings shared by the app's image requests. */
object GlobalGlideConfig {
    /** Remote images are kept on disk in the form Glide judges best for each source. */
    val diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
}
