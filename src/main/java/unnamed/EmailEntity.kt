package unnamed

/**
 * One recipient row of the schedule form; the address follows what is typed into the row.
 */
class EmailEntity {
    var address: String = ""
}
