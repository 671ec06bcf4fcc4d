package app.util;

import com.lorvofen.liaoba.common.base.BaseApplication;

import number.NumberParser;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Formatting of templates (literal or string resources) and amounts, and the sex code of a user. */
public class StringUtils {

    public static String format(String template, Object... args) {
        if (template == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return template;
        }
        // Some callers pass MessageFormat templates ("{0} {1}%"), the others printf ones.
        if (template.contains("{0}")) {
            return java.text.MessageFormat.format(template, args);
        }
        return String.format(template, args);
    }

    /** The string resource, formatted with the arguments when there are any. */
    public static String format(int resId, Object... args) {
        return format(BaseApplication.getInstance().getString(resId), args);
    }

    public static String formatLocale(String template, Locale locale, Object... args) {
        return String.format(locale, template, args);
    }

    public static String formatLocale(int resId, Locale locale, Object... args) {
        return formatLocale(BaseApplication.getInstance().getString(resId), locale, args);
    }

    /** An amount with thousands separators and at most two decimals ("12345.5" gives "12,345.5"). */
    public static String formatAmount(Object amount) {
        return new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(NumberParser.parseDouble(amount));
    }

    /** The sex code carried as text or number: 1 male, 2 female, 0 unknown. */
    public static int sexType(Object sex) {
        int code = NumberParser.parseInt(sex);
        return code == 1 || code == 2 ? code : 0;
    }
}
