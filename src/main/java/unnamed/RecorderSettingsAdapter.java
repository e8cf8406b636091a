package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garrinix.android.R;

/**
 * The recorder screen's two choices: position 0 disables diagnosis (and deletes the log), position
 * 1 closes the screen. activity is the recorder screen shown now; the choices finish it.
 */
public final class RecorderSettingsAdapter extends BaseAdapter {
    public static Activity activity;
    public final Activity context;
    public final int[] labels = {R.string.recorder_disable, R.string.recorder_close};

    public RecorderSettingsAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return context.getString(labels[position]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(labels[position]);
        return view;
    }
}
