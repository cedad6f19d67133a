package com.calroria.common.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtil {
    private val gson = Gson()

    fun toJson(obj: Any?): String = gson.toJson(obj)

    fun <T> toObj(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    fun <T> toList(json: String?, clazz: Class<T>): List<T>? =
        gson.fromJson(json, TypeToken.getParameterized(List::class.java, clazz).type)
}
