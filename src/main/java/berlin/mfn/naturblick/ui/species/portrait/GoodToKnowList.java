package berlin.mfn.naturblick.ui.species.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import berlin.mfn.naturblick.utils.Okio;

/**
 * A LinearLayout subclass that adds no behaviour, only a constructor taking a context and an
 * attribute set, both passed through non-null checks.
 */
public final class GoodToKnowList extends LinearLayout {
    public GoodToKnowList(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Okio.checkNotNullParameter("context", context);
        Okio.checkNotNullParameter("attributeSet", attributeSet);
    }
}
