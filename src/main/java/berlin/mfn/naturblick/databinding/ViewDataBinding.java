package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

/**
 * Base of the app's bindings: androidx.databinding.ViewDataBinding in the forms that the binding
 * classes of this package call. The constructor takes the local field count first, mapBindings has
 * no binding component, onFieldChange takes the field id before the changed object, included
 * bindings are executed through executeBindingsInternal and the root is read as mRoot.
 */
public abstract class ViewDataBinding extends androidx.databinding.ViewDataBinding {
    public static final int SDK_INT = getBuildSdkInt();

    public final View mRoot;

    protected ViewDataBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.mRoot = root;
    }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) null, root, numBindings, includes, viewsWithIds);
    }

    public static <T extends androidx.databinding.ViewDataBinding> T inflateInternal(
            LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent,
            Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, layoutId, parent,
                attachToParent, bindingComponent);
    }

    /** The only listener kind the bindings register an Observable with: a property listener. */
    protected static final Object CREATE_PROPERTY_LISTENER = null;

    protected boolean updateRegistration(int localFieldId, androidx.databinding.Observable observable,
            Object listenerCreator) {
        return updateRegistration(localFieldId, observable);
    }

    protected boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    /** The bindings are given their variables through their setters, not by id. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** Runs this binding's pending bindings; a containing binding calls it for its includes. */
    public void executeBindingsInternal() {
        executeBindingsOn(this);
    }

    /** Public, for the adapters that bind a row by setting its variable's field (SpeciesListAdapter). */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    private ViewDataBinding containingBinding;

    /** The binding that includes this one: the Kotlin bindings set it as mContainingBinding. */
    public ViewDataBinding getMContainingBinding() {
        return containingBinding;
    }

    public void setMContainingBinding(ViewDataBinding binding) {
        containingBinding = binding;
        binding.setContainedBinding(this);
    }
}
