/* Stand-in for the IM SDK's emoticon tab (see README): the stand-in shows none. */
package io.rong.imkit.emoticon;

public interface IEmoticonTab {
}
