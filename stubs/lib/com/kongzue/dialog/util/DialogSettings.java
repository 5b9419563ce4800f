/* Stand-in for Kongzue DialogV3's global settings (not served by any registry; see README). */
package com.kongzue.dialog.util;

public class DialogSettings {
    public enum STYLE { STYLE_MATERIAL, STYLE_KONGZUE, STYLE_IOS }

    public enum THEME { LIGHT, DARK }

    public static boolean isUseBlur;
    public static STYLE style = STYLE.STYLE_MATERIAL;
    public static THEME theme = THEME.LIGHT;
    public static THEME tipTheme = THEME.DARK;
    public static boolean cancelable = true;
    public static boolean cancelableTipDialog;
    public static boolean DEBUGMODE;
}
