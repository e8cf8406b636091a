/*
 * Adapts a SupportMenuItem so that code written against the platform MenuItem interface can drive
 * it. Most methods forward straight to the wrapped item, and most setters return this so calls can
 * be chained. Where platform types cross over, they are converted. Action providers and click and
 * expand listeners are wrapped in adapter objects on the way in. Collapsible action views are
 * wrapped in ActionViewWrapper, and getActionProvider and getActionView unwrap them again so
 * callers get back the objects they set. The wrapped item is fixed by the constructor and is never
 * null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.CollapsibleActionView;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import java.lang.reflect.Method;

public final class MenuItemWrapper extends ChartHighlighter implements MenuItem {
    /**
     * The getters read straight from this item, so changes made directly on it show through the
     * wrapper.
     */
    public final SupportMenuItem wrapped;
    public Method reflectedMethod;

    @Override // android.view.MenuItem
    public final boolean collapseActionView() {
        return this.wrapped.collapseActionView();
    }

    @Override // android.view.MenuItem
    public final boolean expandActionView() {
        return this.wrapped.expandActionView();
    }

    @Override // android.view.MenuItem
    public final ActionProvider getActionProvider() {
        // Only a provider installed through setActionProvider comes back as a platform provider. A
        // support provider of any other kind yields null.
        SupportActionProvider supportActionProvider = this.wrapped.getSupportActionProvider();
        if (supportActionProvider instanceof ActionProviderWrapper) {
            return ((ActionProviderWrapper) supportActionProvider).provider;
        }
        return null;
    }

    @Override // android.view.MenuItem
    public final View getActionView() {
        // A view wrapped by setActionView is unwrapped so the caller gets its own
        // CollapsibleActionView back. Any other view, or null, passes through untouched.
        View actionView = this.wrapped.getActionView();
        if (actionView instanceof ActionViewWrapper) {
            return (View) ((ActionViewWrapper) actionView).actionView;
        }
        return actionView;
    }

    /**
     * Shortcut and modifier values are returned exactly as the wrapped item holds them, with no
     * mapping between platform and support constants.
     */
    @Override // android.view.MenuItem
    public final int getAlphabeticModifiers() {
        return this.wrapped.getAlphabeticModifiers();
    }

    @Override // android.view.MenuItem
    public final char getAlphabeticShortcut() {
        return this.wrapped.getAlphabeticShortcut();
    }

    @Override // android.view.MenuItem
    public final CharSequence getContentDescription() {
        return this.wrapped.getContentDescription();
    }

    @Override // android.view.MenuItem
    public final int getGroupId() {
        return this.wrapped.getGroupId();
    }

    /**
     * Icon, tint list and tint mode are read back from the wrapped item, so values set through the
     * setters below appear here.
     */
    @Override // android.view.MenuItem
    public final Drawable getIcon() {
        return this.wrapped.getIcon();
    }

    @Override // android.view.MenuItem
    public final android.content.res.ColorStateList getIconTintList() {
        return this.wrapped.getIconTintList();
    }

    @Override // android.view.MenuItem
    public final PorterDuff.Mode getIconTintMode() {
        return this.wrapped.getIconTintMode();
    }

    @Override // android.view.MenuItem
    public final Intent getIntent() {
        return this.wrapped.getIntent();
    }

    @Override // android.view.MenuItem
    public final int getItemId() {
        return this.wrapped.getItemId();
    }

    @Override // android.view.MenuItem
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return this.wrapped.getMenuInfo();
    }

    @Override // android.view.MenuItem
    public final int getNumericModifiers() {
        return this.wrapped.getNumericModifiers();
    }

    @Override // android.view.MenuItem
    public final char getNumericShortcut() {
        return this.wrapped.getNumericShortcut();
    }

    @Override // android.view.MenuItem
    public final int getOrder() {
        return this.wrapped.getOrder();
    }

    @Override // android.view.MenuItem
    public final SubMenu getSubMenu() {
        return this.wrapped.getSubMenu();
    }

    @Override // android.view.MenuItem
    public final CharSequence getTitle() {
        return this.wrapped.getTitle();
    }

    @Override // android.view.MenuItem
    public final CharSequence getTitleCondensed() {
        return this.wrapped.getTitleCondensed();
    }

    @Override // android.view.MenuItem
    public final CharSequence getTooltipText() {
        return this.wrapped.getTooltipText();
    }

    @Override // android.view.MenuItem
    public final boolean hasSubMenu() {
        return this.wrapped.hasSubMenu();
    }

    @Override // android.view.MenuItem
    public final boolean isActionViewExpanded() {
        return this.wrapped.isActionViewExpanded();
    }

    @Override // android.view.MenuItem
    public final boolean isCheckable() {
        return this.wrapped.isCheckable();
    }

    @Override // android.view.MenuItem
    public final boolean isChecked() {
        return this.wrapped.isChecked();
    }

    @Override // android.view.MenuItem
    public final boolean isEnabled() {
        return this.wrapped.isEnabled();
    }

    @Override // android.view.MenuItem
    public final boolean isVisible() {
        return this.wrapped.isVisible();
    }

    @Override // android.view.MenuItem
    public final void setShowAsAction(int i) {
        // Returns nothing, unlike the chaining setters, because the platform signature is void.
        this.wrapped.setShowAsAction(i);
    }

    @Override // android.view.MenuItem
    public final MenuItem setActionProvider(ActionProvider actionProvider) {
        // An adapter is created even for a null provider, but only a non-null provider is
        // installed. Null clears the support provider on the wrapped item.
        ActionProviderWrapper runtimeInstance = new ActionProviderWrapper(this, actionProvider);
        ActionProviderWrapper actionProviderWrapper = runtimeInstance;
        if (actionProvider == null) {
            actionProviderWrapper = null;
        }
        SupportMenuItem supportMenuItem = this.wrapped;
        supportMenuItem.setSupportActionProvider(actionProviderWrapper);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setCheckable(boolean z) {
        this.wrapped.setCheckable(z);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setChecked(boolean z) {
        this.wrapped.setChecked(z);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setContentDescription(CharSequence charSequence) {
        // Content description and tooltip text are routed to the wrapped item's setSupport
        // variants.
        this.wrapped.setSupportContentDescription(charSequence);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setEnabled(boolean z) {
        this.wrapped.setEnabled(z);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setIconTintList(android.content.res.ColorStateList colorStateList) {
        this.wrapped.setIconTintList(colorStateList);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setIconTintMode(PorterDuff.Mode mode) {
        this.wrapped.setIconTintMode(mode);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setIntent(Intent intent) {
        this.wrapped.setIntent(intent);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener onActionExpandListener) {
        // A null listener is passed on as null, which clears any earlier listener instead of
        // wrapping nothing.
        ActionExpandListenerWrapper actionExpandListenerWrapper = null;
        if (onActionExpandListener != null) {
            actionExpandListenerWrapper = new ActionExpandListenerWrapper(this, onActionExpandListener);
        }
        SupportMenuItem supportMenuItem = this.wrapped;
        supportMenuItem.setOnActionExpandListener(actionExpandListenerWrapper);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        // Same pattern as the expand listener: the adapter gets this wrapper along with the
        // listener, and null clears the listener.
        MenuItemClickAdapter runtimeInstance = null;
        if (onMenuItemClickListener != null) {
            runtimeInstance = new MenuItemClickAdapter(this, onMenuItemClickListener);
        }
        SupportMenuItem supportMenuItem = this.wrapped;
        supportMenuItem.setOnMenuItemClickListener(runtimeInstance);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setShowAsActionFlags(int i) {
        this.wrapped.setShowAsActionFlags(i);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setTitleCondensed(CharSequence charSequence) {
        this.wrapped.setTitleCondensed(charSequence);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setTooltipText(CharSequence charSequence) {
        this.wrapped.setSupportTooltipText(charSequence);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setVisible(boolean z) {
        // Returns whatever the wrapped item returns, not this wrapper, so a chain continued from
        // here acts on the wrapped item.
        return this.wrapped.setVisible(z);
    }

    /**
     * The context goes to ChartHighlighter first. A null item is then rejected with
     * IllegalArgumentException, so every forwarding method can rely on wrapped.
     */
    public MenuItemWrapper(Context context, SupportMenuItem supportMenuItem) {
        super(context);
        if (supportMenuItem != null) {
            this.wrapped = supportMenuItem;
            return;
        }
        throw new IllegalArgumentException("Wrapped Object can not be null.");
    }

    @Override // android.view.MenuItem
    public final MenuItem setActionView(View view) {
        View wrappedView;
        // Only CollapsibleActionView instances need wrapping, and getActionView strips the wrapper
        // again. A null view is not an instance, so it is passed through and clears the action
        // view.
        if (view instanceof CollapsibleActionView) {
            wrappedView = new ActionViewWrapper(view);
        } else {
            wrappedView = view;
        }
        this.wrapped.setActionView(wrappedView);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setAlphabeticShortcut(char c) {
        this.wrapped.setAlphabeticShortcut(c);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setIcon(Drawable drawable) {
        this.wrapped.setIcon(drawable);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setNumericShortcut(char c) {
        this.wrapped.setNumericShortcut(c);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setShortcut(char c, char c2) {
        this.wrapped.setShortcut(c, c2);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setTitle(CharSequence charSequence) {
        this.wrapped.setTitle(charSequence);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setAlphabeticShortcut(char c, int i) {
        this.wrapped.setAlphabeticShortcut(c, i);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setIcon(int i) {
        this.wrapped.setIcon(i);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setNumericShortcut(char c, int i) {
        this.wrapped.setNumericShortcut(c, i);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setShortcut(char c, char c2, int i, int i2) {
        this.wrapped.setShortcut(c, c2, i, i2);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setTitle(int i) {
        this.wrapped.setTitle(i);
        return this;
    }

    @Override // android.view.MenuItem
    public final MenuItem setActionView(int i) {
        // The wrapped item turns the resource id into a view, so the view can only be inspected
        // after this call. If it is collapsible, it is installed again on the wrapped item inside
        // an ActionViewWrapper.
        SupportMenuItem supportMenuItem = this.wrapped;
        supportMenuItem.setActionView(i);
        View actionView = supportMenuItem.getActionView();
        if (actionView instanceof CollapsibleActionView) {
            supportMenuItem.setActionView(new ActionViewWrapper(actionView));
        }
        return this;
    }
}
