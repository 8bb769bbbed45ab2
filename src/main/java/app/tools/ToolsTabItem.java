package app.tools;

/**
 * A row of the tools tab: the tool id (1 custom size, 2 matting, 3 format, 5 KB, 6 size, 7 crop),
 * its icon, title and description.
 */
public final class ToolsTabItem {
    public final int id;
    public final int icon;
    public final String title;
    public final String desc;

    public ToolsTabItem(int id, int icon, String title, String desc) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.desc = desc;
    }
}
