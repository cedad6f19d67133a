// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_project_board_details
// (the plugin does not exist for Kotlin 2 or Maven): each property is a findViewById on the activity's views.
package kotlinx.android.synthetic.main.activity_project_board_details

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.calroria.project.R

/**
 * Each access searches again; the plugin caches found views per activity.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.value_1: TextView get() = findViewById(R.id.value_1)
val Activity.value_2: TextView get() = findViewById(R.id.value_2)
val Activity.value_3: TextView get() = findViewById(R.id.value_3)
val Activity.value_4: TextView get() = findViewById(R.id.value_4)
val Activity.recyclerView: SwipeRecyclerView get() = findViewById(R.id.recyclerView)
val Activity.progress_lay: View get() = findViewById(R.id.progress_lay)
val Activity.material_lay: View get() = findViewById(R.id.material_lay)
val Activity.progress_tv: TextView get() = findViewById(R.id.progress_tv)
val Activity.material_tv: TextView get() = findViewById(R.id.material_tv)
val Activity.line_progress: View get() = findViewById(R.id.line_progress)
val Activity.line_material: View get() = findViewById(R.id.line_material)
