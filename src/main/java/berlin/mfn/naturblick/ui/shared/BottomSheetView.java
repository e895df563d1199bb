/*
 * A vertical LinearLayout with the bottom_sheet background and a drag-handle image added as its
 * first child. The sizes come from default_margin and small_margin. setUpRootAndTopSheet then ties
 * a root view's bottom margin to a top sheet's height, and it runs again after every layout of
 * that sheet's tree.
 */
package berlin.mfn.naturblick.ui.shared;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mfn_berlin_stadtnatur_entdecken.naturblick.R;

import kotlin.math.MathKt;

import berlin.mfn.naturblick.utils.Okio;

@SuppressLint("ViewConstructor")
public final class BottomSheetView extends LinearLayout {

   public final float margin;
   public final float smallMargin;

   public BottomSheetView(final Context context, final AttributeSet attributeSet) {
      super(context, attributeSet);
      Okio.checkNotNullParameter("context", context);
      Okio.checkNotNullParameter("attributeSet", attributeSet);
      margin = getResources().getDimension(R.dimen.default_margin);
      smallMargin = getResources().getDimension(R.dimen.small_margin);
      setOrientation(LinearLayout.VERTICAL);
      setBackgroundResource(R.drawable.bottom_sheet);
      final ImageView icon = new ImageView(context);
      icon.setImageResource(R.drawable.ic_card_handle);
      // The handle is four margins wide and one small margin tall. With margin 16px and
      // smallMargin 4px it is 64 by 4, with 16px above and below.
      final LayoutParams params = new LayoutParams(
              MathKt.roundToInt(4 * margin),
              MathKt.roundToInt(smallMargin)
      );
      params.gravity = Gravity.CENTER;
      params.topMargin = MathKt.roundToInt(margin);
      params.bottomMargin = MathKt.roundToInt(margin);
      icon.setLayoutParams(params);
      // Index 0 puts the handle before any children inflated from XML.
      addView(icon, 0);
   }

   /**
    * rootView's layout params are cast to LinearLayout.LayoutParams, so rootView must sit in a
    * LinearLayout. The listener is never removed and fires on each global layout.
    */
   public final void setUpRootAndTopSheet(final View rootView, final View topSheetView) {
      // Keeps the root view's bottom margin in step with the height of the top sheet
      topSheetView.getViewTreeObserver().addOnGlobalLayoutListener(
              () -> {
               final LayoutParams rootParams = (LayoutParams) rootView.getLayoutParams();
               // The bottom sheet overlaps the top sheet by three margins. With a top-sheet height
               // of 200 and margin 16, the result is 200 - 48 = 152. A very short sheet can make
               // this negative.
               final int bottomMargin = topSheetView.getHeight() - MathKt.roundToInt(3 * margin);
               // Set only when it changes: setting the params lays out again, and so calls this again.
               if (rootParams.bottomMargin != bottomMargin) {
                  rootParams.bottomMargin = bottomMargin;
                  rootView.setLayoutParams(rootParams);
               }
            }
      );
   }

}
