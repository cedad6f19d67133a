// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_pro_report_details
// (the plugin does not exist for Kotlin 2 or Maven): each property is a findViewById on the activity's views.
package kotlinx.android.synthetic.main.activity_pro_report_details

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calroria.common.weight.customview.AvatarView
import com.calroria.project.R

/**
 * Each access searches again; the plugin caches found views.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.mContentView: LinearLayout get() = findViewById(R.id.mContentView)
val Activity.pro_work: EditText get() = findViewById(R.id.pro_work)
val Activity.pro_name: TextView get() = findViewById(R.id.pro_name)
val Activity.pro_per: TextView get() = findViewById(R.id.pro_per)
val Activity.pro_time: TextView get() = findViewById(R.id.pro_time)
val Activity.user_icon_person: AvatarView get() = findViewById(R.id.user_icon_person)
