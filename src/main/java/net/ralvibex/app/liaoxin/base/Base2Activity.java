package net.ralvibex.app.liaoxin.base;

/**
 * The same base screen under its other name.
 */
public abstract class Base2Activity extends BaseActivity {
}
