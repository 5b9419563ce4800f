/*
 * Holds two data shapes: a collection item and an integer mute-all flag.
 */
package net.ralvibex.app.liaoxin.net.bean

object RCBean {

    data class CollectionBean(
            val content: String,
            val id: String,
            val type: String
    )

    data class MuteAllBean(
            val isMute: Int
    )
}
