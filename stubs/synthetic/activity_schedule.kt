// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_schedule
// (the plugin does not exist for Kotlin 2 or Maven): each property is a findViewById on the activity.
package kotlinx.android.synthetic.main.activity_schedule

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.calroria.project.R
import com.google.android.material.tabs.TabLayout

/**
 * Searches each access; the plugin caches views.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.baseLayout: LinearLayout get() = findViewById(R.id.baseLayout)
val Activity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
val Activity.view_pager: ViewPager2 get() = findViewById(R.id.view_pager)
