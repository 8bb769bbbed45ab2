package navigation;

/**
 * 主 Tab 定义
 */
public enum MainTab {
    HOME,
    PRINT,
    TOOLS,
    MINE
}
