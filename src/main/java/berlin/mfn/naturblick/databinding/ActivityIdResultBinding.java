/*
 * Base binding for the identification-result screen. It exposes the included app bar, a bottom
 * sheet, an image and a coordinator layout, and tracks one local field. inflate builds it from
 * R.layout.activity_id_result with no parent view, so nothing is attached until the caller adds
 * the root.
 */
package berlin.mfn.naturblick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import berlin.mfn.naturblick.ui.shared.BottomSheetView;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public abstract class ActivityIdResultBinding extends ViewDataBinding {

    public final AppBarNormalBinding appBar;
    public final BottomSheetView bottomSheet;
    public final ImageView image;
    public final CoordinatorLayout rootView;

    public ActivityIdResultBinding(Object _bindingComponent, View _root, AppBarNormalBinding appBar,
            BottomSheetView bottomSheet, ImageView image, CoordinatorLayout rootView) {
        super(1, _root, _bindingComponent);
        this.appBar = appBar;
        this.bottomSheet = bottomSheet;
        this.image = image;
        this.rootView = rootView;
    }

    public static ActivityIdResultBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.activity_id_result, null, false, null);
    }
}
