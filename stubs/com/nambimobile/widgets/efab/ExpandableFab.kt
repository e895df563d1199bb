// Stand-in for the expandable FAB widget (com.nambimobile.widgets.efab, not served): only what the
// app's layouts use. A tap on the FAB shows its layout's options, stacked above it, or hides them.
package com.nambimobile.widgets.efab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.children
import com.google.android.material.floatingactionbutton.FloatingActionButton

class ExpandableFabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val options get() = children.filterIsInstance<FabOption>()

    init {
        orientation = VERTICAL
        gravity = Gravity.BOTTOM or Gravity.END
    }

    /** The FAB goes below its options, which are hidden until it is tapped. */
    override fun onFinishInflate() {
        super.onFinishInflate()
        children.filterIsInstance<ExpandableFab>().toList().forEach { removeView(it); addView(it) }
        options.forEach { it.visibility = GONE }
    }
}

class ExpandableFab(context: Context, attrs: AttributeSet?) : FloatingActionButton(context, attrs) {
    init {
        setImageResource(android.R.drawable.ic_input_add)
        setOnClickListener {
            val options = (parent as ExpandableFabLayout).options
            val show = options.none { it.visibility == VISIBLE }
            options.forEach { it.visibility = if (show) VISIBLE else GONE }
        }
    }
}

class FabOption(context: Context, attrs: AttributeSet?) : FloatingActionButton(context, attrs)
