/*
 * Holds one row of the sources list and finds its TextView once, when the holder is created, so
 * each bind reuses it without searching the view tree.
 */
package berlin.mfn.naturblick.ui.info.imprint;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import berlin.mfn.naturblick.utils.Okio;

public final class SourcesAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public SourcesAdapter$ViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.mTextView);
        Okio.checkNotNullExpressionValue("findViewById(...)", findViewById);
        // Throws ClassCastException if the row layout's mTextView is not a TextView.
        this.textView = (TextView) findViewById;
    }
}
