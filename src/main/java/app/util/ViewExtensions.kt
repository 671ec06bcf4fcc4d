/*
 * Kotlin extensions that bind level, rank, badge, medal and sex icons to ImageViews and set up
 * Glide request builders with shared placeholders, rounding and cache settings. The level, rank,
 * badge and round setters hide the view when LevelBadges gives 0 or null. Otherwise they show the
 * view with the drawable, and since visibility is set on both branches, a view hidden by an
 * earlier call appears again. The Glide helpers only configure and return a RequestBuilder, so
 * nothing loads until the caller calls into.
 */
package app.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.lorvofen.liaoba.common.networks.traditional.GlobalGlideConfig
import com.turtalk.ziya.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

// ── List access ──

fun <T> List<T>.safeGet(index: Int): T? {
    // Returns null for negative or too-large indexes, for example index 3 on a three-element list;
    // a null element also gives null, so the two cases look alike.
    if (index >= 0 && index < size) {
        return get(index)
    }
    return null
}

// ── Level badges ──

fun ImageView.setLevelIcon(charm: Double) {
    val level = LevelBadges.activeLevelFor(charm)
    // 0 means no icon; any other value is passed to ResourceUtils.getDrawable.
    if (level == 0) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setImageDrawable(ResourceUtils.getDrawable(level))
    }
}

fun ImageView.setLevelIconRes(charmRes: Int) {
    val level = LevelBadges.activeLevelOf(charmRes)
    if (level == 0) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setImageDrawable(ResourceUtils.getDrawable(level))
    }
}

// ── Rank icon ──

fun ImageView.setRankIcon(charm: Double) {
    val level = LevelBadges.charmLevelFor(charm)
    if (level == 0) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setImageDrawable(ResourceUtils.getDrawable(level))
    }
}

fun ImageView.setRankIconRes(charmRes: Int) {
    val level = LevelBadges.charmLevelOf(charmRes)
    if (level == 0) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setImageDrawable(ResourceUtils.getDrawable(level))
    }
}

// ── Badge icon ──

fun ImageView.setBadgeIcon(wealth: Double) {
    val level = LevelBadges.wealthLevelFor(wealth)
    if (level == 0) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setImageDrawable(ResourceUtils.getDrawable(level))
    }
}

fun ImageView.setBadgeIconRes(wealthRes: Int) {
    val level = LevelBadges.wealthLevelOf(wealthRes)
    if (level == 0) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setImageDrawable(ResourceUtils.getDrawable(level))
    }
}

// ── Round icon ──

fun ImageView.setRoundIcon(level: Int, charm: Long) {
    // A null drawable hides the view, unlike the setters above, which test for 0.
    val drawable = LevelBadges.medalDrawable(level, charm)
    if (drawable == null) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setImageDrawable(drawable)
    }
}

// ── Sex icon ──

fun ImageView.setAvatarRes(sex: Int) {
    // Visibility is left as it is.
    setImageDrawable(UserHelper.getSexIcon(sex))
}

// ── Glide image loading extensions ──

fun RequestManager.loadAvatar(
    url: String?,
    @DrawableRes placeholder: Int = R.drawable.default_avatar_circle
): RequestBuilder<Drawable> {
    // The URL goes through ImageUrlUtils.avatarUrl first; the placeholder also serves as the error
    // image.
    val resolved = ImageUrlUtils.avatarUrl(url)
    return asDrawable().load(resolved).placeholder(placeholder).error(placeholder)
}

fun RequestManager.loadRoundedCorners(url: String?): RequestBuilder<Drawable> {
    // Ten dp converted to pixels, so the corner looks the same across screen densities.
    val radius = DensityUtils.dp2px(10f)
    // Only this helper and loadAvatar rewrite the URL; the others load it as given.
    val resolved = ImageUrlUtils.thumbUrl(url, 150)
    return asDrawable().load(resolved).apply(
        RequestOptions.bitmapTransform(RoundedCorners(radius))
            .diskCacheStrategy(GlobalGlideConfig.diskCacheStrategy).skipMemoryCache(false)
            .placeholder(R.drawable.default_preloading)
            .error(R.drawable.default_preloading)
    )
}

fun RequestManager.loadRounded(
    url: String?,
    radius: Int,
    @DrawableRes placeholder: Int = R.drawable.default_preloading
): RequestBuilder<Drawable> {
    // Same options as loadRoundedCorners, but with a caller-given pixel radius, a selectable
    // placeholder and the raw URL.
    return asDrawable().load(url).apply(
        RequestOptions.bitmapTransform(RoundedCorners(radius))
            .diskCacheStrategy(GlobalGlideConfig.diskCacheStrategy).skipMemoryCache(false)
            .placeholder(placeholder)
            .error(placeholder)
    )
}

fun RequestManager.loadCropCircle(
    url: String?,
    radius: Int,
    @DrawableRes placeholder: Int
): RequestBuilder<Drawable> {
    // Unlike loadRounded, no cache options are set here, so Glide's defaults apply; the radius is
    // in pixels.
    return asDrawable().load(url).apply(
        RequestOptions.bitmapTransform(RoundedCorners(radius))
            .placeholder(placeholder)
            .error(placeholder)
    )
}

fun RequestManager.loadWithPlaceholder(
    url: String?,
    @DrawableRes placeholder: Int = R.drawable.default_preloading
): RequestBuilder<Drawable> {
    // Plain load with no transform or URL rewriting; the placeholder doubles as the error image.
    return asDrawable().load(url).placeholder(placeholder).error(placeholder)
}

fun RequestManager.loadPlaceholder(url: String?): RequestBuilder<Drawable> {
    // Same as loadWithPlaceholder with its default placeholder.
    return asDrawable().load(url)
        .placeholder(R.drawable.default_preloading)
        .error(R.drawable.default_preloading)
}

