package app.ui.handler

/**
 * Orders the "hot_country" counts, highest first.
 */
class HotCountryComparator : Comparator<Map.Entry<String, Long>> {
    override fun compare(o1: Map.Entry<String, Long>, o2: Map.Entry<String, Long>): Int {
        return o2.value.compareTo(o1.value)
    }
}
