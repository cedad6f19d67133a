/*
 * Starts an activity from an activity or a fragment, turning key-value pairs into extras by each
 * value's runtime type.
 */
package com.calroria.base.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.Serializable
import kotlin.reflect.KClass

/**
 * Starts an activity with the given extras.
 */
object ActivityMessenger {
    fun startActivity(starter: FragmentActivity, target: KClass<out Activity>, vararg params: Pair<String, Any?>) =
        starter.startActivity(Intent(starter, target.java).putExtras(*params))

    /**
     * requireContext throws if the fragment is not attached to a context.
     */
    fun startActivity(starter: Fragment, target: KClass<out Activity>, vararg params: Pair<String, Any?>) =
        starter.startActivity(Intent(starter.requireContext(), target.java).putExtras(*params))
}

/**
 * Puts each pair as an extra of its own type.
 */
fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent {
    // The first matching type wins, so String is checked before CharSequence and Bundle before
    // Parcelable: a Bundle goes to the Bundle overload, a plain CharSequence to the CharSequence
    // one.
    params.forEach { (key, value) ->
        when (value) {
            // The cast picks one putExtra overload for a null value.
            null -> putExtra(key, null as Serializable?)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is String -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> throw IllegalArgumentException("extra $key: unsupported type ${value.javaClass}")
        }
    }
    return this
}
