/*
 * Binding for the time zone view with no expressions: executeBindings only clears mDirtyFlags, and
 * invalidateAll sets it to 1 and calls requestRebind, so hasPendingBindings stays true until the
 * next pass. Its only constructor takes views that have already been found, and it does not call
 * invalidateAll itself.
 */
package berlin.mfn.naturblick.databinding;

import android.view.View;

public final class ViewTimeZoneBindingImpl extends ViewTimeZoneBinding {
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

   public ViewTimeZoneBindingImpl(Object bindingComponent, View root, View timeZoneTextView) {
      super(bindingComponent, root, timeZoneTextView);
   }
}
