/*
 * Shows or hides the Wikipedia button depending on whether the bound species has a Wikipedia URI.
 * setSpecies sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings acts when either bit
 * is present.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;


import berlin.mfn.naturblick.room.Species;

public final class IncludeMiniportraitBindingImpl extends IncludeMiniportraitBinding {

  // state
  public long mDirtyFlags = -1L;

  public IncludeMiniportraitBindingImpl(View root) {
    // Two slots: 0 is the root layout and 1 is the Wikipedia button.
    this(root, ViewDataBinding.mapBindings(root, 2, null, null));
  }

  private IncludeMiniportraitBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (Button) bindings[1]
        );
    this.buttonWikipedia.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Forces a first pass, so the button starts hidden while no species is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public final void setSpecies(Species Species) {
    this.mSpecies = Species;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the property change, then schedules the rebind; the button itself is
    // updated later by executeBindings, not inside this call.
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
      // Taken and cleared under the lock, so a setSpecies call during binding is kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Object speciesWikipediaUri = null;
    int buttonWikipediaVisibility = 0;
    boolean javaLangStringSpeciesWikipediaUriNull = false;
    Species species = mSpecies;

    // A null species leaves the URI null, so the button becomes GONE. A species whose
    // getWikipediaUri() returns a value makes it VISIBLE.
    if ((dirtyFlags & 0x3L) != 0) {
        // read species != null
        boolean speciesJavaLangObjectNull = (species) != (null);

            if (speciesJavaLangObjectNull) {
                // read species.wikipediaUri
                speciesWikipediaUri = species.getWikipediaUri();
            }

        // read species.wikipediaUri != null
        javaLangStringSpeciesWikipediaUriNull = (speciesWikipediaUri) != (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(javaLangStringSpeciesWikipediaUriNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // read species.wikipediaUri != null ? View.VISIBLE : View.GONE
        buttonWikipediaVisibility = ((javaLangStringSpeciesWikipediaUriNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.buttonWikipedia.setVisibility(buttonWikipediaVisibility);
    }
  }
}
