package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil creates by this name. It collects the
 * mapper of every module that has binding layouts; a module's mapper is looked up by name when a
 * layout is not found in the ones loaded so far, and modules without a mapper are skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.garrinix.android.DataBinderMapperImpl");
        addMapper("com.branerix.android.appcore.base.DataBinderMapperImpl");
        addMapper("com.branerix.android.commonui.frames.DataBinderMapperImpl");
        addMapper("com.branerix.android.commonui.getstarted.DataBinderMapperImpl");
        addMapper("com.branerix.android.commonui.login.DataBinderMapperImpl");
        addMapper("com.branerix.android.commonui.menu.DataBinderMapperImpl");
        addMapper("com.branerix.android.commonui.serversettings.DataBinderMapperImpl");
        addMapper("com.branerix.android.commonui.splashscreen.DataBinderMapperImpl");
        addMapper("com.branerix.android.commonui.userdetails.DataBinderMapperImpl");
    }
}
