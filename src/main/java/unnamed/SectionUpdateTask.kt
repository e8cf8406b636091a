package unnamed

import java.util.concurrent.Callable

/**
 * Writes the name and order of existing sections of [ServerRepository2] (ac_server_sections) and
 * returns the number of rows changed.
 */
class SectionUpdateTask(
    private val repository: ServerRepository2,
    private val sections: List<SectionEntity>,
) : Callable<Int> {
    override fun call(): Int {
        val statement = repository.database.compileStatement(
            "UPDATE ac_server_sections SET name = ?, section_order = ? WHERE section_id = ?"
        )
        var count = 0
        try {
            for (section in sections) {
                statement.bindString(1, section.name)
                statement.bindLong(2, section.order.toLong())
                statement.bindLong(3, section.sectionId.toLong())
                count += statement.executeUpdateDelete()
            }
        } finally {
            statement.close()
        }
        return count
    }
}
