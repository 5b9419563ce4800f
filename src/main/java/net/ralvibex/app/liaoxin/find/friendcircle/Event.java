/*
 * Empty class with no fields or methods.
 */
package net.ralvibex.app.liaoxin.find.friendcircle;

public class Event {
}
