package unnamed

/**
 * What device management asks of the screen on top when its restrictions change; a screen may
 * ignore some of them (the get-started screens ignore the forced PIN and the reset, as they set
 * a PIN and start over by themselves).
 */
sealed class MdmAction

/** A PIN is required: the user has to set one. */
object ForcePinMdmAction : MdmAction()

/** The app's settings were reset: the app starts over at its first screen. */
object ResetMdmAction : MdmAction()
