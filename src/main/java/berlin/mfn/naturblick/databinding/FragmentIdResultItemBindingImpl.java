/*
 * Fills one result row: the species name, a score label and a thumbnail image all come from the
 * result held in the base class. The score label is chosen from two string resources, depending on
 * whether the integer score is below 1.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import berlin.mfn.naturblick.room.Species;
import berlin.mfn.naturblick.ui.idresult.IdResultWithSpecies;

import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import berlin.mfn.naturblick.utils.ImageUrlBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class FragmentIdResultItemBindingImpl extends FragmentIdResultItemBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so nothing is bound until setIdResult or invalidateAll sets bit 2.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chevron, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.hr, 6);
    }

    public FragmentIdResultItemBindingImpl(Object bindingComponent, View root, MaterialTextView name, MaterialTextView score, ImageView speciesImage, ConstraintLayout speciesLink) {
        super(bindingComponent, root, name, score, speciesImage, speciesLink);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IdResultWithSpecies idResult = this.mIdResult;
        String scoreText = null;

        String nameWithFallback = null;
        String avatarUrl = null;
        int scoreInt = 0;
        boolean belowOne = false;
        // Bit 2 comes from invalidateAll, which setIdResult calls. With a null result, the score
        // stays 0 and the species stays null.
        if ((dirtyFlags & 3L) != 0) {
            Species species = null;
            if (idResult != null) {
                scoreInt = idResult.scoreInt;

                species = idResult.species;
            }
            // scoreInt is an int, so the check holds for 0 and for negatives. A score of 0 picks
            // score_below_1, while a score of 87 leads to R.string.score formatted with 87.
            belowOne = scoreInt < 1.0;
            // Bit 8 selects the "below 1" text, bit 4 the formatted score
            if (belowOne) {
                // These bits are set only in the local copy, never in mDirtyFlags, so they steer
                // this one pass only.
                dirtyFlags |= 8L;
            } else {
                dirtyFlags |= 4L;
            }
            // A null species leaves the name and avatar URL null, and those nulls are still passed
            // to the adapters below.
            if (species != null) {
                avatarUrl = species.getAvatarUrl();

                nameWithFallback = species.getNameWithFallback();
            }
        }
        String formattedScore = null;
        if ((dirtyFlags & 4L) != 0) {
            formattedScore = this.score.getResources().getString(R.string.score, scoreInt);
        }
        if ((dirtyFlags & 3L) != 0) {
            // When belowOne is true, formattedScore was never computed, so the below-1 string is
            // loaded instead.
            scoreText = belowOne ? this.score.getResources().getString(R.string.score_below_1) : formattedScore;
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.name, nameWithFallback);
            TextViewBindingAdapter.setText(this.score, scoreText);
            // One mask guards all three views, so they are always updated together.
            ImageUrlBindingKt.imageUrlThumbnailBinding(this.speciesImage, avatarUrl);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
