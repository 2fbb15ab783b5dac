package app.ui

import app.data.DataSet

interface DataProvider {
    /**
     * Sole member; implementers return their DataSet through this call.
     */
    fun getData(): DataSet
}
