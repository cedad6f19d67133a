package com.calroria.common.util

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.calroria.common.data.bean.Organization
import com.calroria.common.data.bean.User
import com.google.gson.Gson

/**
 * The logged-in session (token, user, organization) kept in SharedPreferences as JSON. getUser and
 * getOrg are left platform-typed (inferred from Gson) on purpose: callers use them both as nullable
 * and as non-null. The properties token/user/org are the same values in property form.
 */
object CacheUtil {
    private val gson = Gson()

    private fun sp() = Utils.getApp().getSharedPreferences("calroria_cache", Context.MODE_PRIVATE)

    private fun write(key: String, value: Any?) =
        sp().edit().putString(key, if (value == null) null else gson.toJson(value)).apply()

    fun getToken(): String = sp().getString("token", "") ?: ""

    fun setToken(token: String?) = sp().edit().putString("token", token ?: "").apply()

    fun getUser() = gson.fromJson(sp().getString("user", null), User::class.java)

    fun setUser(user: User?) = write("user", user)

    fun getOrg() = gson.fromJson(sp().getString("org", null), Organization::class.java)

    fun setOrg(org: Organization?) = write("org", org)

    @get:JvmName("tokenProp")
    @set:JvmName("tokenProp")
    var token: String
        get() = getToken()
        set(value) = setToken(value)

    @get:JvmName("userProp")
    @set:JvmName("userProp")
    var user
        get() = getUser()
        set(value) = setUser(value)

    @get:JvmName("orgProp")
    @set:JvmName("orgProp")
    var org
        get() = getOrg()
        set(value) = setOrg(value)
}
