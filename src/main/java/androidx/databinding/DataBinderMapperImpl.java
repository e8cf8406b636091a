package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil creates by this name. It collects the
 * mapper of every module that has binding layouts; a module's mapper is looked up by its package name when a
 * layout is not found in the ones loaded so far, and modules without a mapper are skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.garrinix.android");
        addMapper("com.branerix.android.appcore.base");
        addMapper("com.branerix.android.commonui.frames");
        addMapper("com.branerix.android.commonui.getstarted");
        addMapper("com.branerix.android.commonui.login");
        addMapper("com.branerix.android.commonui.menu");
        addMapper("com.branerix.android.commonui.serversettings");
        addMapper("com.branerix.android.commonui.splashscreen");
        addMapper("com.branerix.android.commonui.userdetails");
    }
}
