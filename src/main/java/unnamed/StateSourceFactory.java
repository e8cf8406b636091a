/*
 * A no-argument lambda whose kind picks what it returns. Kinds 0 and 3 give the host activity's
 * ViewModelStore. Kinds 1 and 4 give its default creation extras, and kinds 2 and 5 give its
 * default ViewModel factory. Any other kind returns the fragment itself.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class StateSourceFactory extends Lambda implements Function0
{
    public final int kind;
    public final StoryTellerFragment source;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Unlisted kinds return the fragment without touching its activity, so they work even
            // when the fragment is detached.
            default: {
                return this.source;
            }
            case 5: {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                return this.source.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 4: {
                return this.source.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 3: {
                return this.source.requireActivity().getViewModelStore();
            }
            case 2: {
                return this.source.requireActivity().getDefaultViewModelProviderFactory();
            }
            case 1: {
                return this.source.requireActivity().getDefaultViewModelCreationExtras();
            }
            case 0: {
                return this.source.requireActivity().getViewModelStore();
            }
        }
    }

    public StateSourceFactory(final StoryTellerFragment source, final int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }
}
