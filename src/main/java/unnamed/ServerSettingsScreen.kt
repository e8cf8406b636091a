package unnamed

/**
 * The screen the server settings activity opens with: the server list, or the user detail screen
 * (continue as the current user).
 */
enum class ServerSettingsScreen {
    SERVER_LIST,
    USER_DETAIL,
}
