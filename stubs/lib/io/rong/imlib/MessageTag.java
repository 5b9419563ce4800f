/*
 * Stand-in for the IM SDK's message tag (a cloud messaging SDK that no registry serves; see README):
 * value is the message type's name on the wire.
 */
package io.rong.imlib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MessageTag {
    String value();

    int flag();
}
