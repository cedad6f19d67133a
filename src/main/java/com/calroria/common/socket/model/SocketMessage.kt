package com.calroria.common.socket.model

/**
 * A message of the task socket: action Create, Update or Delete, content the task it is about.
 */
class SocketMessage {
    var action: String? = null
    /**
     * Typed as Any, so readers must convert it before use; null when the message has no content.
     */
    var content: Any? = null
}
