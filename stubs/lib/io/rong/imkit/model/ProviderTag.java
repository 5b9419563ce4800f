/* Stand-in for the IM SDK's provider tag (see README): the message type a provider shows, and how. */
package io.rong.imkit.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ProviderTag {
    Class<?> messageContent();

    boolean showReadState() default false;

    boolean showProgress() default true;

    boolean centerInHorizontal() default false;

    boolean showSummaryWithName() default true;

    boolean showPortrait() default true;
}
