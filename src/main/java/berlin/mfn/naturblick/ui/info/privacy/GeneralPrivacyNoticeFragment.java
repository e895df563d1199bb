/*
 * Shows the general privacy notice from its data-bound layout and returns the root view. No
 * listeners or state are set up, so the notice text comes entirely from the layout resource.
 */
package berlin.mfn.naturblick.ui.info.privacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import berlin.mfn.naturblick.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import berlin.mfn.naturblick.databinding.FragmentPrivacyBinding;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import berlin.mfn.naturblick.utils.Okio;

public final class GeneralPrivacyNoticeFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        Okio.checkNotNullParameter("inflater", inflater);
        // False for attachment, because the fragment manager adds the returned root to the
        // container.
        FragmentPrivacyBinding fragmentPrivacyBinding = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy, container, false, null);
        Okio.checkNotNullExpressionValue("inflate(...)", fragmentPrivacyBinding);
        View view = fragmentPrivacyBinding.mRoot;
        Okio.checkNotNullExpressionValue("getRoot(...)", view);
        return view;
    }

}
