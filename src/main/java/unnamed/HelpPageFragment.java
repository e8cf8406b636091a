package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.garrinix.android.R;

/**
 * One help page: the page's image on the page's colour.
 */
public final class HelpPageFragment extends Fragment {
    public static final String ARG_IMAGE_RES_ID = "image_res_id";
    public static final String ARG_BACKGROUND_COLOR = "background_color";

    public static HelpPageFragment newInstance(int imageResId, int backgroundColor) {
        HelpPageFragment fragment = new HelpPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_IMAGE_RES_ID, imageResId);
        args.putInt(ARG_BACKGROUND_COLOR, backgroundColor);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_help_page, container, false);
        Bundle args = requireArguments();
        root.setBackgroundColor(args.getInt(ARG_BACKGROUND_COLOR));
        ImageView image = root.findViewById(R.id.help_image);
        image.setImageResource(args.getInt(ARG_IMAGE_RES_ID));
        return root;
    }
}
