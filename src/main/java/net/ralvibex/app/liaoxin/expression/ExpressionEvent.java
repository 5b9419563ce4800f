package net.ralvibex.app.liaoxin.expression;

/**
 * Carries no data; receiving one makes ExpressionActivity reload its list from page 1.
 */
public class ExpressionEvent {


    public ExpressionEvent() {

    }

}
