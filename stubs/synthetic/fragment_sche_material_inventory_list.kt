// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_sche_material_inventory_list
// (the plugin does not exist for Kotlin 2 or Maven): each property is a findViewById on the fragment's views.
package kotlinx.android.synthetic.main.fragment_sche_material_inventory_list

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.calroria.project.R

/**
 * Throws without a view, where the plugin yields null.
 */
val Fragment.baseLayout: NestedScrollView get() = requireView().findViewById(R.id.baseLayout)
val Fragment.tip_1: TextView get() = requireView().findViewById(R.id.tip_1)
val Fragment.tip_2: TextView get() = requireView().findViewById(R.id.tip_2)
val Fragment.inv_set: ImageView get() = requireView().findViewById(R.id.inv_set)
val Fragment.mCostView: LinearLayout get() = requireView().findViewById(R.id.mCostView)
val Fragment.mInvView: LinearLayout get() = requireView().findViewById(R.id.mInvView)
