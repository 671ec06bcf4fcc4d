/*
 * Singleton helpers for the foodie game. One formats an int count for display, choosing a compact
 * or grouped style by size. The other maps a food id to an image address, and any id outside the
 * listed set gets a default image.
 */
package foodie;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.format.NumberFormatter;

public final class FoodImages {
    public static final FoodImages INSTANCE = new FoodImages();

    private FoodImages() {
    }

    // compact form from one million upwards, grouped form below
    public final String formatCount(int value) {
        // An int has no fraction, so FLOOR rounding to scale 0 leaves the value unchanged. For
        // example, 1250000 becomes 1250000.0 and takes the compact branch, while 999999 takes the
        // grouped branch.
        double doubleValue = (new BigDecimal(value))
                .setScale(0, RoundingMode.FLOOR)
                .doubleValue();
        return doubleValue >= 1_000_000.0
                ? NumberFormatter.formatCompact(Double.valueOf(doubleValue), null)
                : NumberFormatter.formatGrouped(Double.valueOf(doubleValue), null);
    }

    public final String imageUrlFor(int foodNameId) {
        // Ids 100 and 200 are checked before the switch; every other unlisted id, including 0, 1
        // and negatives, falls to the default case.
        if (foodNameId == 100) {
            return "https://img.assets.example/app_resource/games/foodie/shucailan.png";
        }
        if (foodNameId == 200) {
            return "https://img.assets.example/app_resource/games/foodie/roulanzi.png";
        }
        switch (foodNameId) {
            case 2:
                return "https://img.assets.example/app_resource/games/foodie/luobo.png";
            case 3:
                return "https://img.assets.example/app_resource/games/foodie/yumi.png";
            case 4:
                return "https://img.assets.example/app_resource/games/foodie/baocai.png";
            case 5:
                return "https://img.assets.example/app_resource/games/foodie/longxia.png";
            case 6:
                return "https://img.assets.example/app_resource/games/foodie/niupai.png";
            case 7:
                return "https://img.assets.example/app_resource/games/foodie/yu.png";
            case 8:
                return "https://img.assets.example/app_resource/games/foodie/kaoji.png";
            default:
                return "https://img.assets.example/app_resource/games/foodie/fanqie.png";
        }
    }
}
