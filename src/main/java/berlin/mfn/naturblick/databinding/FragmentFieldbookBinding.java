/*
 * Declares the view references of the fieldbook screen layout: three floating action options, a
 * map button, a swipe-to-refresh container and the list. The fields are final and filled once by
 * the subclass constructor.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.nambimobile.widgets.efab.FabOption;

public abstract class FragmentFieldbookBinding extends ViewDataBinding {

  @NonNull
  public final FabOption createObservationAction;

  @NonNull
  public final FabOption createObservationAudioAction;

  @NonNull
  public final FabOption createObservationPhotoAction;

  @NonNull
  public final ExtendedFloatingActionButton mapButton;

  @NonNull
  public final SwipeRefreshLayout refreshFieldbook;

  @NonNull
  public final RecyclerView rvFieldbookList;

  /**
   * Parameters come in alphabetical order, not slot order, so the subclass must cast each slot to
   * the matching parameter.
   */
  public FragmentFieldbookBinding(Object _bindingComponent, View _root,
      FabOption createObservationAction, FabOption createObservationAudioAction,
      FabOption createObservationPhotoAction, ExtendedFloatingActionButton mapButton,
      SwipeRefreshLayout refreshFieldbook, RecyclerView rvFieldbookList) {
    // Zero tracked child fields, which matches a subclass whose onFieldChange never reacts.
    super(0, _root, _bindingComponent);
    this.createObservationAction = createObservationAction;
    this.createObservationAudioAction = createObservationAudioAction;
    this.createObservationPhotoAction = createObservationPhotoAction;
    this.mapButton = mapButton;
    this.refreshFieldbook = refreshFieldbook;
    this.rvFieldbookList = rvFieldbookList;
  }
}
