/*
 * Adapts the tools tab rows and turns a tap on a row into that tool's screen. onCreateViewHolder
 * inflates one row layout, ToolViewHolder fills it from a ToolsTabItem, and a tap hands the item
 * to the static openTool. Other screens can call openTool directly with the same item.
 */
package app.photo;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter2.BaseListAdapter;
import app.adapter2.BaseViewHolder;
import app.sizedialog.CustomSizeDialog;
import app.tools.ToolsTabItem;

import com.jimi.idphoto.R;
import com.lanberia.idphoto.module.tools.ToolsMattingActivity;
import com.lanberia.idphoto.module.tools.ToolsPicCropActivity;
import com.lanberia.idphoto.module.tools.ToolsPicFormatActivity;
import com.lanberia.idphoto.module.tools.ToolsPicKbActivity;
import com.lanberia.idphoto.module.tools.ToolsPicPxActivity;

/**
 * The tools tab list. A row click opens its tool: 1 the custom size dialog, 2 matting, 3 format,
 * 5 KB size, 6 pixel size, 7 crop.
 */
public final class SelectedPhotoList extends BaseListAdapter<ToolsTabItem, SelectedPhotoList.ToolViewHolder> {
    public final int viewType;

    public SelectedPhotoList(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public ToolViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Every row uses the same layout whatever the type argument. Inflate is told not to attach
        // because the RecyclerView adds the row itself.
        return new ToolViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_tools_tab, parent, false));
    }

    /**
     * Chooses by item.id. Id 1 shows the custom size dialog and returns without any intent. Ids 2,
     * 3, 5, 6 and 7 start the matching activity with the id put under "arg_tools_type", so id 5
     * starts ToolsPicKbActivity carrying 5. Any other id, such as 4, does nothing.
     */
    public static void openTool(Context context, ToolsTabItem item) {
        Class<?> screen;
        switch (item.id) {
            case 1:
                new CustomSizeDialog(context).show();
                return;
            case 2:
                screen = ToolsMattingActivity.class;
                break;
            case 3:
                screen = ToolsPicFormatActivity.class;
                break;
            case 5:
                screen = ToolsPicKbActivity.class;
                break;
            case 6:
                screen = ToolsPicPxActivity.class;
                break;
            case 7:
                screen = ToolsPicCropActivity.class;
                break;
            default:
                return;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra("arg_tools_type", item.id);
        context.startActivity(intent);
    }

    public static final class ToolViewHolder extends BaseViewHolder<ToolsTabItem> {
        public final ImageView icon;
        public final TextView title;
        public final TextView desc;

        public ToolViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.img_tool_icon);
            title = view.findViewById(R.id.tv_tool_title);
            desc = view.findViewById(R.id.tv_tool_desc);
        }

        @Override
        public void bind(ToolsTabItem item, int position) {
            icon.setImageResource(item.icon);
            title.setText(item.title);
            desc.setText(item.desc);
        }

        @Override
        public void onItemClicked(ToolsTabItem item, int position) {
            // A tap with no item bound is ignored instead of being passed to openTool, which reads
            // item.id.
            if (item != null) {
                openTool(itemView.getContext(), item);
            }
        }
    }
}
