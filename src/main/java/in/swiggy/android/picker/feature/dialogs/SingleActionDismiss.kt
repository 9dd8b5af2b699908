package `in`.swiggy.android.picker.feature.dialogs

/**
 * Holder class [SingleActionDismiss] to get any action tag of user on dialog.
 * @param action accept action.
 * @param dialog show for accept tag of user.
 */
internal class SingleActionDismiss(private val action: () -> Unit, private val dialog: SingleActionDialog): () -> Unit{
    /**
     * Used to invoke the action and dismiss the dialog.
     */
    override operator fun invoke(){
        // The action runs before the dialog is dismissed; if the action throws, dismiss is never
        // reached.
        action.invoke()
        dialog.dismiss()
    }
}
