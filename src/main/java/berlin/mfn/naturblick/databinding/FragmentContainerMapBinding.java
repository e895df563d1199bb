package berlin.mfn.naturblick.databinding;

import android.view.View;

/**
 * Binding for the map's fragment container layout: the container is its only view.
 */
public abstract class FragmentContainerMapBinding extends ViewDataBinding {
    public final View mapContainer;

    public FragmentContainerMapBinding(Object bindingComponent, View root, View mapContainer) {
        super(0, root, bindingComponent);
        this.mapContainer = mapContainer;
    }
}
