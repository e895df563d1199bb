/*
 * Fills the feature panel from a portrait and a species. Each setter sets a dirty bit (0x1 for the
 * portrait, 0x2 for the species) and requests a rebind. Bit 0x4 stands for a full refresh.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * inputs changed. The portrait supplies the feature descriptions for the list, and the species
 * supplies the name, the scientific name and the thumbnail URL.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;


import berlin.mfn.naturblick.room.FullPortrait;
import berlin.mfn.naturblick.room.Species;
import berlin.mfn.naturblick.room.UnambiguousFeature;
import berlin.mfn.naturblick.ui.species.portrait.UnambiguousFeatureList;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import berlin.mfn.naturblick.utils.ImageUrlBindingKt;
import kotlin.collections.CollectionsKt;

import berlin.mfn.naturblick.utils.Okio;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IncludeFeaturesBindingImpl extends IncludeFeaturesBinding {

  // state
  public long mDirtyFlags = -1L;

  public IncludeFeaturesBindingImpl(View root) {
    // Maps the root's tagged views into five slots: 0 is the root layout, then the image,
    // scientific name, name and feature list, which the private constructor casts by index.
    this(root, ViewDataBinding.mapBindings(root, 5, null, null));
  }

  private IncludeFeaturesBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (UnambiguousFeatureList) bindings[4]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[2]
        , (ImageView) bindings[1]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.featureList.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.name.setTag(null);
    this.sciname.setTag(null);
    this.speciesImage.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first binding pass fills every view.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0x4 alone already passes both the 0x5 portrait mask
        // and the 0x6 species mask.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setPortrait(FullPortrait Portrait) {
    this.mPortrait = Portrait;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final void setSpecies(Species Species) {
    this.mSpecies = Species;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter that runs during binding sets its bit for
      // the next pass instead of having it wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Iterable<UnambiguousFeature> portraitUnambiguousFeatures = null;
    String speciesName = null;
    String speciesSciname = null;
    String speciesAvatarUrl = null;
    FullPortrait portrait = mPortrait;
    Species species = mSpecies;

    // Mask 0x5 means the portrait changed or a full refresh was requested. For example, after only
    // setSpecies the flags are 0x2, so the feature list is left as it was.
    if ((dirtyFlags & 0x5L) != 0) {
            if (portrait != null) {
                // read portrait.unambiguousFeatures
                portraitUnambiguousFeatures = portrait.unambiguousFeatures;
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {
            if (species != null) {
                // read species.name
                speciesName = species.getName();
                // read species.avatarUrl
                speciesAvatarUrl = species.getAvatarUrl();
                // read species.sciname
                speciesSciname = species.sciname;
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        UnambiguousFeatureList featureList = this.featureList;
        Okio.checkNotNullParameter("featureList", featureList);
        Okio.checkNotNullParameter("features", portraitUnambiguousFeatures);
        // the list shows only the feature descriptions
        ArrayList<String> descriptions = new ArrayList<>(
            CollectionsKt.collectionSizeOrDefault(portraitUnambiguousFeatures, 10));
        for (UnambiguousFeature feature : portraitUnambiguousFeatures) {
            descriptions.add(feature.description);
        }
        // Two features described as "red bill" and "webbed feet" reach the list as ["red bill",
        // "webbed feet"]. The ArrayList is presized to the collection's size, or to 10 when the
        // iterable is not a Collection.
        featureList.setFeatures(descriptions);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.name, speciesName);
        TextViewBindingAdapter.setText(this.sciname, speciesSciname);
        ImageUrlBindingKt.imageUrlThumbnailBinding(this.speciesImage, speciesAvatarUrl);
    }
  }
}
