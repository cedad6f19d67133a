package com.calroria.login

import com.calroria.common.util.CacheUtil
import com.calroria.zly.AppTestBase
import com.calroria.zly.R
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTestBase() {

    @Test
    fun accountLoginOpensMainWithHomeBuckets() {
        val main = loginToMain()
        assertTrue(CacheUtil.getToken().isNotEmpty())
        waitUntil { main.findViewById<TextView>(R.id.org_name)?.text?.isNotEmpty() == true }
        assertEquals("卡路里建设集团", main.findViewById<TextView>(R.id.org_name).text.toString())
    }
}
