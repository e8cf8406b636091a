package unnamed;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * Binding adapter that fills a spinner with PIN delay options, showing their short descriptions.
 */
public final class SpinnerBindingAdapter {
    private SpinnerBindingAdapter() {
    }

    public static void setOptions(Spinner spinner, PinDelayOption[] options) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(spinner.getContext(), android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (options != null) {
            for (PinDelayOption option : options) {
                adapter.add(option.shortDescription);
            }
        }
        spinner.setAdapter(adapter);
    }
}
