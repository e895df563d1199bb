/*
 * Inflates the static help layout through data binding and returns its root view. The fragment
 * keeps no state and sets no listeners, so all help content comes from the layout resource.
 */
package berlin.mfn.naturblick.ui.info.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import berlin.mfn.naturblick.databinding.FragmentHelpBinding;
import berlin.mfn.naturblick.databinding.ViewDataBinding;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import berlin.mfn.naturblick.utils.Okio;

public final class HelpFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        Okio.checkNotNullParameter("inflater", inflater);
        // False for attachment, because the fragment manager adds the returned root to the
        // container itself.
        FragmentHelpBinding fragmentHelpBinding = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_help, container, false, null);
        Okio.checkNotNullExpressionValue("inflate(...)", fragmentHelpBinding);
        View view = fragmentHelpBinding.mRoot;
        Okio.checkNotNullExpressionValue("getRoot(...)", view);
        return view;
    }
}
