/*
 * Declares an empty public class with no fields or methods.
 */
package in.swiggy.android.picker;

public class DataBindingTriggerClass {
}
