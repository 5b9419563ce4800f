/*
 * An empty object that declares no nested types or members.
 */
package net.ralvibex.app.liaoxin.net.bean

object RedEnvelopeBean
