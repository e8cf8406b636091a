/*
 * Descriptor that adds a key and a list of sections to its base class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SectionedDescriptor extends SectionDescriptorBase {

	public final Object key;

	public final List sections;

	/**
	 * Construct a sectioned item descriptor.
	 */
	public SectionedDescriptor(final Object listener, final Object key, final IntSizeValue dimensions, final ArrayList decorations, final List sections, final ArrayList controlsSource) {
		// Passes null for three base parameters, so only the listener, dimensions, decorations and
		// controls reach the base.
		super(listener, null, null, null, dimensions, decorations, controlsSource);
		this.key = key;
		this.sections = sections;
	}

	@Override
	public final List getSections() {
		// Returns the list passed to the constructor itself, so changes to it show through here.
		return sections;
	}
}
