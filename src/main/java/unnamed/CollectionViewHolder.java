/*
 * Holds the three text views of one collection row, looked up once by id from the row view so a
 * RecyclerView can rebind the row without searching again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrinix.android.R;

public final class CollectionViewHolder extends RecyclerView.ViewHolder {

    public final TextView dashboardText;
    public final TextView collectionNameText;
    public final TextView deleteText;

    public CollectionViewHolder(View collection) {
        super(collection);
        // The row layout must contain all three ids; a missing one leaves its field null.
        dashboardText = (TextView) collection.findViewById(R.id.dashboard_txt);
        collectionNameText = (TextView) collection.findViewById(R.id.collection_name_txt);
        deleteText = (TextView) collection.findViewById(R.id.delete_txt);
    }
}
