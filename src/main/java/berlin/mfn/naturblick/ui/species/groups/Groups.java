/*
 * Fills a grid with one tile per group, each built from an inflated item binding that shows its
 * group and reports clicks through the callback given to setGroups; a second call rebuilds the
 * grid from scratch.
 */
package berlin.mfn.naturblick.ui.species.groups;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import berlin.mfn.naturblick.databinding.FragmentGroupItemBinding;
import berlin.mfn.naturblick.ui.data.Group;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import berlin.mfn.naturblick.utils.Okio;
import berlin.mfn.naturblick.utils.SingleClickListenerKt;

public final class Groups extends GridLayout {
    public Groups(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Okio.checkNotNullParameter("context", context);
        Okio.checkNotNullParameter("attributeSet", attributeSet);
    }

    public final void setGroups(List groups, Function1 onClick) {
        Okio.checkNotNullParameter("groups", groups);
        // Clears earlier tiles so each call replaces the grid's contents instead of appending to
        // them.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Sized to the group count when groups is a Collection, else to the default of ten.
        ArrayList views = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
        final Iterator it = groups.iterator();
        while (it.hasNext()) {
            final Group group = (Group) it.next();
            // Inflated with attachToRoot false so the tile gets this grid's layout params but is
            // added to the grid only later.
            FragmentGroupItemBinding binding = FragmentGroupItemBinding.inflate(inflater, this, false);
            Okio.checkNotNullExpressionValue("inflate(...)", binding);
            binding.setGroup(group);
            ConstraintLayout groupView = binding.groupView;
            Okio.checkNotNullExpressionValue("groupView", groupView);
            // The click listener sits on groupView, not on the root, and captures onClick
            // together with this tile's group.
            SingleClickListenerKt.setSingleClickListener(groupView, v -> onClick.invoke(group));
            views.add(binding.mRoot);
        }
        // Tiles are added only after all of them have been built, in the order of the groups list.
        Iterator viewIterator = views.iterator();
        while (viewIterator.hasNext()) {
            addView((View) viewIterator.next());
        }
    }
}
