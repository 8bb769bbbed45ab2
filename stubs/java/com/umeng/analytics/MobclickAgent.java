// Stand-in for Umeng's MobclickAgent (com.umeng.umsdk:common is not served): analytics is not rebuilt; this keeps
// the page collection mode the app sets and sends nothing.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
