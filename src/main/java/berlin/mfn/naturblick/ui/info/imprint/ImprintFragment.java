package berlin.mfn.naturblick.ui.info.imprint;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import berlin.mfn.naturblick.databinding.FragmentImprintBinding;

import com.google.android.material.button.MaterialButton;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import kotlin.collections.AbstractMap$toString$1;

import okio.Okio;

/**
 * Imprint screen whose only interaction is the button on toSources.
 */
public final class ImprintFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container) {
        Okio.checkNotNullParameter("inflater", inflater);
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container.
        FragmentImprintBinding fragmentImprintBinding = (FragmentImprintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_imprint, container, false, null);
        Okio.checkNotNullExpressionValue("inflate(...)", fragmentImprintBinding);
        MaterialButton materialButton = fragmentImprintBinding.toSources;
        Okio.checkNotNullExpressionValue("toSources", materialButton);
        // Wired on every view creation because the binding is not kept between views.
        Okio.setSingleClickListener(materialButton, new AbstractMap$toString$1(1, this));
        View view = fragmentImprintBinding.mRoot;
        Okio.checkNotNullExpressionValue("getRoot(...)", view);
        return view;
    }
}
