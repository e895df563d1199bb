/*
 * Binding for a fact item laid out as a LinearLayout root, with the fact text view found by id.
 * The views are mapped into two slots, the root's tag is cleared, and invalidateAll marks the
 * binding dirty. Because there are no expressions, executeBindings only clears the flags, which
 * also ends what hasPendingBindings reports.
 */
package berlin.mfn.naturblick.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.google.android.material.textview.MaterialTextView;
import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

public final class ViewGoodToKnowItemBindingImpl extends ViewGoodToKnowItemBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts with every bit set, but the constructor's invalidateAll replaces this with 1.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.fact, 1);
   }

   public ViewGoodToKnowItemBindingImpl(View root) {
      this(root, ViewDataBinding.mapBindings(root, 2, null, sViewsWithIds));
   }

   // Receives the views mapped once from the layout
   private ViewGoodToKnowItemBindingImpl(View root, Object[] bindings) {
      super(null, root, (MaterialTextView) bindings[1]);
      ((LinearLayout) bindings[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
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
         mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }
}
