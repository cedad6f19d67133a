/*
 * Provides a single lazily built LocalDataManger, reachable only through instance.
 */
package com.calroria.zly.data.repository.local

import kotlin.LazyThreadSafetyMode

class LocalDataManger private constructor(){

    companion object {
        val instance : LocalDataManger by lazy(mode= LazyThreadSafetyMode.SYNCHRONIZED) { LocalDataManger() }
    }
}
