/*
 * Feeds a list of image-source records into a RecyclerView, one text row per record.
 * onCreateViewHolder inflates a sources_item row, and onBindViewHolder formats the record at that
 * position into a multi-line credit that the portrait binding helper puts into the row's text
 * view. The adapter keeps the list by reference and sends no change notifications, so later edits
 * to the list are not announced to the view.
 */
package berlin.mfn.naturblick.ui.info.imprint;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import berlin.mfn.naturblick.room.SourcesImprint;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import java.util.List;

import berlin.mfn.naturblick.utils.LanguageKt;

import berlin.mfn.naturblick.utils.Okio;
import berlin.mfn.naturblick.ui.species.portrait.PortraitBindingsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SourcesAdapter extends RecyclerView.Adapter<SourcesAdapter$ViewHolder> {
    public final List<SourcesImprint> sourcesImprint;

    @Override
    public final SourcesAdapter$ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Okio.checkNotNullParameter("viewGroup", viewGroup);
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.sources_item, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new SourcesAdapter$ViewHolder(view);
    }

    public SourcesAdapter(List<SourcesImprint> sourcesImprint) {
        super();
        Okio.checkNotNullParameter("sourcesImprint", sourcesImprint);
        this.sourcesImprint = sourcesImprint;
    }

    @Override
    public final int getItemCount() {
        // An empty list shows no rows.
        return this.sourcesImprint.size();
    }

    @Override
    public final void onBindViewHolder(SourcesAdapter$ViewHolder holder, int position) {
        String licenceText;
        SourcesImprint src = this.sourcesImprint.get(position);

        String licence = src.licence;
        String wrapped;
        // A null licence adds nothing; a licence "L" becomes the suffix " (L)" after the author.
        if (licence != null && (wrapped = " (" + licence + ")") != null) {
            licenceText = wrapped;
        } else {
            licenceText = "";
        }

        String imageSource = src.imageSource;
        String imageSourceText;
        // A null image source adds nothing; otherwise it goes on its own line at the end.
        if (imageSource != null && (wrapped = "\n".concat(imageSource)) != null) {
            imageSourceText = wrapped;
        } else {
            imageSourceText = "";
        }

        // The scientific name follows the app language: the German field when isGerman is true,
        // otherwise the English one.
        String scie = LanguageKt.isGerman() ? src.scieName : src.scieNameEng;

        // Author, optional licence, then the scientific name and the optional image source on their own lines
        StringBuilder builder = new StringBuilder();
        // For example, author A, licence L, name N and image source S give "A (L)\nN\nS", and
        // without licence and image source the text is "A\nN". StringBuilder writes a null author
        // as the text "null".
        builder.append(src.author).append(licenceText).append("\n").append(scie);
        String txt = builder.append(imageSourceText).toString();
        PortraitBindingsKt.sourcesBinding(holder.textView, txt);
    }
}
