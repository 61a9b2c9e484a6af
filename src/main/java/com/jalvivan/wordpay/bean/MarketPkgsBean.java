/*
 * Immutable record of one installed app store: its package name, display label and icon.
 * GwhpPopupwindowAdapter shows the label and icon of each record as one list row.
 */
package com.jalvivan.wordpay.bean;

import android.graphics.drawable.Drawable;

/**
 * 已安装的应用市场
 */
public class MarketPkgsBean {
    private final String pkgName;
    private final CharSequence name;
    private final Drawable icon;

    public MarketPkgsBean(String pkgName, CharSequence name, Drawable icon) {
        this.pkgName = pkgName;
        this.name = name;
        this.icon = icon;
    }

    public String getPkgName() {
        return pkgName;
    }

    public CharSequence getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }
}
