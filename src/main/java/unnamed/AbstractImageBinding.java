/*
 * Declares the fields of a data binding for a layout with a cropped image view, a view stub proxy
 * and a title text view, which subclasses fill in.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.branerix.android.commonui.core.uicomponents.CUICroppedImageView;

public abstract class AbstractImageBinding extends ViewDataBinding {
    public final CUICroppedImageView croppedImage;
    public UserViewModel2 listener;
    public final ViewStubProxy buttonView;

    /**
     * Passes 4 to the base constructor as the count of local observable fields; `listener` stays
     * unset until assigned later.
     */
    public AbstractImageBinding(DataBindingComponent _bindingComponent, View _root, CUICroppedImageView croppedImage, ViewStubProxy buttonView, TextView titleText) {
        super(_bindingComponent, _root, 4);
        this.croppedImage = croppedImage;
        this.buttonView = buttonView;
        this.titleText = titleText;
    }

    public final TextView titleText;
}
