package unnamed

/**
 * How the user last signed in to a server (garrinix_server_custom_data.last_garrinix_login_type,
 * stored by name). Listed in the order of [CheckOutcome].
 */
enum class GarrinixLoginType {
    BASIC,
    IDP,
    SSO
}
