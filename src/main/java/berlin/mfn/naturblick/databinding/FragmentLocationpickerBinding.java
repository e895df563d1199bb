/*
 * Declares the location picker layout's map, select button and GPS toggle, plus its
 * TrackingViewModel variable; inflate builds it from fragment_locationpicker with no binding
 * component.
 */
package berlin.mfn.naturblick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import berlin.mfn.naturblick.utils.TrackingViewModel;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.maps.MapView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public abstract class FragmentLocationpickerBinding extends ViewDataBinding {

    public final MapView mapView;
    public final ExtendedFloatingActionButton selectLocationButton;
    public final FloatingActionButton toggleGps;
    public TrackingViewModel mModel;

    public FragmentLocationpickerBinding(Object _bindingComponent, View _root,
        MapView mapView, ExtendedFloatingActionButton selectLocationButton,
        FloatingActionButton toggleGps) {
        // The 1 matches the single observer slot, 0, that the implementation uses for model.track.
        super(1, _root, _bindingComponent);
        this.mapView = mapView;
        this.selectLocationButton = selectLocationButton;
        this.toggleGps = toggleGps;
    }

    public static FragmentLocationpickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_locationpicker, root, attachToRoot, null);
    }

    public TrackingViewModel getModel() {
        return mModel;
    }

    public void setModel(TrackingViewModel model) {
        // Invalidating everything makes the next rebind re-read model.track and register the new
        // model's LiveData in slot 0.
        mModel = model;
        invalidateAll();
    }
}
