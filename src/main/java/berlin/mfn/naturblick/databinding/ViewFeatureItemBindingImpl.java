/*
 * Binding for a layout whose root is itself the text view and that has no expressions to evaluate,
 * so executeBindings only clears mDirtyFlags. invalidateAll sets the flag to 1 and calls
 * requestRebind, so hasPendingBindings returns true until the next executeBindings.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class ViewFeatureItemBindingImpl extends ViewFeatureItemBinding {
   public long mDirtyFlags;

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

   public ViewFeatureItemBindingImpl(Object bindingComponent, View root, MaterialTextView featureText) {
      super(bindingComponent, root, featureText);
   }

   // The root is the feature's text view.
   public ViewFeatureItemBindingImpl(View root) {
      // The root is cast directly, so the layout's root must be a MaterialTextView; otherwise
      // construction fails with a ClassCastException.
      this(null, root, (MaterialTextView) root);
      root.setTag(null);
      setRootTag(root);
      invalidateAll();
   }
}
