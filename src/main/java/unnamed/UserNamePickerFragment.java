/*
 * Shows the names in userNames in a ListView and wires item taps and the rescan button back to
 * this fragment through listener objects. The view is inflated afresh in each onCreateView, so the
 * list view and button fields are replaced whenever the view is recreated.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.garrinix.android.R;

import java.util.ArrayList;

public class UserNamePickerFragment extends HiltBaseFragment {
    public ListView userNameListView;
    public ArrayList userNames;
    public UserNameListener presenter;
    public Button rescanButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_user_name_picker, container, false);
        this.userNameListView = (ListView) view.findViewById(R.id.user_name_listview);
        this.rescanButton = (Button) view.findViewById(R.id.rescan);
        this.userNameListView.setOnItemClickListener(new MultiItemClickListener(this, 5));
        FragmentActivity activity = requireActivity();
        // userNames is read at view creation and given to the adapter by reference, not copied, so
        // it must be set before this runs; a null list reaches the adapter as null.
        ArrayList userNames = this.userNames;
        PickerAdapter adapter = new PickerAdapter();
        adapter.state = LayoutInflater.from(activity);
        adapter.activity = activity;
        adapter.items = userNames;
        this.userNameListView.setAdapter(adapter);
        this.rescanButton.setOnClickListener(new ClickDispatcher(this, 18));
        return view;
    }
}
