/*
 * Creates view models for a requested class, choosing a strategy by type, which also fixes what
 * value must hold. Type 0 expects a ComponentActivity and builds a ViewModelImpl from its
 * application's singletonComponent. Type 1 expects a DeviceManager and resolves a provider map and
 * an assisted-factory map for a new view-model component. Any other type, including the array
 * constructor's 2, expects a ClassInitializer array and needs a matching initializer. Missing
 * bindings or initializers end in an exception rather than a null result.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;

import java.io.Closeable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements WrappedContext {
    public final int type;
    public final Object value;

    public ViewModelFactory(ClassInitializer[] initializers) {
        // Fixes the type at 2, so create takes the initializer-list branch.
        this.type = 2;
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.value = initializers;
    }

    public ViewModelFactory(Object value, int type) {
        // The caller must pair value with type: a ComponentActivity for 0, a DeviceManager for 1,
        // and a ClassInitializer array otherwise, or create fails with ClassCastException.
        this.type = type;
        this.value = value;
    }

    @Override
    public final ViewModelBase create(Class cls, ExtrasBundle creationExtras) {
        switch (this.type) {
            case 0: {
                ActivityComponentHelper activityComponentHelper = new ActivityComponentHelper();
                // The creation extras travel with the helper into the new ViewModelImpl.
                activityComponentHelper.extras = creationExtras;
                Context context = (ComponentActivity) this.value;
                Intrinsics.checkNotNullParameter(context, "context");
                // The entry point is resolved from the application context, and its
                // singletonComponent is wrapped for the view model.
                AppComponent2 appComponent = ((AppComponent2) (ActivityEntryPoint) ServiceLocator.resolve(ActivityEntryPoint.class, AppContextResolver.resolve(context.getApplicationContext()))).singletonComponent;
                ComponentWrapper wrapper = new ComponentWrapper(appComponent);
                return new ViewModelImpl(wrapper, activityComponentHelper);
            }
            case 1: {
                CloseableHolder lifecycle = new CloseableHolder();
                Class<ViewModelMapsEntryPoint> entryPointClass = ViewModelMapsEntryPoint.class;
                Object[] assistedEntries = new Object[2];
                assistedEntries[0] = "";
                // A handle built from the creation extras joins the DeviceManager's UNAVAILABLE
                // and mState values to form a fresh component for this one view model.
                PreferenceStore handle = PreferenceStoreFactory.create(creationExtras);
                DeviceManager manager = (DeviceManager) this.value;
                ComponentWrapper wrapper = (ComponentWrapper) manager.UNAVAILABLE;
                AppComponent2 appComponent = (AppComponent2) manager.mState;
                ViewModelComponentImpl component = new ViewModelComponentImpl(appComponent, wrapper, handle);
                ViewModelComponentImpl factories = (ViewModelComponentImpl) (ViewModelMapsEntryPoint) ServiceLocator.resolve(entryPointClass, component);
                // The builder is sized for the 45 providers added below.
                MapPreconditions.checkNonnegative(45, "expectedSize");
                MapBuilder builder = new MapBuilder(45);
                builder.put("", factories.viewModelProvider1);
                builder.put("", factories.viewModelProvider2);
                builder.put("", factories.viewModelProvider3);
                builder.put("", factories.viewModelProvider4);
                builder.put("", factories.viewModelProvider5);
                builder.put("", factories.viewModelProvider6);
                builder.put("", factories.viewModelProvider7);
                builder.put("", factories.viewModelProvider8);
                builder.put("", factories.viewModelProvider9);
                builder.put("", factories.viewModelProvider10);
                builder.put("", factories.viewModelProvider11);
                builder.put("", factories.viewModelProvider12);
                builder.put("", factories.viewModelProvider13);
                builder.put("", factories.viewModelProvider14);
                builder.put("", factories.viewModelProvider15);
                builder.put("", factories.viewModelProvider16);
                builder.put("", factories.viewModelProvider17);
                builder.put("", factories.viewModelProvider18);
                builder.put("", factories.viewModelProvider19);
                builder.put("", factories.viewModelProvider20);
                builder.put("", factories.viewModelProvider21);
                builder.put("", factories.viewModelProvider22);
                builder.put("", factories.viewModelProvider23);
                builder.put("", factories.viewModelProvider24);
                builder.put("", factories.viewModelProvider25);
                builder.put("", factories.viewModelProvider26);
                builder.put("", factories.viewModelProvider27);
                builder.put("", factories.viewModelProvider28);
                builder.put("", factories.viewModelProvider29);
                builder.put("", factories.viewModelProvider30);
                builder.put("", factories.viewModelProvider31);
                builder.put("", factories.viewModelProvider32);
                builder.put("", factories.viewModelProvider33);
                builder.put("", factories.viewModelProvider34);
                builder.put("", factories.viewModelProvider35);
                builder.put("", factories.viewModelProvider36);
                builder.put("", factories.viewModelProvider37);
                builder.put("", factories.viewModelProvider38);
                builder.put("", factories.viewModelProvider39);
                builder.put("", factories.viewModelProvider40);
                builder.put("", factories.viewModelProvider41);
                builder.put("", factories.viewModelProvider42);
                builder.put("", factories.viewModelProvider43);
                builder.put("", factories.viewModelProvider44);
                builder.put("", factories.viewModelProvider45);
                // The plain provider is looked up by the requested class's name, and null means
                // none is bound.
                ValueProvider provider = (ValueProvider) builder.build().get(cls.getName());
                ExtrasKey callbackKey = HiltFactoryKeys.CREATION_CALLBACK;
                // Any creation callback comes straight from the extras map under
                // HiltFactoryKeys.CREATION_CALLBACK.
                ExtrasFunction callback = (ExtrasFunction) creationExtras.map.get(callbackKey);
                // The component is resolved a second time to fetch the assisted factory, which
                // becomes the value slot of the two-slot key/value array.
                ViewModelComponentImpl assistedFactories = (ViewModelComponentImpl) (ViewModelMapsEntryPoint) ServiceLocator.resolve(ViewModelMapsEntryPoint.class, component);
                assistedEntries[1] = assistedFactories.assistedFactoryProvider.get();
                MapPreconditions.checkEntryNotNull("", assistedEntries[1]);
                // The assisted factory is then found by class name in a one-entry map built from
                // that array.
                Object assistedFactory = CompactMap.create(1, assistedEntries, null).get(cls.getName());
                ViewModelBase viewModel;
                // Exactly one path is accepted: a plain provider with no callback, or an assisted
                // factory with a callback. A class with an assisted factory but no callback in the
                // extras throws IllegalStateException, and a class bound in both maps throws
                // AssertionError.
                if (assistedFactory == null) {
                    if (callback != null) {
                        String message = Messages.withClass(cls, new StringBuilder("Found creation callback but class "),
                                " does not have an assisted factory specified in @HiltViewModel.");
                        throw new IllegalStateException(message);
                    }
                    if (provider == null) {
                        String message = Messages.withClass(cls, new StringBuilder("Expected the @HiltViewModel-annotated class "),
                                " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        throw new IllegalStateException(message);
                    }
                    viewModel = (ViewModelBase) provider.get();
                } else {
                    if (provider != null) {
                        String message = Messages.withClass(cls, new StringBuilder("Found the @HiltViewModel-annotated class "),
                                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                        throw new AssertionError(message);
                    }
                    if (callback == null) {
                        String message = Messages.withClass(cls, new StringBuilder("Found @HiltViewModel-annotated class "),
                                " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        throw new IllegalStateException(message);
                    }
                    viewModel = (ViewModelBase) callback.apply(assistedFactory);
                }
                // Whichever path built it, the view model gets a Closeable whose close() calls
                // onCleared on the holder made at the start.
                viewModel.addCloseable((Closeable) lifecycle::onCleared);
                return viewModel;
            }
            default: {
                ViewModelBase viewModel = null;
                KotlinClassRef classRef = KClassUtil.toKClass(cls);
                ClassInitializer[] initializers = (ClassInitializer[]) this.value;
                ClassInitializer[] initializersCopy = Arrays.copyOf(initializers, initializers.length);
                Intrinsics.checkNotNullParameter(initializersCopy, "initializers");
                int length = initializersCopy.length;
                int i = 0;
                ClassInitializer match;
                // Each initializer's clazz is compared with the requested class's KClass and the
                // first match wins: with [A, B] and a request for B, the loop stops at index 1.
                while (true) {
                    if (i >= length) {
                        match = null;
                        break;
                    }
                    match = initializersCopy[i];
                    if (match.clazz.equals(classRef)) {
                        break;
                    }
                    i++;
                }
                // A match only gates creation; the view model itself comes from
                // RegionalRule.instance applied to the creation extras.
                if (match != null) {
                    viewModel = (ViewModelBase) RegionalRule.instance.apply(creationExtras);
                }
                // This is reached with null both when no initializer matches and when the rule
                // returns null, and both cases raise IllegalArgumentException naming the class.
                if (viewModel == null) {
                    throw new IllegalArgumentException(("No initializer set for given class " + classRef.qualifiedName()).toString());
                }
                return viewModel;
            }
        }
    }
}
