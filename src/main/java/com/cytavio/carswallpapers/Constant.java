package com.cytavio.carswallpapers;

/**
 * The look chosen in SettingsActivity, read by each activity on create. It starts as the
 * manifest's AppTheme and that theme's colorPrimary (@color/colorPrimary).
 */
public class Constant {

    public static int theme = R.style.AppTheme;
    /**
     * Must stay the colorPrimary of theme; SettingsActivity sets both together.
     */
    public static int color = 0xFF3F51B5;
}
