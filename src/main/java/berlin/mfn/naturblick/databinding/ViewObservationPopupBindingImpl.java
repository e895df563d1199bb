/*
 * Fills the observation popup from mObservation: the formatted creation time goes to the datetime
 * view, the thumbnail request goes to an image view, and the species name or a no-species text
 * goes to a second text view. The constructor maps five slots from the root, with slot 4 being the
 * button found by id and slots 0 to 3 tagged views. It clears those tags and calls invalidateAll.
 * executeBindings reads and clears mDirtyFlags under the lock, and it writes the three views only
 * when one of the two lowest bits is set.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import berlin.mfn.naturblick.backend.ThumbnailRequest;
import berlin.mfn.naturblick.room.Species;
import berlin.mfn.naturblick.ui.fieldbook.fieldbook.FieldbookObservation;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import berlin.mfn.naturblick.utils.ImageUrlBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class ViewObservationPopupBindingImpl extends ViewObservationPopupBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   /**
    * Image view from slot 1 that receives the observation's thumbnail.
    */
   public final ImageView mboundView1;
   /**
    * Text view from slot 2 that shows the species name or the no-species text.
    */
   public final MaterialTextView mboundView2;

   static {
      sViewsWithIds.put(R.id.button, 4);
   }

   public ViewObservationPopupBindingImpl(View root) {
      this(root, ViewDataBinding.mapBindings(root, 5, null, sViewsWithIds));
   }

   // Receives the views mapped once from the layout
   private ViewObservationPopupBindingImpl(View root, Object[] bindings) {
      super(null, root, (MaterialButton) bindings[4], (MaterialTextView) bindings[3]);
      this.datetime.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.mboundView1 = (ImageView) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (MaterialTextView) bindings[2];
      this.mboundView2.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are copied and cleared together, so a setObservation call made during this pass
      // sets new flags for the next pass.
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }

      FieldbookObservation observation = mObservation;
      String speciesText = null;
      long observationDirty = dirtyFlags & 3L;
      ThumbnailRequest thumbnailRequest;
      String created;
      boolean hasSpecies;
      if (observationDirty != 0L) {
         Species species;
         if (observation != null) {
            thumbnailRequest = observation.getThumbnailRequest();
            species = observation.species;
            // The creation time is formatted with the shared FieldbookObservation.FORMAT.
            created = FieldbookObservation.FORMAT.format(observation.created);
         } else {
            thumbnailRequest = null;
            species = null;
            created = null;
         }

         hasSpecies = species != null;
         // Bit 8 marks that a species is set and bit 4 that none is; bit 8 is read below to decide
         // whether the name is needed.
         if (observationDirty != 0L) {
            if (hasSpecies) {
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }
      } else {
         thumbnailRequest = null;
         created = null;
         hasSpecies = false;
      }

      // The name is only needed when a species is set
      String name = (dirtyFlags & 8L) != 0L && observation != null ? observation.nameOrSciname : null;
      long textDirty = dirtyFlags & 3L;
      if (textDirty != 0L) {
         // Example: an observation whose species is null gets the no_species_selected string from
         // the text view's resources, and one with a species gets nameOrSciname.
         speciesText = !hasSpecies ? this.mboundView2.getResources().getString(R.string.no_species_selected) : name;
      }

      if (textDirty != 0L) {
         TextViewBindingAdapter.setText(this.datetime, created);
         // The request is null when there is no observation.
         ImageUrlBindingKt.glideImageUrlThumbnailNoCropBinding(this.mboundView1, thumbnailRequest);
         TextViewBindingAdapter.setText(this.mboundView2, speciesText);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // This overwrites the flags; 2 falls inside the mask of 3 that executeBindings tests, so
         // all three views are written on the next pass.
         mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
