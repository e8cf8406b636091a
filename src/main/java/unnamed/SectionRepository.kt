package unnamed

/**
 * The sections of the server list that are being edited.
 */
class SectionRepository
