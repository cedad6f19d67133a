// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_phone_password
// (the plugin does not exist for Kotlin 2 or Maven): each property is a findViewById on the activity.
package kotlinx.android.synthetic.main.activity_phone_password

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calroria.zly.R

/**
 * Each access searches again; the plugin caches found views.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.number_phone_password: TextView get() = findViewById(R.id.number_phone_password)
val Activity.sscode_btn_phone_password: TextView get() = findViewById(R.id.sscode_btn_phone_password)
val Activity.update_btn_phone_password: View get() = findViewById(R.id.update_btn_phone_password)
val Activity.sscode_input_phone_password: EditText get() = findViewById(R.id.sscode_input_phone_password)
val Activity.pwd_input_phone_password: EditText get() = findViewById(R.id.pwd_input_phone_password)
