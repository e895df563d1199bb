/*
 * A plain View whose background colour is resolved from the theme attribute
 * colorOnSecondaryMinimumEmphasis.
 */
package berlin.mfn.naturblick.ui.shared;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import berlin.mfn.naturblick.utils.Okio;

public final class HRView extends View {

   public HRView(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      Okio.checkNotNullParameter("context", context);
      TypedValue tv = new TypedValue();
      // With resolveRefs true, tv.data holds the final colour value. If the theme lacks the
      // attribute, tv.data stays 0, which is fully transparent.
      context.getTheme().resolveAttribute(R.attr.colorOnSecondaryMinimumEmphasis, tv, true);
      setBackgroundColor(tv.data);
   }
}
