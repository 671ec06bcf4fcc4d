package app.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.lorvofen.liaoba.common.networks.traditional.GlobalGlideConfig
import com.turtalk.ziya.R
import j5.w_2
import pg.b_2
import s5.h_2
import v4.k_2
import v4.l_2

// ── List access ──

fun <T> List<T>.safeGet(index: Int): T? {
    // A negative or out-of-range index returns null instead of throwing.
    if (index >= 0 && index < size) {
        return get(index)
    }
    return null
}

// ── Level badges ──

fun ImageView.setLevelIcon(charm: Double) {
    val level = LevelBadges.activeLevelFor(charm)
    // Level 0 means no badge, so the view is hidden. Any other level is resolved through
    // ResourceUtils.getDrawable.
    if (level == 0) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setImageDrawable(ResourceUtils.getDrawable(level))
    }
}

fun ImageView.setLevelIconRes(charmRes: Int) {
    // This follows the same rule as setLevelIcon: level 0 hides the view.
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
    // This follows the same hide-on-zero rule, using charmLevelFor instead of activeLevelFor.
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
    // This follows the same hide-on-zero rule, using wealthLevelFor.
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
    val drawable = LevelBadges.medalDrawable(level, charm)
    // A null medal drawable hides the view. Otherwise the view is shown with that drawable.
    if (drawable == null) {
        visibility = View.GONE
    } else {
        visibility = View.VISIBLE
        setImageDrawable(drawable)
    }
}

// ── Sex icon ──

fun ImageView.setAvatarRes(sex: Int) {
    setImageDrawable(UserHelper.getSexIcon(sex))
}

// ── Glide image loading extensions ──

fun l_2.loadAvatar(
    url: String?,
    @DrawableRes placeholder: Int = R.drawable.default_avatar_circle
): k_2<Drawable> {
    // The url is passed through ImageUrlUtils.avatarUrl before loading. By default the placeholder
    // is the circular default avatar.
    val resolved = ImageUrlUtils.avatarUrl(url)
    return d().J0(resolved).Z(placeholder).k(placeholder)
}

fun l_2.loadRoundedCorners(url: String?): k_2<Drawable> {
    // The fixed 10 dp corner radius is converted to pixels for the current screen density.
    val radius = DensityUtils.dp2px(10f)
    val resolved = ImageUrlUtils.thumbUrl(url, 150)
    return d().J0(resolved).a(
        h_2.q0(w_2(radius))
            .g(GlobalGlideConfig.diskCacheStrategy).j0(false)
            .Z(R.drawable.default_preloading)
            .k(R.drawable.default_preloading)
    )
}

fun l_2.loadRounded(
    url: String?,
    radius: Int,
    @DrawableRes placeholder: Int = R.drawable.default_preloading
): k_2<Drawable> {
    // Unlike loadRoundedCorners, the url is used exactly as given and the radius is not converted
    // from dp.
    return d().J0(url).a(
        h_2.q0(w_2(radius))
            .g(GlobalGlideConfig.diskCacheStrategy).j0(false)
            .Z(placeholder)
            .k(placeholder)
    )
}

fun l_2.loadCropCircle(
    url: String?,
    radius: Int,
    @DrawableRes placeholder: Int
): k_2<Drawable> {
    // Unlike loadRounded, no disk cache setting from GlobalGlideConfig is applied here.
    return d().J0(url).a(
        h_2.q0(b_2(radius))
            .Z(placeholder)
            .k(placeholder)
    )
}

fun l_2.loadWithPlaceholder(
    url: String?,
    @DrawableRes placeholder: Int = R.drawable.default_preloading
): k_2<Drawable> {
    return d().J0(url).Z(placeholder).k(placeholder)
}

fun l_2.loadPlaceholder(url: String?): k_2<Drawable> {
    return d().J0(url)
        .Z(R.drawable.default_preloading)
        .k(R.drawable.default_preloading)
}
