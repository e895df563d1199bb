package androidx.databinding;

import android.view.View;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import berlin.mfn.naturblick.databinding.FragmentFieldbookMapBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentFullscreenBindingImpl;
import berlin.mfn.naturblick.databinding.FragmentIdResultItemBindingImpl;
import berlin.mfn.naturblick.databinding.IncludeObservationPropertyBindingImpl;

import com.google.android.material.textview.MaterialTextView;
import com.mapbox.maps.MapView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import java.lang.reflect.Constructor;

/**
 * DataBindingUtil instantiates this class by name. It is the app's mapper. Until every binding of
 * berlin.mfn.naturblick.DataBinderMapperImpl is in the build, the bindings that are built stand in
 * for that table: a layout maps to berlin.mfn.naturblick.databinding.XBindingImpl, X being the
 * layout's name in camel case, and its root must carry the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new BuiltBindingsMapper());
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }

    static final class BuiltBindingsMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            String name = view.getResources().getResourceEntryName(layoutId);
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (!("layout/" + name + "_0").equals(tag)) {
                throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
            }
            // The bindings that the tree's mapper builds itself, as it does.
            switch (name) {
                case "include_observation_property": {
                    Object[] bindings = berlin.mfn.naturblick.databinding.ViewDataBinding.mapBindings(view, 5, null, null);
                    IncludeObservationPropertyBindingImpl binding = new IncludeObservationPropertyBindingImpl(null, view, (ImageView) bindings[1], (ImageView) bindings[4], (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (ConstraintLayout) bindings[0]);
                    binding.mDirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    binding.imageView2.setTag(null);
                    binding.materialTextView.setTag(null);
                    binding.materialTextView2.setTag(null);
                    binding.observationProperty.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                case "fragment_fieldbook_map": {
                    // Same one-slot layout as the map container: slot 0 is the root, and here it must be a
                    // MapView.
                    MapView mapView = (MapView) berlin.mfn.naturblick.databinding.ViewDataBinding.mapBindings(view, 1, null, null)[0];
                    FragmentFieldbookMapBindingImpl binding = new FragmentFieldbookMapBindingImpl(null, view, mapView);
                    binding.mDirtyFlags = -1L;
                    // After construction only the bound views are reached through the binding's fields.
                    // The tags are cleared through those fields, not through the local variables.
                    binding.mapView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                case "fragment_id_result_item": {
                    // Slot 0 is the row (species_link), 1 to 3 its bound views.
                    Object[] bindings = berlin.mfn.naturblick.databinding.ViewDataBinding.mapBindings(view, 7, null, FragmentIdResultItemBindingImpl.sViewsWithIds);
                    FragmentIdResultItemBindingImpl binding = new FragmentIdResultItemBindingImpl(null, view, (MaterialTextView) bindings[2], (MaterialTextView) bindings[3], (ImageView) bindings[1], (ConstraintLayout) bindings[0]);
                    binding.mDirtyFlags = -1L;
                    binding.name.setTag(null);
                    binding.score.setTag(null);
                    binding.speciesImage.setTag(null);
                    binding.speciesLink.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                case "fragment_fullscreen":
                    return new FragmentFullscreenBindingImpl(component, view);
            }
            StringBuilder className = new StringBuilder("berlin.mfn.naturblick.databinding.");
            for (String part : name.split("_")) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                Constructor<?> constructor = Class.forName(className + "BindingImpl").getConstructor(View.class);
                return (ViewDataBinding) constructor.newInstance(view);
            } catch (ClassNotFoundException e) {
                return null;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
