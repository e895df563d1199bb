/*
 * Shows the imprint layout and wires its sources button to navigate to the sources screen. The
 * listener captures the fragment and looks up the navigation controller at click time, not when
 * the view is inflated.
 */
package berlin.mfn.naturblick.ui.info.imprint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import berlin.mfn.naturblick.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import berlin.mfn.naturblick.databinding.FragmentImprintBinding;

import com.google.android.material.button.MaterialButton;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;


import berlin.mfn.naturblick.utils.Okio;
import berlin.mfn.naturblick.utils.SingleClickListenerKt;

import kotlin.Unit;

public final class ImprintFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        Okio.checkNotNullParameter("inflater", inflater);
        FragmentImprintBinding fragmentImprintBinding = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_imprint, container, false, null);
        Okio.checkNotNullExpressionValue("inflate(...)", fragmentImprintBinding);
        MaterialButton materialButton = fragmentImprintBinding.toSources;
        Okio.checkNotNullExpressionValue("toSources", materialButton);
        // The action id must lead from the current destination in the navigation graph, or
        // navigate throws IllegalArgumentException. The lambda returns Unit.INSTANCE as its
        // result.
        SingleClickListenerKt.setSingleClickListener(materialButton, v -> {
            NavHostFragment.findNavController(this).navigate(R.id.action_nav_imprint_to_nav_sources_imprint);
            return Unit.INSTANCE;
        });
        View view = fragmentImprintBinding.mRoot;
        Okio.checkNotNullExpressionValue("getRoot(...)", view);
        return view;
    }
}
