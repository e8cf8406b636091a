/*
 * Spinner adapter over operator label strings that builds both the closed row and the dropdown row
 * with one routine. When given a recycled view, a row reuses it and its tagged holder; otherwise
 * it inflates a new row and tags it. The presenter resolves the label to an operator, whose
 * ordinal picks the icon drawable, and the label text is shown unchanged.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import com.garrinix.android.R;

/**
 * Array adapter which associates an icon for each Relational Operator.
 */
public final class RelationalOperatorAdapter extends ArrayAdapter {

	public final String[] items;
	public final LayoutInflater inflater;
	public final RelationalOperatorPresenter presenter;

	public RelationalOperatorAdapter(
			RelationalOperatorPresenter presenter, Activity context, String[] objects) {
		super(context, R.id.relational_operator_name, objects);
		this.presenter = presenter;
		// The inflater comes from the presenter's activity, not from the context argument, which
		// goes only to the superclass.
		this.inflater = presenter.activity.getLayoutInflater();
		this.items = objects;
	}

	public final View bindView(int position, View convertView, ViewGroup parent) {
		OperatorViewHolder holder;
		View result;
		if (convertView == null) {
			holder = new OperatorViewHolder();
			result = inflater.inflate(R.layout.relational_operator_spinner_item, parent, false);
			holder.icon = result.findViewById(R.id.relational_operator_icon);
			holder.name = result.findViewById(R.id.relational_operator_name);
			// Storing the holder as the tag lets a recycled view skip the findViewById lookups on
			// later binds.
			result.setTag(holder);
		} else {
			result = convertView;
			// Assumes any convertView was produced by this method, so its tag is an
			// OperatorViewHolder.
			holder = (OperatorViewHolder)result.getTag();
		}
		RelationalOperator operator = RelationalOperatorPresenter.operatorFor(presenter, items[position]);
		int iconResource;
		// Icons follow the enum's declaration order, so reordering or adding constants means
		// updating this switch. Any ordinal above 11 throws IllegalArgumentException.
		switch (operator.ordinal()) {
			case 0:
				iconResource = R.drawable.filter_equals;
				break;
			case 1:
				iconResource = R.drawable.filter_notequal;
				break;
			case 2:
				iconResource = R.drawable.filter_contain;
				break;
			case 3:
				iconResource = R.drawable.filter_notcontain;
				break;
			case 4:
				iconResource = R.drawable.filter_missing;
				break;
			case 5:
				iconResource = R.drawable.filter_notmissing;
				break;
			case 6:
				iconResource = R.drawable.filter_between;
				break;
			case 7:
				iconResource = R.drawable.filter_outside;
				break;
			case 8:
				iconResource = R.drawable.filter_greater;
				break;
			case 9:
				iconResource = R.drawable.filter_greaterequal;
				break;
			case 10:
				iconResource = R.drawable.filter_less;
				break;
			case 11:
				iconResource = R.drawable.filter_lessequal;
				break;
			default:
				throw new IllegalArgumentException("getRelationalOperatorIcon() Unhandled operator - " + operator);
		}
		holder.icon.setBackgroundResource(iconResource);
		holder.name.setText(items[position]);
		return result;
	}

	@Override
	public final View getDropDownView(int position, View convertView, ViewGroup parent) {
		return bindView(position, convertView, parent);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		return bindView(position, convertView, parent);
	}

}
