package unnamed;

import android.view.View;
import android.widget.TextView;

import com.branerix.android.commonui.core.uicomponents.CUICroppedImageView;

/**
 * The view fields are fixed at construction; only listener can change afterwards.
 */
public abstract class AbstractImageBinding extends z12 {
    public final CUICroppedImageView croppedImage;
    public UserViewModel2 listener;
    public final CaptureRequest2 buttonView;

    public AbstractImageBinding(md0 _bindingComponent, View _root, CUICroppedImageView croppedImage, CaptureRequest2 buttonView, TextView titleText) {
        super(4, _root, _bindingComponent);
        this.croppedImage = croppedImage;
        this.buttonView = buttonView;
        // titleText is declared below but, being final, must be assigned here.
        this.titleText = titleText;
    }

    public final TextView titleText;
}
