/*
 * Builds defaultTheme once at class load. Four p calls on the ParamMap held by builder.Y supply
 * its keys and values, and ParamMaps.f of that map is wrapped in a MeasureScopeHolder.
 */
package unnamed;

public final class ThemeDefaults {

    public static final MeasureScopeHolder defaultTheme;

    static {
        ResolvedBinding floading = new ResolvedBinding(EmptyStateRecord.Y, SizeState.DEFAULT, 0);
        PresetValue yingyang = PresetValue.c;
        ParamMapBuilder builder = new ParamMapBuilder(1);
        builder.Y.p(SuggestionList.H, 2);
        ParamMap underlyingMap = builder.Y;
        underlyingMap.p(ParamKeys.n, 0);
        underlyingMap.p(ParamKeys.v, floading);
        underlyingMap.p(ExtraParamKeys.m, yingyang);
        defaultTheme = new MeasureScopeHolder(ParamMaps.f(underlyingMap));
    }
}
