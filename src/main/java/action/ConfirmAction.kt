package action

/** The action a dialog runs when it is confirmed. */
interface ConfirmAction : () -> Unit
