/*
 * Keeps the GPS toggle's icon in step with the model's track LiveData. executeBindings reads
 * model.track, registers it in observer slot 0, and picks the fixed or not-fixed GPS drawable from
 * its Boolean value. A change of that LiveData reaches onFieldChange, which sets dirty bit 0x1.
 * invalidateAll, which setModel also calls, sets bit 0x4.
 */
package berlin.mfn.naturblick.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LiveData;

import berlin.mfn.naturblick.utils.TrackingViewModel;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.maps.MapView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class FragmentLocationpickerBindingImpl extends FragmentLocationpickerBinding {

    /**
     * The views looked up by id: the map and the select button.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the track changed and 0x4 means a full invalidation. Bits 0x8 and 0x10 are
     * only set on the local copy to record which branch of tracking was taken. Starting at -1
     * keeps hasPendingBindings true until the first bind.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(com.mfn_berlin_stadtnatur_entdecken.naturblick.R.id.select_location_button, 3);
    }

    public FragmentLocationpickerBindingImpl(View root) {
        // There are four slots: 0 is the FrameLayout root, 1 the GPS toggle, 2 the map and 3 the
        // select button.
        this(root, ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
    }
    private FragmentLocationpickerBindingImpl(View root, Object[] bindings) {
        super(null, root, (MapView) bindings[2]
            , (ExtendedFloatingActionButton) bindings[3]
            , (FloatingActionButton) bindings[1]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        this.toggleGps.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model.track registration made in executeBindings.
                return onChangeModelTrack((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTrack(LiveData ModelTrack, int fieldId) {
        // Only field id 0 marks the track dirty; any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> modelTrack = null;
        boolean tracking = false;
        berlin.mfn.naturblick.utils.TrackingViewModel model = mModel;
        android.graphics.drawable.Drawable gpsDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.track
                    modelTrack = model.track;
                }
                // Registering on every pass keeps slot 0 pointing at the current model's LiveData;
                // with no model it receives null and tracking stays false.
                updateLiveDataRegistration(0, modelTrack);


                if (modelTrack != null) {
                    // read model.track.getValue()
                    tracking = androidx.databinding.ViewDataBinding.safeUnbox(modelTrack.getValue());
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(tracking) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read tracking ? @drawable/ic_round_gps_fixed_24 : @drawable/ic_round_gps_not_fixed_24
                gpsDrawable = tracking ? AppCompatResources.getDrawable(toggleGps.getContext(), com.mfn_berlin_stadtnatur_entdecken.naturblick.R.drawable.ic_round_gps_fixed_24) : AppCompatResources.getDrawable(toggleGps.getContext(), com.mfn_berlin_stadtnatur_entdecken.naturblick.R.drawable.ic_round_gps_not_fixed_24);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.toggleGps.setImageDrawable(gpsDrawable);
        }
    }
}
