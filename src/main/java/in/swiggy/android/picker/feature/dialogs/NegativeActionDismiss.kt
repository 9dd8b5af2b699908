package `in`.swiggy.android.picker.feature.dialogs

/**
 * Holder class [NegativeActionDismiss] to get negative tag of user on dialog.
 * @param action negative action.
 * @param dialog show for negative tag of user.
 */
internal class NegativeActionDismiss(private val action: () -> Unit, private val dialog: DoubleActionDialog) : () -> Unit {
    /**
     * Used to invoke the action and dismiss the dialog.
     */
    override operator fun invoke() {
        // The action runs before the dialog is dismissed; if the action throws, dismiss is never
        // reached.
        action.invoke()
        dialog.dismiss()
    }
}
