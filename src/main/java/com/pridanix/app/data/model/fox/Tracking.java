/*
 * Ad tracking event kinds, each carrying its lowercase action string: impression, click or
 * install.
 */
package com.pridanix.app.data.model.fox;

/**
 * 跟踪 FoxAds 事件
 */
public enum Tracking {

    /**
     * 展示
     */
    IMPRESSION("impression"),
    /**
     * 点击
     */
    CLICK("click"),
    /**
     * 安装
     */
    INSTALL("install");

    private final String action;

    Tracking(String action) {
        this.action = action;
    }

    public final String getAction() {
        return action;
    }

}
