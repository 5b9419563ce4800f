/* Stand-in for the IM SDK's language helper (see README): the languages the app offers. */
package io.rong.imkit.utilities;

public class LangUtils {
    public enum RCLocale {
        LOCALE_CHINA, LOCALE_US
    }
}
