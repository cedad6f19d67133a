// Stand-in for the Kotlin Android Extensions synthetic properties of layout include_pro_list
// (the plugin does not exist for Kotlin 2 or Maven): each property is a findViewById on the fragment's views.
package kotlinx.android.synthetic.main.include_pro_list

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calroria.project.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * Throws without a view; plugin gives null.
 */
val Fragment.swipeRefresh: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefresh)
val Fragment.recyclerView: SwipeRecyclerView get() = requireView().findViewById(R.id.recyclerView)
val Fragment.floatbtn: FloatingActionButton get() = requireView().findViewById(R.id.floatbtn)
