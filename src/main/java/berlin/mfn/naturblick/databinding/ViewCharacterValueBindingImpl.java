/*
 * Binds the CharacterValue held in mValue to a character card: the name in German or English
 * (chosen by LanguageKt.isGerman()) goes into two text views, and hasImage decides which of the
 * two is visible. The public constructor maps the root's views into six slots, clears their tags
 * and calls invalidateAll, which sets mDirtyFlags to 2 and calls requestRebind. executeBindings
 * then reads and clears the flags under the instance lock, and it only touches the views when one
 * of the two lowest bits is set. hasPendingBindings reports whether any flag is still set, and
 * onFieldChange always returns false.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import berlin.mfn.naturblick.room.CharacterValue;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import berlin.mfn.naturblick.utils.LanguageKt;
import androidx.databinding.adapters.TextViewBindingAdapter;


public final class ViewCharacterValueBindingImpl extends ViewCharacterValueBinding {
   /**
    * Maps the ids of views that have no binding expression to their slot in the array built by
    * mapBindings; these numbers must match the casts in the private constructor.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Bit set of pending changes; it is read and written only inside synchronized blocks and is
    * cleared by executeBindings.
    */
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.value_view, 3);
      sViewsWithIds.put(R.id.states_examples, 4);
      sViewsWithIds.put(R.id.character_card_check, 5);
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are copied and cleared under the lock, so a change made while the views are
      // being updated sets new flags for the next pass instead of being lost.
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }

      CharacterValue value = mValue;
      int nameVisibility = View.VISIBLE;
      String localizedName = null;
      // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the name and both
      // visibilities are computed again.
      long valueDirty = dirtyFlags & 3L;
      int centeredVisibility;
      if (valueDirty != 0L) {
         boolean hasImage;
         // With a null value the name stays null and hasImage is false, so only the centered view
         // is shown, with null text.
         if (value != null) {
            localizedName = LanguageKt.isGerman() ? value.gername : value.engname;
            hasImage = value.hasImage;
         } else {
            hasImage = false;
         }
         if (valueDirty != 0L) {
            dirtyFlags |= hasImage ? 40L : 20L;
         }

         // With an image the name sits beside it, otherwise it is shown centered
         centeredVisibility = hasImage ? View.GONE : View.VISIBLE;
         // Exactly one of the two name views is visible.
         if (!hasImage) {
            nameVisibility = View.GONE;
         }
      } else {
         centeredVisibility = View.VISIBLE;
      }

      // Both text views always get the same name; only their visibility differs.
      if ((dirtyFlags & 3L) != 0L) {
         TextViewBindingAdapter.setText(this.name, localizedName);
         this.name.setVisibility(nameVisibility);
         TextViewBindingAdapter.setText(this.nameCentered, localizedName);
         this.nameCentered.setVisibility(centeredVisibility);
      }

   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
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
         // This overwrites the flags rather than adding to them; 2 falls inside the mask of 3 that
         // executeBindings tests, so the next pass rebinds every view.
         mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public ViewCharacterValueBindingImpl(Object bindingComponent, View root, MaterialCardView characterCard, ImageView characterCardCheck, MaterialTextView name, MaterialTextView nameCentered, ImageView statesExamples, ConstraintLayout valueView) {
      super(bindingComponent, root, characterCard, characterCardCheck, name, nameCentered, statesExamples, valueView);
   }

   public ViewCharacterValueBindingImpl(View root) {
      this(root, mapBindings(root, 6, null, sViewsWithIds));
   }

   // Slot 0 is the card, 1 and 2 the tagged names, 3 to 5 the views of sViewsWithIds.
   private ViewCharacterValueBindingImpl(View root, Object[] bindings) {
      this(null, root, (MaterialCardView) bindings[0], (ImageView) bindings[5], (MaterialTextView) bindings[1],
              (MaterialTextView) bindings[2], (ImageView) bindings[4], (ConstraintLayout) bindings[3]);
      characterCard.setTag(null);
      name.setTag(null);
      nameCentered.setTag(null);
      setRootTag(root);
      invalidateAll();
   }
}
