/*
 * Reads and holds the navigation arguments of the portrait screen: an optional SpeciesId and a
 * flag that allows selection. fromBundle maps the Bundle keys species_id and allow_selection onto
 * these fields and fills defaults for missing keys, and equality and hashing cover both fields.
 */
package berlin.mfn.naturblick.ui.species.portrait;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import berlin.mfn.naturblick.utils.Okio;

public final class PortraitFragmentArgs implements NavArgs {
    public final boolean allowSelection;
    public final SpeciesId speciesId;

    public PortraitFragmentArgs(SpeciesId speciesId, boolean allowSelection) {
        this.speciesId = speciesId;
        this.allowSelection = allowSelection;
    }

    public static final PortraitFragmentArgs fromBundle(Bundle bundle) {
        SpeciesId speciesId;
        Okio.checkNotNullParameter("bundle", bundle);
        // The class loader is set first so the parcelled SpeciesId can be recreated when it is
        // read from the Bundle.
        bundle.setClassLoader(PortraitFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("species_id")) {
            // SpeciesId implements Parcelable, so this check passes and the stored value is cast
            // directly.
            if (Parcelable.class.isAssignableFrom(SpeciesId.class) || Serializable.class.isAssignableFrom(SpeciesId.class)) {
                speciesId = (SpeciesId) bundle.get("species_id");
            } else {
                throw new UnsupportedOperationException(SpeciesId.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // A missing species_id leaves speciesId null instead of failing.
            speciesId = null;
        }
        // Defaults to true when allow_selection is absent, so an empty Bundle gives speciesId null
        // and allowSelection true.
        boolean allowSelection = true;
        if (bundle.containsKey("allow_selection")) {
            allowSelection = bundle.getBoolean("allow_selection");
        }
        return new PortraitFragmentArgs(speciesId, allowSelection);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortraitFragmentArgs)) {
            return false;
        }
        PortraitFragmentArgs portraitFragmentArgs = (PortraitFragmentArgs) obj;
        SpeciesId otherSpeciesId = portraitFragmentArgs.speciesId;
        SpeciesId ownSpeciesId = this.speciesId;
        if (!(ownSpeciesId == null ? otherSpeciesId == null : ownSpeciesId.equals(otherSpeciesId)) || this.allowSelection != portraitFragmentArgs.allowSelection) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        SpeciesId speciesId = this.speciesId;
        if (speciesId == null) {
            i = 0;
        } else {
            i = speciesId.hashCode();
        }
        // With speciesId null and allowSelection true this is 0*31 + 1231 = 1231.
        return (i * 31) + (this.allowSelection ? 1231 : 1237);
    }

    public final String toString() {
        return "PortraitFragmentArgs(speciesId=" + this.speciesId + ", allowSelection=" + this.allowSelection + ")";
    }
}
