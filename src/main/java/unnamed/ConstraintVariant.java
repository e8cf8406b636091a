/*
 * Parses one variant element of constraint XML into an optional constraints resource and up to
 * four size bounds, then tells whether a width and a height fall inside those bounds. The
 * constructor visits only the attributes present in the element, so any bound left out stays NaN
 * and matches skips it. When the constraints resource is a layout, it is inflated once at parse
 * time and handed to a new constraintSet object.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintVariant {
    /**
     * Bounds come from getDimension, so they are in pixels. NaN means the bound was not given.
     */
    public float widthMoreThan;
    public float widthLessThan;
    public float heightMoreThan;
    public float heightLessThan;

    public int constraintsId;
    public androidx.constraintlayout.widget.d constraintSet;

    public ConstraintVariant(Context context, XmlResourceParser parser) {
        this.widthMoreThan = Float.NaN;
        this.widthLessThan = Float.NaN;
        this.heightMoreThan = Float.NaN;
        this.heightLessThan = Float.NaN;

        // -1 marks that no constraints attribute was seen.
        this.constraintsId = -1;
        TypedArray attrs = context.obtainStyledAttributes(Xml.asAttributeSet(parser),
                ConstraintStyleable.Variant);

        int indexCount = attrs.getIndexCount();
        int i = 0;
        while (i < indexCount) {
            int index = attrs.getIndex(i);

            if (index == ConstraintStyleable.Variant_constraints) {
                this.constraintsId = attrs.getResourceId(index, this.constraintsId);
                int id = this.constraintsId;
                String resourceTypeName = context.getResources().getResourceTypeName(id);
                context.getResources().getResourceName(id);
                // Only layout resources are inflated. Any other resource type keeps constraintsId
                // but leaves constraintSet null. The inflated root must be a ConstraintLayout or
                // the cast throws.
                if ("layout".equals(resourceTypeName)) {
                    this.constraintSet = new androidx.constraintlayout.widget.d();
                    View view = LayoutInflater.from(context).inflate(id, null);
                    this.constraintSet.e((ConstraintLayout) view);
                }
            }
            else if (index == ConstraintStyleable.Variant_region_heightLessThan) {
                this.heightLessThan = attrs.getDimension(index, this.heightLessThan);
            }
            else if (index == ConstraintStyleable.Variant_region_heightMoreThan) {
                this.heightMoreThan = attrs.getDimension(index, this.heightMoreThan);
            }
            else if (index == ConstraintStyleable.Variant_region_widthLessThan) {
                this.widthLessThan = attrs.getDimension(index, this.widthLessThan);
            }
            else if (index == ConstraintStyleable.Variant_region_widthMoreThan) {
                this.widthMoreThan = attrs.getDimension(index, this.widthMoreThan);
            }
            ++i;
        }
        // Hands the TypedArray back to the framework, so attrs must not be read after this.
        attrs.recycle();
    }

    /**
     * Bounds are inclusive. With widthMoreThan 600 and widthLessThan 900, widths 600 and 900
     * match, while 599.5 fails the first check. A NaN bound is skipped, so a variant with no
     * bounds matches every size.
     */
    public final boolean matches(float f, float f2) {
        float boo = this.widthMoreThan;
        if (!Float.isNaN(boo)) {
            if (f < boo) {
                return false;
            }
        }
        if (!Float.isNaN(boo = this.heightMoreThan)) {
            if (f2 < boo) {
                return false;
            }
        }
        if (!Float.isNaN(boo = this.widthLessThan)) {
            if (f > boo) {
                return false;
            }
        }
        if (!Float.isNaN(boo = this.heightLessThan)) {
            if (f2 > boo) {
                return false;
            }
        }
        return true;
    }
}
