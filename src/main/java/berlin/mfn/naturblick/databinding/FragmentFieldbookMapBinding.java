/*
 * Gives the field-book map screen typed access to its map, to the buttons over the map, and a slot
 * for a tracking model. The caller supplies the map. The GPS toggle, the list button and three
 * create-observation options are looked up by id on the root at construction. Each of these is
 * null if the layout lacks that id.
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
import com.nambimobile.widgets.efab.FabOption;

/**
 * Base binding for the field book map layout: the map and the buttons on it.
 */
public abstract class FragmentFieldbookMapBinding extends ViewDataBinding {

  public final MapView mapView;

  public FragmentFieldbookMapBinding(Object _bindingComponent, View _root, MapView mapView) {
    // Passes 0 as the local-field count; the tracking model is a plain field, not an observed one.
    super(0, _root, _bindingComponent);
    this.mapView = mapView;
    // The buttons lie on the map (the root), and the mapper hands over only the map.
    this.toggleGps = _root.findViewById(R.id.toggle_gps);
    this.listButton = _root.findViewById(R.id.list_button);
    this.createObservationAction = _root.findViewById(R.id.create_observation_action);
    this.createObservationPhotoAction = _root.findViewById(R.id.create_observation_photo_action);
    this.createObservationAudioAction = _root.findViewById(R.id.create_observation_audio_action);
  }

  public final FloatingActionButton toggleGps;
  public final ExtendedFloatingActionButton listButton;
  public final FabOption createObservationAction;
  public final FabOption createObservationPhotoAction;
  public final FabOption createObservationAudioAction;
  public TrackingViewModel mTrackingModel;

  public static FragmentFieldbookMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_fieldbook_map, root, attachToRoot, null);
  }

  public TrackingViewModel getTrackingModel() {
    return mTrackingModel;
  }

  public void setTrackingModel(TrackingViewModel trackingModel) {
    // Only stores the model: nothing is registered or invalidated, so this call by itself does not
    // rebind any view.
    mTrackingModel = trackingModel;
  }
}
