/*
 * Shows a list of feature strings as one inflated item per string, each item's text set from the
 * list.
 */
package berlin.mfn.naturblick.ui.species.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import berlin.mfn.naturblick.databinding.ViewFeatureItemBinding;

import java.util.List;

import berlin.mfn.naturblick.utils.Okio;

public final class UnambiguousFeatureList extends LinearLayout {
    public UnambiguousFeatureList(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Okio.checkNotNullParameter("context", context);
        Okio.checkNotNullParameter("attributeSet", attributeSet);
    }

    public final void setFeatures(List<String> list) {
        Okio.checkNotNullParameter("features", list);
        // Removes earlier items so each call replaces the shown features; an empty list leaves the
        // layout empty.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String feature : list) {
            // Each item is inflated without attaching and then added at once, so items appear in
            // list order.
            ViewFeatureItemBinding binding = ViewFeatureItemBinding.inflate(inflater, this, false);
            Okio.checkNotNullExpressionValue("inflate(...)", binding);
            binding.featureText.setText(feature);
            addView(binding.mRoot);
        }
    }
}
