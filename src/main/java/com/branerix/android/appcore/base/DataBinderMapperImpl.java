/*
 * Gives this module a data-binding mapper that binds none of its own layouts and passes lookups on
 * to nine dependency mappers through collectDependencies. Both getDataBinder overloads check the
 * shared layoutTags table first. An id with no positive entry gets null, and an id with one
 * requires a tagged root view but still yields null. getLayoutId and convertBrIdToString answer 0
 * and null, which leaves binding to the mappers that collectDependencies returns.
 */
package com.branerix.android.appcore.base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Public, static and mutable, keyed by layout resource id; it starts empty, and
     * SparseIntArray.get returns 0 for a missing key, so an unregistered id fails the "<= 0" test
     * below.
     */
    public static final SparseIntArray layoutTags = new SparseIntArray(0);

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutResId) {
        // Example: with layoutTags empty, get(anyId) is 0, so the method returns null before it
        // looks at the view.
        if (layoutTags.get(layoutResId) <= 0) {
            return null;
        }
        // Reached only for an id mapped to a positive value; an untagged root throws instead of
        // returning null.
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutResId) {
        // Checked before the table lookup so that view[0] below cannot throw
        // ArrayIndexOutOfBoundsException on an empty array.
        if (view.length == 0) {
            return null;
        }
        if (layoutTags.get(layoutResId) <= 0) {
            return null;
        }
        // Only the first view's tag is checked; the remaining views are not inspected.
        if (view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 9 matches the nine adds below: the androidx base-adapters mapper first, then
        // eight feature-module mappers, each a new instance per call.
        List<DataBinderMapper> result = new ArrayList<>(9);
        result.add( new androidx.databinding.library.baseAdapters.DataBinderMapperImpl() );
        result.add( new com.branerix.android.commonui.core.DataBinderMapperImpl() );
        result.add( new com.branerix.android.commonui.frames.DataBinderMapperImpl() );
        result.add( new com.branerix.android.commonui.getstarted.DataBinderMapperImpl() );
        result.add( new com.branerix.android.commonui.login.DataBinderMapperImpl() );
        result.add( new com.branerix.android.commonui.menu.DataBinderMapperImpl() );
        result.add( new com.branerix.android.commonui.serversettings.DataBinderMapperImpl() );
        result.add( new com.branerix.android.commonui.splashscreen.DataBinderMapperImpl() );
        result.add( new com.branerix.android.commonui.userdetails.DataBinderMapperImpl() );
        return result;
    }

    /**
     * This module maps no layout, so no root tag names one of its layouts.
     */
    @Override
    public final int getLayoutId(String tag) {
        return 0;
    }

    /**
     * This module's layouts declare no variables of their own names, so no id is named here.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }
}
