package unnamed

/**
 * The arguments the skeleton login screen was opened with: [result] holds the PIN code to sign in
 * with (a String), or is null when none was handed on.
 */
class NavigationArgsHolder(@JvmField var result: StateResult?)
