/*
 * Builds list rows that pair a title with an icon, both taken from caller-supplied arrays at the
 * same index. getCount uses the title array's length, and getView inflates a row only when no
 * recycled view is offered, caching its child views in a ViewHolder stored as the view's tag.
 */
package com.garvoria.asl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ListAdapter extends BaseAdapter {
    Context context;
    private final String[] values;
    /**
     * This array must hold at least as many entries as values, since getView indexes both with the
     * same position.
     */
    private final int[] images;

    public ListAdapter(Context context, String[] values, int[] images) {
        super();
        this.context = context;
        this.values = values;
        this.images = images;
    }

    @Override
    public int getCount() {
        return values.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the title.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    private static class ViewHolder {
        TextView txtName;
        ImageView icon;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        View rowView = convertView;
        ViewHolder holder = null;

        // A recycled row already carries its ViewHolder tag, so the child views are looked up only
        // once per inflated row.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(R.layout.single_list_item, parent, false);
            holder.txtName = rowView.findViewById(R.id.nameList);
            holder.icon = rowView.findViewById(R.id.imageList);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        holder.txtName.setText(values[i]);

        holder.icon.setImageResource(images[i]);

        return rowView;

        }
    }
