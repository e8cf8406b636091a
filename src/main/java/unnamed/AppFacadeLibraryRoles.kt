package unnamed

/*
 * Library code that R8 merged into AppFacade and that no served package exposes, parked here as a
 * factory function of AppFacade so that the app class builds without it: Play services
 * measurement's constant flag supplier (kind 29: a supplier of one fixed instance of the flags'
 * defaults, PayloadDefaults.initial, obfuscated and package-private there). Only the library
 * copies that are left out of the build build it.
 */

/** Kind 29; its library callers pass PayloadDefaults.initial. */
fun AppFacade(defaults: PayloadDefaults): AppFacade = AppFacade(defaults as Any?, 29)
