package unnamed

/**
 * Handed to [ServerSettingsRepository] by the app component; the sections are read from and
 * written to ac_server_sections by the repository itself.
 */
class SectionRepository
