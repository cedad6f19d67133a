// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_register
// (the plugin does not exist for Kotlin 2 or Maven): each property is a findViewById on the activity.
package kotlinx.android.synthetic.main.activity_register

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.calroria.login.R

/**
 * Searches on every access, unlike the caching plugin.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.btn_register: Button get() = findViewById(R.id.btn_register)
val Activity.input_account_register: TextView get() = findViewById(R.id.input_account_register)
val Activity.input_phone_register: TextView get() = findViewById(R.id.input_phone_register)
val Activity.input_nickname_register: EditText get() = findViewById(R.id.input_nickname_register)
val Activity.input_password_register: EditText get() = findViewById(R.id.input_password_register)
