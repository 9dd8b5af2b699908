package `in`.swiggy.android.picker.feature.dialogs

/**
 * Holder class [PositiveActionDismiss] to get positive tag of user on dialog.
 * @param action positive action.
 * @param dialog show for positive tag of user.
 */
internal class PositiveActionDismiss(private val action: () -> Unit, private val dialog : DoubleActionDialog) : () -> Unit {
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
