// Stub-server endpoints of the Me tab: avatar upload (kept in files, served under files/), avatar and
// nickname changes, password change and reset by SMS code. Logout is in StubServer.
package com.calroria.server

import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.net.URLConnection
import java.util.UUID

internal fun StubServer.meRoutes() {
    on("POST", "file/upload") {
        account
        val (name, bytes) = uploadedFile() ?: throw StubServer.ApiError("400", "缺少文件")
        val stored = UUID.randomUUID().toString() + name.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" }
        files[stored] = bytes
        "${url}files/$stored"
    }
    on("GET", "files/{}") {
        val bytes = files[params[0]] ?: return@on MockResponse().setResponseCode(404)
        MockResponse().setHeader("Content-Type", URLConnection.guessContentTypeFromName(params[0]) ?: "application/octet-stream")
            .setBody(Buffer().write(bytes))
    }
    on("POST", "user/avatar") {
        account.avatar = arg("avatar")
        userJson(account)
    }
    on("POST", "user/nickname") {
        account.nickname = arg("nickname")
        userJson(account)
    }
    on("POST", "user/password") {
        val acc = account
        if (acc.password != arg("oldPassword")) throw StubServer.ApiError("400", "原密码错误")
        changePassword(acc, arg("newPassword"))
    }
    on("POST", "user/password/phone") {
        val acc = account
        if (smsCodes[acc.phone] != arg("captcha")) throw StubServer.ApiError("400", "验证码错误")
        smsCodes.remove(acc.phone)
        changePassword(acc, arg("newPassword"))
    }
}

/** Sets the password and ends every session of the account. */
private fun StubServer.changePassword(acc: StubServer.Account, password: String): String {
    if (password.length < 6) throw StubServer.ApiError("400", "密码至少6位")
    acc.password = password
    tokens.values.removeAll { it == acc.id }
    return "修改成功"
}

/** File name and bytes of the first file part of a multipart/form-data body. */
internal fun StubServer.Call.uploadedFile(): Pair<String, ByteArray>? {
    val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"') ?: return null
    if (boundary.isEmpty()) return null
    val text = String(request.body.clone().readByteArray(), Charsets.ISO_8859_1)
    val part = text.split("--$boundary").firstOrNull { it.contains("filename=") } ?: return null
    val name = Regex("filename=\"([^\"]*)\"").find(part)?.groupValues?.get(1) ?: ""
    return name to part.substring(part.indexOf("\r\n\r\n") + 4, part.length - 2).toByteArray(Charsets.ISO_8859_1)
}
