package crystalmodule

/**
 * The crystal box's grade, numbered as crystal_type numbers it (1 green, 2 blue, 3 purple, 4 red,
 * 5 gold), with the names of its countdown art: iconPrefix plus the seconds left names the number
 * drawable, svgaUrl the asset played when the countdown ends.
 */
enum class CrystalModule(val level: Int, val iconPrefix: String, val svgaUrl: String) {
    GREEN(1, "crystal_countdown_green_", "crystal_green.svga"),
    BLUE(2, "crystal_countdown_blue_", "crystal_blue.svga"),
    PURPLE(3, "crystal_countdown_purple_", "crystal_purple.svga"),
    RED(4, "crystal_countdown_red_", "crystal_red.svga"),
    GOLD(5, "crystal_countdown_gold_", "crystal_gold.svga");
}
