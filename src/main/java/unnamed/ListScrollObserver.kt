package unnamed

/** Told how far a dashboards list has been scrolled (its vertical scroll offset in pixels). */
interface ListScrollObserver {
    fun onScrolled(offset: Int)
}
